/*
 * Sends every feature's navigation request to one Android Navigation NavController. One object
 * implements the navigation interfaces of the home, navigation, bulky waste, follow, inventory,
 * order management and AraLde features. The controller is attached with bind and detached with
 * unbind. While it is attached, each method turns its arguments into a generated
 * AppGraphDirections action or a graph id and navigates. Before bind or after unbind, every call
 * silently does nothing because the controller is null.
 */
package at.beltavio.awm.navigator

import android.os.Bundle
import androidx.navigation.NavController
import at.beltavio.awm.AppGraphDirections
import at.beltavio.awm.R
import at.beltavio.awm.araLde.AraLdeNavigation
import at.beltavio.awm.bulkyWaste.BulkyWasteNavigation
import at.beltavio.awm.follow.FollowNavigation
import at.beltavio.awm.home.presentation.HomeNavigation
import at.beltavio.awm.inventory.InventoryNavigation
import at.beltavio.awm.navigation.NavigationNavigation
import at.beltavio.awm.orderManagement.OrderManagementNavigation

class Navigation : HomeNavigation,
    NavigationNavigation,
    BulkyWasteNavigation,
    FollowNavigation,
    InventoryNavigation,
    OrderManagementNavigation,
    AraLdeNavigation {
    /**
     * Null until bind and after unbind. Every method below reaches it through the safe-call
     * operator, so calls made while it is null are no-ops.
     */
    private var navController: NavController? = null

    /**
     * Must be called before any navigation takes effect. A later call replaces the previous
     * controller.
     */
    fun bind(navController: NavController) {
        this.navController = navController
    }

    /**
     * Clears the reference, so no further navigation reaches a controller that is no longer in
     * use.
     */
    fun unbind() {
        navController = null
    }

    /**
     * Pops the top back-stack entry by passing its own destination id with inclusive set to true,
     * which removes that entry itself rather than stopping just above it. With an empty back stack
     * or no bound controller, nothing happens.
     */
    override fun moveBack() {
        navController?.let { controller ->
            if (controller.currentBackStack.value.isNotEmpty()) {
                controller.popBackStack(controller.currentBackStack.value.last().destination!!.id, true)
            }
        }
    }

    /**
     * The system back action and the in-app back action share the same pop logic.
     */
    override fun navigateBackPressed() = moveBack()

    /**
     * The three ids reach the generated direction in the same order they arrive here.
     */
    override fun moveToAraLdeScreen(tourId: Int, vehicleId: Int, vehicleHistoryTourMappingId: Int) {
        navController?.navigate(
            AppGraphDirections.moveToAraLdeGraph(
                tourId,
                vehicleId,
                vehicleHistoryTourMappingId
            )
        )
    }

    /**
     * fromNavigation and previousScrollY are passed through unchanged, so the detail graph
     * receives the caller's scroll position as well as its ids.
     */
    override fun moveToBulkyWasteDetailScreen(
        bulkyWasteTourId: Int,
        fractionId: Int,
        orderId: Int,
        fromNavigation: Boolean,
        previousScrollY: Int
    ) {
        navController?.navigate(
            AppGraphDirections.moveToBulkyWasteDetailGraph(
                bulkyWasteTourId,
                fractionId,
                orderId,
                fromNavigation,
                previousScrollY
            )
        )
    }

    /**
     * The list screen gets the same tour, fraction and scroll values as the detail screen, but no
     * order id or navigation flag.
     */
    override fun moveToBulkyWasteScreen(
        bulkyWasteTourId: Int,
        fractionId: Int,
        previousScrollY: Int
    ) {
        navController?.navigate(
            AppGraphDirections.moveToBulkyWasteGraph(
                bulkyWasteTourId,
                fractionId,
                previousScrollY
            )
        )
    }

    override fun moveToFollowScreen(tourId: Int, vehicleId: Int, guideModeIndex: Int) {
        navController?.navigate(
            AppGraphDirections.moveToFollowGraph(
                tourId,
                vehicleId,
                guideModeIndex
            )
        )
    }

    override fun moveToHome(sync: Boolean) {
        navController?.navigate(
            AppGraphDirections.moveToHomeGraph(
                sync
            )
        )
    }

    override fun moveToInventoryScreen(vehicleId: Int) {
        navController?.navigate(
            AppGraphDirections.moveToInventoryGraph(
                vehicleId
            )
        )
    }

    /**
     * Navigates by raw graph id with null arguments, so the maps graph receives no values from the
     * caller.
     */
    override fun moveToMapsScreen() {
        navController?.navigate(R.id.mapsGraph, null)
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
        // The generated direction takes its arguments in a different order from this method's
        // parameters. Here returnOnFinish comes before dangerousGoods, and allowViolations sits in
        // the slot before showReportProblemButton.
        navController?.navigate(
            AppGraphDirections.moveToNavigationGraph(
                vehicleId,
                routeTitle,
                returnOnFinish,
                requestCode,
                dangerousGoods,
                offline,
                allowViolations,
                showReportProblemButton
            )
        )
    }

    /**
     * The date is handed over as the caller's string, with no parsing or formatting here.
     */
    override fun moveToOrderListScreen(vehicleId: Int, date: String) {
        navController?.navigate(
            AppGraphDirections.moveToOrderManagementGraph(
                vehicleId,
                date
            )
        )
    }

    /**
     * Passes an empty Bundle rather than null, giving the settings graph an argument bundle with
     * no entries.
     */
    override fun moveToSettings() {
        navController?.navigate(R.id.settingsGraph, Bundle())
    }

    /**
     * Tracking takes only the tour and vehicle ids.
     */
    override fun moveToTrackingScreen(tourId: Int, vehicleId: Int) {
        navController?.navigate(AppGraphDirections.moveToTrackingGraph(tourId, vehicleId))
    }

}
