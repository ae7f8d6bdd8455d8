/*
 * Builds the NavDirections objects that move the app between its nested navigation graphs. Each
 * object pairs a fixed action id from R.id with a Bundle of typed arguments. Callers use the
 * companion factory functions, which return either one of the nested data classes or an
 * ActionOnlyNavDirections, and hand the result to a navigation controller that reads actionId and
 * arguments. Each arguments getter writes every property under a key spelled exactly like the
 * property, so the receiving destination must read the same keys with the same types.
 */
package at.beltavio.awm

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

/**
 * The private constructor stops this holder from being instantiated; callers only use its nested
 * classes and companion functions.
 */
class AppGraphDirections private constructor() {
    /**
     * As a data class, two MoveToHomeGraph values with the same sync flag are equal and share a
     * hash code.
     */
    public data class MoveToHomeGraph(
        public val sync: Boolean
    ) : NavDirections {
        /**
         * The action id is fixed per class and does not depend on the arguments, so every instance
         * of a class targets the same graph action.
         */
        override val actionId: Int = R.id.move_to_homeGraph

        override val arguments: Bundle
            /**
             * The annotation tells Android lint not to report RestrictedApi warnings inside this
             * getter.
             */
            @SuppressLint("RestrictedApi")
            get() {
                // A fresh Bundle is built on every read of arguments, so changes a reader makes to
                // one result never show up in a later read.
                val result = Bundle()
                result.putBoolean("sync", this.sync)
                return result
            }
    }

