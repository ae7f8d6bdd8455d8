/*
 * Lists the screen changes that home code can request, with the ids and flags each target screen
 * needs, and leaves the actual navigation to whatever implements it.
 */
package at.beltavio.awm.home.presentation

interface HomeNavigation {
    fun moveToSettings()

    fun moveToInventoryScreen(vehicleId: Int)
    fun moveToMapsScreen()
    fun moveToOrderListScreen(vehicleId: Int, date: String)
    fun moveToTrackingScreen(tourId: Int, vehicleId: Int)
    fun moveToFollowScreen(tourId: Int, vehicleId: Int, guideModeIndex: Int)
    /**
     * requestCode is the only nullable parameter in this interface.
     */
    fun moveToNavigationScreen(
        vehicleId: Int,
        routeTitle: String,
        dangerousGoods: Boolean,
        returnOnFinish: Boolean,
        requestCode: String?,
        offline: Boolean,
        showReportProblemButton: Boolean,
        allowViolations: Boolean
    )
    fun moveToAraLdeScreen(tourId: Int, vehicleId: Int, vehicleHistoryTourMappingId: Int)
    fun moveToBulkyWasteScreen(bulkyWasteTourId: Int, fractionId: Int, index: Int)
}
