package at.beltavio.awm.orderManagement

/**
 * A common interface to control the navigation with the order management app
 */
interface OrderManagementNavigation {
    fun moveToMapsScreen()

    /**
     * requestCode is the only nullable parameter. Every other argument must be given.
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

    fun moveToSettings()
}
