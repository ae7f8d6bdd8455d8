/*
 * Flat-earth helpers that compare headings and move a Coordinate a short distance, all in degrees.
 */
package at.beltavio.awm.core

import at.beltavio.shared.geo.models.Coordinate
import kotlin.math.cos
import kotlin.math.sin

object GeoUtils {
    private const val NAUTIC_MILE: Double = 1852.0
    private const val MINUTE_OF_MERIDIAN: Double = 60.097177135427984
    private const val DEG_TO_RAD: Double = 0.017453292519943295 // Math.PI / 180.0;
    private const val ONEHUNDRET80_DIV_BY_PI: Double = 57.29577951308232 // 180.0 / Math.PI;
    private const val PI: Double = 3.141592653589793
    private const val PI_DIV_BY_180: Double = PI/180.0

    /**
     * Returns the smaller angle between two headings, from 0 to 180 for inputs in 0–360. For
     * example, 10 and 350 give A = 20 and B = 340, so the result is 20.
     */
    fun getHeadingDiff(heading1: Double, heading2: Double): Double {
        var diffGradA = heading1 - heading2
        var diffGradB = heading2 - heading1
        if (diffGradA < 0.0) {
            diffGradA += 360.0
        }
        if (diffGradB < 0.0) {
            diffGradB += 360.0
        }
        var diff = if (diffGradA < diffGradB) -diffGradA else diffGradB
        if (diff < 0.0) {
            diff *= -1.0
        }
        return diff
    }

    fun moveAhead(point: Coordinate, heading: Double, distance: Double): Coordinate {
        if (distance == 0.0) {
            return point
        }
        val headingRad = heading * PI_DIV_BY_180
        // Meters become degrees of latitude, and the longitude step is divided by cos(latitude),
        // so at 60° it doubles. Heading 0 moves north and 90 moves east; 1852 m north adds about
        // 0.0166° of latitude.
        val distance = convertMeterToRadians(distance)
        val degDistance = distance * ONEHUNDRET80_DIV_BY_PI
        val degDistanceLon = degDistance / cos(point.latitude * PI_DIV_BY_180)
        return Coordinate(point.latitude + (degDistance * cos(headingRad)), point.longitude + (degDistanceLon * sin(headingRad)))
    }

    private fun convertMeterToRadians(distance: Double): Double = ((distance / NAUTIC_MILE) / MINUTE_OF_MERIDIAN) * DEG_TO_RAD
}
