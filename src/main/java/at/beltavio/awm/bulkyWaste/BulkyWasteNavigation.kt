/*
 * Navigation contract for the bulky waste flow, covering moves between tour, order detail, map,
 * settings, home and navigation screens. Implementers decide how each move is carried out.
 */
package at.beltavio.awm.bulkyWaste

interface BulkyWasteNavigation {
    /**
     * previousScrollY defaults to -1 when a caller passes none, here and in the detail screen
     * call.
     */
    fun moveToBulkyWasteScreen(
        bulkyWasteTourId: Int,
        fractionId: Int,
        previousScrollY: Int = -1
    )

    fun moveToMapsScreen()

    fun moveToSettings()

    fun moveToBulkyWasteDetailScreen(
        bulkyWasteTourId: Int,
        fractionId: Int,
        orderId: Int,
        fromNavigation: Boolean,
        previousScrollY: Int = -1
    )

    fun moveToHome(sync: Boolean)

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

    fun navigateBackPressed()
}
