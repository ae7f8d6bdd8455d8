/*
 * Rates how well a segment fits a vehicle, pairing it with a distance and a heading difference;
 * value starts at 0.0 and is var.
 */
package at.beltavio.awm.follow.presentation.models

import at.beltavio.awm.core.GeoUtils
import at.beltavio.shared.geo.DistanceUtils
import at.beltavio.shared.geo.models.Coordinate
import java.io.Serializable

data class PointRoutePointSegmentEvaluation(
    val segment: PointRoutePointSegment,
    val distance: Double,
    val headingDiff: Double,
    var value: Double
): Serializable {
    companion object {
        /**
         * Distance is measured to the line through start and end coordinates only, not the
         * polyline; the vehicle heading is passed first.
         */
        fun createFrom(segment: PointRoutePointSegment, vehiclePosition: Coordinate, vehicleHeading: Double) = PointRoutePointSegmentEvaluation(
            segment, DistanceUtils.distanceFromPointToLine(vehiclePosition, segment.start.coordinate, segment.end.coordinate),
            GeoUtils.getHeadingDiff(vehicleHeading, segment.heading),0.0)

    }
}
