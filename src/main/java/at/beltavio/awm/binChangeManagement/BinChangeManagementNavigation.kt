/*
 * Declares the navigation targets that the bin change management feature can request: the route
 * navigation screen, settings and maps.
 */
package at.beltavio.awm.binChangeManagement

interface BinChangeManagementNavigation {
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
    fun moveToMapsScreen()
}
