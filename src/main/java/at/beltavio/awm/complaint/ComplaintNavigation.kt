/*
 * Declares the screen moves that complaint code can request: maps, settings, or navigation with a
 * vehicle, route title and option flags.
 */
package at.beltavio.awm.complaint

interface ComplaintNavigation {
    fun moveToMapsScreen()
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
