/*
 * Builds triangular arrowhead polygons for the map from a point and a heading. The list overloads
 * take the heading from an earlier point toward a path's last point and draw the arrow at that
 * last point, so the arrow follows the path's final direction.
 */
package at.beltavio.shared.geo.here

import at.beltavio.shared.geo.GeoUtils
import at.beltavio.shared.geo.extensions.headingTo
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.models.Coordinate

import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolygon

object MapObjectUtils {

    fun createArrowPolygon(
        coordinates: List<Coordinate>,
        arrowWidth: Double = 4.5,
        arrowLength: Double = 10.0,
        startAtFront: Boolean = false,
        pointsToBackUsedForHeading: Int = 3
    ): GeoPolygon {
        val lastCoordinate = coordinates.last()
        // The step back is clamped to between 2 and the list size: with 5 points and the default 3
        // it reads index 2, and a value of 1 still reads the second-to-last point. A list of fewer
        // than 2 points throws.
        val pointBackCoordinate =
            coordinates[coordinates.size - pointsToBackUsedForHeading.coerceIn(
                2,
                coordinates.size
            )]
        val heading = pointBackCoordinate.headingTo(lastCoordinate)
        return createArrowPolygon(
            lastCoordinate,
            heading,
            arrowWidth = arrowWidth,
            arrowLength = arrowLength,
            startAtFront = startAtFront
        )
    }


    fun createArrowPolygonFromGeoCoordinates(
        coordinates: List<GeoCoordinates>,
        arrowWidth: Double = 4.5,
        arrowLength: Double = 10.0,
        startAtFront: Boolean = false,
        pointsToBackUsedForHeading: Int = 3
    ): GeoPolygon {
        val lastCoordinate = coordinates.last()
        // Same heading rule as the Coordinate overload; only the final point is converted before
        // the shared builder runs.
        val pointBackCoordinate =
            coordinates[coordinates.size - pointsToBackUsedForHeading.coerceIn(
                2,
                coordinates.size
            )]
        val heading = pointBackCoordinate.headingTo(lastCoordinate)
        return createArrowPolygon(
            lastCoordinate.toCoordinate(),
            heading,
            arrowWidth = arrowWidth,
            arrowLength = arrowLength,
            startAtFront = startAtFront
        )
    }

    fun createArrowPolygon(
        coordinate: Coordinate,
        heading: Double,
        arrowWidth: Double = 4.5,
        arrowLength: Double = 10.0,
        startAtFront: Boolean = false
    ): GeoPolygon {
        val headingBack = GeoUtils.addToHeading(heading, 180.0)
        val headingRight = GeoUtils.addToHeading(heading, 90.0)
        val headingLeft = GeoUtils.addToHeading(heading, 270.0)
        // The arrow spans arrowLength plus 0.75 along the heading either way: by default its base
        // lies arrowLength behind coordinate and its tip 0.75 ahead, while startAtFront puts the
        // base on coordinate and the tip arrowLength plus 0.75 ahead.
        val moveStart =
            if (startAtFront) coordinate else GeoUtils.moveCoordinateByDistance(
                coordinate,
                headingBack,
                arrowLength
            )
        val tip = if (startAtFront) GeoUtils.moveCoordinateByDistance(
            coordinate,
            heading,
            arrowLength + 0.75
        ).toGeoCoordinate() else GeoUtils.moveCoordinateByDistance(
            coordinate,
            heading,
            0.75
        ).toGeoCoordinate()
        // Base corners sit arrowWidth/2 out at 90 and 270 degrees from the heading, so the base is
        // arrowWidth wide.
        val tipRight = GeoUtils.moveCoordinateByDistance(
            moveStart,
            headingRight,
            arrowWidth / 2
        ).toGeoCoordinate()
        val tipLeft = GeoUtils.moveCoordinateByDistance(
            moveStart,
            headingLeft,
            arrowWidth / 2
        ).toGeoCoordinate()
        // Repeating the tip closes the three-corner ring.
        return GeoPolygon(
            listOf(
                tip,
                tipRight,
                tipLeft,
                tip,
            )
        )
    }


}
