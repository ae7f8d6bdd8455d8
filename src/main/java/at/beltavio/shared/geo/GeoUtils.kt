package at.beltavio.shared.geo

import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

object GeoUtils {
    /**
     * Adds a value in degrees to a heading.
     *
     * @param heading The current heading value.
     * @param degreesToAdd The value in degrees to add to the heading.
     * @return The updated heading value.
     */
    fun addToHeading(heading: Double, degreesToAdd: Double): Double =
        (((heading + degreesToAdd) % 360) + 360) % 360

    /**
     * Calculates the new latitude and longitude given a starting coordinate, heading, and distance.
     *
     * @param coordinate The starting coordinate.
     * @param heading The heading value in degrees.
     * @param distance The distance in meters to add to the starting coordinate.
     * @return The calculated coordinate after adding the distance.
     */
    fun moveCoordinateByDistance(coordinate: Coordinate, heading: Double, distance: Double): Coordinate {
        // Zero distance returns the same instance unchanged.
        if (distance == 0.0) return coordinate

        val headingInRadians = heading * PI / 180
        // Distance expressed as degrees of latitude.
        val lat = (ConversionUtils.distanceInMeterToEarthRadians(distance) * 180) / PI
        // Longitude degrees widen by 1/cos(latitude); near the poles this grows without bound.
        val lng =
            (lat / cos(coordinate.latitude * PI / 180)) // adjust lng based on latitude

        // Flat approximation: north component uses cos of the heading, east uses sin.
        val newLat = coordinate.latitude + lat * cos(headingInRadians)
        val newLng = coordinate.longitude + lng * sin(headingInRadians)

        return Coordinate(newLat, newLng)
    }

    /**
     * Calculates the middle point between two coordinates.
     *
     * @param start The starting coordinate.
     * @param end The ending coordinate.
     * @return The coordinate of the middle point.
     */
    fun getMiddlePoint(start: Coordinate, end: Coordinate): Coordinate {
        val heading = start.headingTo(end)
        val distance = start.distanceTo(end)
        return moveCoordinateByDistance(start, heading, distance / 2)
    }

    fun mergeBoxes(boxes: List<GeoBox>): GeoBox {
        // GeoBox.containing needs at least one corner.
        if (boxes.isEmpty()) throw IllegalArgumentException("Cannot merge empty list of boxes")
        val corners = mutableListOf<GeoCoordinates>()
        boxes.forEach {
            // The two opposite corners of each box are enough for the merged box to contain it.
            corners.addAll(listOf(it.northEastCorner, it.southWestCorner))
        }
        return GeoBox.containing(corners)!!
    }

    /**
     * Shortens a line by a given distance. If the line is shorter than the given distance,
     * the first point of the line will be returned.
     * @param start The starting coordinate of the line.
     * @param end The ending coordinate of the line.
     * @param distance The distance to shorten the line by in meters.
     * @return The shortened line.
     */
    fun shortenLineByDistance(
        start: Coordinate,
        end: Coordinate,
        distance: Double
    ): Coordinate {
        val lineLength: Double = start.distanceTo(end)
        // Lines no longer than the distance collapse to start.
        return if (lineLength <= distance) {
            start
        } else {
            val reversedHeading: Double = end.headingTo(start)
            // Moves from end back toward start by distance.
            moveCoordinateByDistance(end, reversedHeading, distance)
        }
    }

    /**
     * Takes a list of coordinates and returns a new list with the coordinates ordered from the closest point of the polygon to the given coordinateOnLine.
     *
     * @param coordinates The list of coordinates of the polygon.
     * @param coordinateOnLine The coordinate from which to find the closest point on the polygon.
     * @return The list of coordinates of the polygon ordered from the closest point on the polygon to the given coordinateOnLine.
     */
    fun getCoordinatesToFront(
        coordinates: List<Coordinate>,
        coordinateOnLine: Coordinate
    ): List<Coordinate> {
        for (it in coordinates.indices) {
            // The last index has no following point to form a segment.
            if (it == coordinates.lastIndex) {
                break
            }
            // The first segment within 1 meter of coordinateOnLine is taken as the one containing
            // it.
            if (DistanceUtils.distanceFromPointToLine(
                    coordinateOnLine,
                    coordinates[it],
                    coordinates[it + 1]
                ) < 1.0
            ) {
                // The result starts at coordinateOnLine and drops every point up to and including
                // the segment's start.
                val newPolygon = buildList {
                    add(coordinateOnLine)
                    addAll(coordinates.subList(it + 1, coordinates.size))
                }
                return newPolygon
            }
        }
        // If no segment is close enough, the input is returned as is.
        return coordinates
    }

    /**
     * Checks if a list of coordinates are clockwise.
     * This method use the shoelace formula.
     *
     * @return true if the list of coordinates are clockwise, false otherwise.
     */
    fun checkIfCoordinatesAreClockwise(
        coordinates: List<Coordinate>
    ): Boolean {
        var sum = 0.0
        for (i in coordinates.indices) {
            val p1 = coordinates[i]
            // The modulo closes the ring with a segment from the last point back to the first.
            val p2 = coordinates[(i + 1) % coordinates.size]
            val x1 = p1.longitude
            val y1 = p1.latitude
            val x2 = p2.longitude
            val y2 = p2.latitude
            // Longitude is x and latitude y; a positive sum of these trapezoid terms means
            // clockwise.
            val value = ((x2 - x1) * (y1 + y2))
            sum += value
        }
        return sum > 0.0
    }
}
