/*
 * Pairs a truck restriction warning with its street name and two route-end distances, so the
 * remaining distance can be recomputed as the vehicle moves.
 */
package at.beltavio.awm.navigation.domain.entities

import com.here.sdk.navigation.TruckRestrictionWarning

data class TruckRestrictionWarningWithDistance(
    val warning: TruckRestrictionWarning,
    val streetName: String,
    val initialDistanceToRouteEnd: Double,
    val currentDistanceToRouteEnd: Double
) {
    val distanceToRestriction: Double get() {
        // Subtracts the distance driven since the warning: a 500 m warning, with 2000 then 1800 m
        // to the route end, gives 300 m.
        return this.warning.distanceInMeters - (this.initialDistanceToRouteEnd - this.currentDistanceToRouteEnd)
    }
}
