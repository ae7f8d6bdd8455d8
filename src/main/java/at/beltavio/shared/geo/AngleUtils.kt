package at.beltavio.shared.geo

import at.beltavio.shared.geo.models.Coordinate
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

object AngleUtils {
    /**
     * Calculates the bearing between two coordinates.
     *
     * @param coordinate1 The starting coordinate.
     * @param coordinate2 The ending coordinate.
     * @return The bearing in degrees.
     */
    fun getBearingBetweenCoordinates(coordinate1: Coordinate, coordinate2: Coordinate): Double {
        val f1 = Math.toRadians(coordinate1.latitude)
        val f2 = Math.toRadians(coordinate2.latitude)
        val dl = Math.toRadians(coordinate2.longitude - coordinate1.longitude)

        val x = sin(dl) * cos(f2)
        val y = cos(f1) * sin(f2) - sin(f1) * cos(f2) * cos(dl)
        val brng = Math.toDegrees(atan2(x, y))
        // atan2 yields -180..180; adding 360 before the modulo maps it to 0..360, e.g. -90 becomes
        // 270.
        return (brng + 360) % 360
    }

    /**
     * Calculates the smallest difference in [Double] degrees between two angles.
     *
     * @param heading1 The first heading.
     * @param heading2 The second heading.
     * @return The difference in degrees between the two headings.
     */
    fun getHeadingDiff(heading1: Double, heading2: Double): Double {
        // Each direction is wrapped into 0..360 so the smaller one is the short way round, e.g.
        // 350 and 10 give 20, not 340.
        val positiveDiff = (heading1 - heading2).let { if (it < 0) it + 360.0 else it }
        val negativeDiff = (heading2 - heading1).let { if (it < 0) it + 360.0 else it }
        return abs(min(positiveDiff, negativeDiff))
    }

    /**
     * Retrieves the heading information from a list of coordinates.
     *
     * @param coordinates The list of coordinates.
     * @param minDistance The minimum distance between the last coordinate and the one used for the heading. Default is 0.0.
     * @return The heading information.
     */
    fun getHeadingFromCoordinates(coordinates: List<Coordinate>, minDistance: Double = 0.0): Double? {
        val coorCopy = coordinates.toMutableList()

        // An empty list yields null; the last coordinate is the point the heading ends at.
        val lastCor = coorCopy.removeLastOrNull() ?: return null
        // Searches backwards for the nearest earlier point at least minDistance away; null when
        // none qualifies, including a one-element list.
        val closestPoint =
            coorCopy.findLast { it.distanceTo(lastCor) >= minDistance } ?: return null

        return closestPoint.headingTo(lastCor)
    }
}
