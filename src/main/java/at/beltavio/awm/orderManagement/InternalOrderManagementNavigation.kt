package at.beltavio.awm.orderManagement

import at.beltavio.awm.binChangeManagement.BinChangeManagementNavigation
import at.beltavio.awm.complaint.ComplaintNavigation

/**
 * A wrapper class for the navigation methods of the order management to be used in internal feature parts
 *
 * @property orderManagementNavigation the interface which provides the navigation control
 */
class InternalOrderManagementNavigation(private val orderManagementNavigation: OrderManagementNavigation): BinChangeManagementNavigation,
    ComplaintNavigation {
    /**
     * Each override only forwards to the wrapped navigation and adds no logic of its own.
     */
    override fun moveToMapsScreen() {
        orderManagementNavigation.moveToMapsScreen()
    }

    override fun moveToNavigationScreen(
        vehicleId: Int,
        routeTitle: String,
        dangerousGoods: Boolean,
        returnOnFinish: Boolean,
        requestCode: String?,
        offline: Boolean,
        showReportProblemButton: Boolean,
        allowViolations: Boolean
    ) {
        // Arguments are passed in declaration order. Several adjacent Booleans share a type, so a
        // swapped pair would still compile but navigate with the wrong flags.
        orderManagementNavigation.moveToNavigationScreen(vehicleId, routeTitle, dangerousGoods, returnOnFinish, requestCode, offline, showReportProblemButton, allowViolations)
    }

    override fun moveToSettings() {
        orderManagementNavigation.moveToSettings()
    }

}
