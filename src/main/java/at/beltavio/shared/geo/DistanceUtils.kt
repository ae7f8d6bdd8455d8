package at.beltavio.shared.geo

import com.google.maps.android.SphericalUtil
import at.beltavio.shared.geo.extensions.toLatLng
import at.beltavio.shared.geo.models.Coordinate
import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max

object DistanceUtils {
    interface HasHeadingAndDistanceDiff {
        val headingDiff: Double
        val distanceDiff: Double
    }

    private const val MIN_HEADING_DIFF = 0
    private const val MAX_HEADING_DIFF = 180

    /**
     * Calculates the length of a line represented by a list of coordinates.
     *
     * @param coordinates The list of coordinates representing the line.
     * @return The length of the line in meters.
     */
    fun calculateLengthOfCoordinateList(coordinates: List<Coordinate>): Double {
        if (coordinates.size < 2) {
            return 0.0
        }
        // Fewer than two points never reach here; the fold sums each consecutive pair's distance.
        return coordinates.zipWithNext().foldRight(0.0) { pair, acc -> acc + pair.first.distanceTo(pair.second) }
    }

    /**
     * Calculates the distance between two coordinates.
     *
     * @param start The starting coordinate.
     * @param end The ending coordinate.
     * @return The distance in meters between the two coordinates.
     */
    fun distanceBetween(start: Coordinate, end: Coordinate) =
        start.toGeoCoordinate().distanceTo(end.toGeoCoordinate())

    /**
     * Linear interpolation between two coordinates.
     *
     * @param from The starting coordinate.
     * @param to The ending coordinate.
     * @param factor The interpolation factor. It should be a value between 0 and 1.
     * @return The interpolated coordinate.
     */
    private fun interpolate(from: Coordinate, to: Coordinate, factor: Double): Coordinate {
        return Coordinate(
            from.latitude * (1 - factor) + to.latitude * factor,
            from.longitude * (1 - factor) + to.longitude * factor
        )
    }

    fun calculateHeadingDistanceScore(
        minDistance: Double,
        maxDistance: Double,
        item: HasHeadingAndDistanceDiff,
        headingWeight: Int
    ): Double {
        // A heading difference of 0 scores 100 and 180 scores 0; values outside 0..180 leave that
        // range.
        val scoreDiffHeading =
            ((MAX_HEADING_DIFF - item.headingDiff) / MAX_HEADING_DIFF.toDouble()) * 100
        // A zero or inverted distance range scores 0 instead of dividing by zero.
        val scoreDiffDistance =
            if (maxDistance <= minDistance) 0.0 else ((maxDistance - item.distanceDiff) / (maxDistance - minDistance)) * 100

        // headingWeight is a percentage; the two scores are blended with weights summing to 100,
        // so the result spans 0..10000.
        return scoreDiffHeading * headingWeight + scoreDiffDistance * (100 - headingWeight)
    }

    /**
     * Finds the closest point on a line to a given point. This function is a more efficient calculation, precise enough for distances in meters.
     *
     * @param point The point for which to find the closest point on the line.
     * @param lineStart The starting coordinate of the line.
     * @param lineEnd The ending coordinate of the line.
     * @return The closest point on the line to the given point.
     */
    fun quickClosestPointOnLine(
        point: Coordinate,
        lineStart: Coordinate,
        lineEnd: Coordinate
    ): Coordinate {
        // Solve for t in:
        // (end - start) * t = s - start

        if (lineStart.latitude == lineEnd.latitude && lineStart.longitude == lineEnd.longitude) {
            // A zero-length segment would make the divisor below zero.
            return lineStart
        }

        // Longitude degrees shrink with latitude; scaling by the cosine of the largest absolute
        // latitude approximates meters in both axes.
        val maxLat =
            max(max(abs(lineStart.latitude), abs(lineEnd.latitude)), abs(point.latitude))
        val xScale =
            cos(Math.toRadians(maxLat)) // approximation

        val tx = xScale * (lineEnd.longitude - lineStart.longitude)
        val ty = lineEnd.latitude - lineStart.latitude
        val sx = xScale * (point.longitude - lineStart.longitude)
        val sy = point.latitude - lineStart.latitude
        // Projection parameter along the segment: 0 is lineStart, 1 is lineEnd.
        val t = (sx * tx + sy * ty) / (tx * tx + ty * ty)
        // Points beyond either end clamp to that endpoint.
        if (t <= 0) {
            return lineStart
        }
        if (t >= 1) {
            return lineEnd
        }
        return interpolate(lineStart, lineEnd, t)
    }

    /**
     * Calculates the distance from a point to a line.
     *
     * @param point The point for which to calculate the distance.
     * @param lineStart The starting coordinate of the line.
     * @param lineEnd The ending coordinate of the line.
     * @return The distance from the point to the line in meters.
     */
    fun distanceFromPointToLine(
        point: Coordinate,
        lineStart: Coordinate,
        lineEnd: Coordinate
    ): Double {
        val p = point.toLatLng()
        val lStart = lineStart.toLatLng()
        val lEnd = lineEnd.toLatLng()

        // Without this the projection denominator below would be zero.
        if (lStart == lEnd) {
            return SphericalUtil.computeDistanceBetween(lEnd, p)
        }

        // Project the point onto the segment, longitudes scaled by the cosine of the start latitude
        val a = Math.toRadians(p.latitude)
        val b = Math.toRadians(p.longitude)
        val c = Math.toRadians(lStart.latitude)
        val d = Math.toRadians(lStart.longitude)
        val e = Math.toRadians(lEnd.latitude)
        val f = Math.toRadians(lEnd.longitude)
        val x = (e - c)
        val y = (f - d) * cos((c))
        // z is the projection fraction along the segment, computed in radians with longitudes
        // scaled by cos of the start latitude.
        val z = ((a - c) * (e - c) + (b - d) * cos((c)) * y) / (x * x + y * y)

        return when {
            // closest point does not fall within the line segment, use the earth distance
            z <= 0 -> SphericalUtil.computeDistanceBetween(p, lStart)
            z >= 1 -> SphericalUtil.computeDistanceBetween(p, lEnd)
            else -> {
                // The fraction is applied to plain degree differences, matching the linear
                // projection.
                val closestPoint = LatLng(
                    lStart.latitude + (lEnd.latitude - lStart.latitude) * z,
                    lStart.longitude + (lEnd.longitude - lStart.longitude) * z
                )
                SphericalUtil.computeDistanceBetween(p, closestPoint)
            }
        }
    }
}