    public data class MoveToFollowGraph(
        public val tourId: Int,
        public val vehicleId: Int,
        public val guideModeIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.move_to_followGraph

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                // All three values are Ints put under separate keys, so their order here does not
                // matter, but each key must match the name the follow graph reads.
                result.putInt("tourId", this.tourId)
                result.putInt("vehicleId", this.vehicleId)
                result.putInt("guideModeIndex", this.guideModeIndex)
                return result
            }
    }

    public data class MoveToInventoryGraph(
        public val vehicleId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.move_to_inventoryGraph

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("vehicleId", this.vehicleId)
                return result
            }
    }

    /**
     * The default of -1 keeps previousScrollY optional for callers. The key is still always
     * written, so moveToBulkyWasteGraph(3, 7) yields a bundle with previousScrollY set to -1
     * rather than without that key.
     */
    public data class MoveToBulkyWasteGraph(
        public val bulkyWasteTourId: Int,
        public val fractionId: Int,
        public val previousScrollY: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.move_to_bulkyWasteGraph

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("bulkyWasteTourId", this.bulkyWasteTourId)
                result.putInt("fractionId", this.fractionId)
                result.putInt("previousScrollY", this.previousScrollY)
                return result
            }
    }

    /**
     * This class carries the same tour, fraction and scroll values as MoveToBulkyWasteGraph, plus
     * an order id and a fromNavigation flag.
     */
    public data class MoveToBulkyWasteDetailGraph(
        public val bulkyWasteTourId: Int,
        public val fractionId: Int,
        public val orderId: Int,
        public val fromNavigation: Boolean,
        public val previousScrollY: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.move_to_bulkyWasteDetailGraph

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("bulkyWasteTourId", this.bulkyWasteTourId)
                result.putInt("fractionId", this.fractionId)
                result.putInt("orderId", this.orderId)
                result.putBoolean("fromNavigation", this.fromNavigation)
                result.putInt("previousScrollY", this.previousScrollY)
                return result
            }
    }

    public data class MoveToOrderManagementGraph(
        public val vehicleId: Int,
        public val orderDate: String
    ) : NavDirections {
        override val actionId: Int = R.id.move_to_orderManagementGraph

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("vehicleId", this.vehicleId)
                // orderDate is stored as the given String with no parsing or format check, so the
                // receiver gets whatever text the caller passed.
                result.putString("orderDate", this.orderDate)
                return result
            }
    }

    public data class MoveToTrackingGraph(
        public val tourId: Int,
        public val vehicleId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.move_to_trackingGraph

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("tourId", this.tourId)
                result.putInt("vehicleId", this.vehicleId)
                return result
            }
    }

    /**
     * requestCode is the only nullable argument in this holder. A null value still goes into the
     * bundle under its key, as a null String entry.
     */
    public data class MoveToNavigationGraph(
        public val vehicleId: Int,
        public val routeTitle: String,
        public val returnOnFinish: Boolean,
        public val requestCode: String?,
        public val dangerousGoods: Boolean,
        public val offline: Boolean,
        public val allowViolations: Boolean,
        public val showReportProblem: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.move_to_navigationGraph

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("vehicleId", this.vehicleId)
                result.putString("routeTitle", this.routeTitle)
                result.putBoolean("returnOnFinish", this.returnOnFinish)
                result.putString("requestCode", this.requestCode)
                // showReportProblem is written before dangerousGoods here, unlike its last place
                // in the constructor. Bundle entries are looked up by key, so this order has no
                // effect.
                result.putBoolean("showReportProblem", this.showReportProblem)
                result.putBoolean("dangerousGoods", this.dangerousGoods)
                result.putBoolean("offline", this.offline)
                result.putBoolean("allowViolations", this.allowViolations)
                return result
            }
    }

    public data class MoveToAraLdeGraph(
        public val tourId: Int,
        public val vehicleId: Int,
        public val vehicleHistoryTourMappingId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.move_to_araLdeGraph

        override val arguments: Bundle
            @SuppressLint("RestrictedApi")
            get() {
                val result = Bundle()
                result.putInt("tourId", this.tourId)
                result.putInt("vehicleId", this.vehicleId)
                result.putInt("vehicleHistoryTourMappingId", this.vehicleHistoryTourMappingId)
                return result
            }
    }

    public companion object {
        /**
         * This move and moveToSettingsGraph carry no arguments, so they use ActionOnlyNavDirections with just the
         * action id instead of a dedicated class.
         */
        public fun moveToMapsGraph(): NavDirections = ActionOnlyNavDirections(R.id.move_to_mapsGraph)

        /**
         * Each factory below only forwards its parameters to the matching data class and widens
         * the return type to NavDirections.
         */
        public fun moveToHomeGraph(sync: Boolean): NavDirections = MoveToHomeGraph(sync)

        public fun moveToFollowGraph(
            tourId: Int,
            vehicleId: Int,
            guideModeIndex: Int
        ): NavDirections = MoveToFollowGraph(tourId, vehicleId, guideModeIndex)

        public fun moveToInventoryGraph(vehicleId: Int): NavDirections =
            MoveToInventoryGraph(vehicleId)

        /**
         * This default must stay equal to the class default of -1, because the factory always
         * passes a value and so overrides the class default.
         */
        public fun moveToBulkyWasteGraph(
            bulkyWasteTourId: Int,
            fractionId: Int,
            previousScrollY: Int = -1
        ): NavDirections = MoveToBulkyWasteGraph(bulkyWasteTourId, fractionId,
            previousScrollY)

        public fun moveToBulkyWasteDetailGraph(
            bulkyWasteTourId: Int,
            fractionId: Int,
            orderId: Int,
            fromNavigation: Boolean,
            previousScrollY: Int = -1
        ): NavDirections = MoveToBulkyWasteDetailGraph(bulkyWasteTourId, fractionId,
            orderId, fromNavigation, previousScrollY)

        public fun moveToOrderManagementGraph(vehicleId: Int, orderDate: String):
                NavDirections = MoveToOrderManagementGraph(vehicleId, orderDate)

        public fun moveToTrackingGraph(tourId: Int, vehicleId: Int): NavDirections =
            MoveToTrackingGraph(tourId, vehicleId)

        /**
         * showReportProblem comes last and defaults to false, so callers can leave it out while
         * giving the seven required arguments by position.
         */
        public fun moveToNavigationGraph(
            vehicleId: Int,
            routeTitle: String,
            returnOnFinish: Boolean,
            requestCode: String?,
            dangerousGoods: Boolean,
            offline: Boolean,
            allowViolations: Boolean,
            showReportProblem: Boolean = false
        ): NavDirections = MoveToNavigationGraph(vehicleId, routeTitle, returnOnFinish,
            requestCode, dangerousGoods, offline, allowViolations, showReportProblem)

        /**
         * All three parameters are Ints, so swapping tourId and vehicleId at a call site still
         * compiles but sends the values under the wrong keys. Named arguments avoid this.
         */
        public fun moveToAraLdeGraph(
            tourId: Int,
            vehicleId: Int,
            vehicleHistoryTourMappingId: Int
        ): NavDirections = MoveToAraLdeGraph(tourId, vehicleId, vehicleHistoryTourMappingId)

        public fun moveToSettingsGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.move_to_settingsGraph)
    }
}
