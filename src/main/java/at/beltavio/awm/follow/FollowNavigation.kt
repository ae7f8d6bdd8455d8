/*
 * Declares the destinations a caller can move to: home, with a sync flag, settings, the maps
 * screen, and a navigation screen configured by vehicle, route and behaviour flags.
 */
package at.beltavio.awm.follow

interface FollowNavigation {
    fun moveToHome(sync: Boolean)
    fun moveToSettings()
    fun moveToMapsScreen()
    fun moveToNavigationScreen(vehicleId: Int, routeTitle: String, dangerousGoods: Boolean, returnOnFinish: Boolean, requestCode: String?, offline: Boolean, showReportProblemButton: Boolean, allowViolations: Boolean)
}
