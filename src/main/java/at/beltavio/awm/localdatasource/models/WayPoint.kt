package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.geo.models.HasCoordinate
import com.here.sdk.core.GeoCoordinates

/**
 * Position is fixed at construction; latitude and longitude are copied into coordinate once, so
 * every distance and heading uses these values.
 */
data class WayPoint(
    val latitude: Double,
    val longitude: Double,
    val time: Seconds,
    val startTime: Seconds? = null,
    val type: Int? = null,
    val comment: String? = null,
    val vehicleId: Int? = null,
    val tourId: Int? = null,
    val collectionSide: Int? = null,
    val metaTag: Int? = null,
    val metaValue: String? = null,
    val bearing: Float? = null,
    val id: Int = 0
) : HasCoordinate {

    override val coordinate: Coordinate = Coordinate(latitude, longitude)

    /**
     * The GeoCoordinates instance is created lazily, so it is only built when it is actually needed.
     */
    val geoCoordinate: GeoCoordinates by lazy {
        coordinate.toGeoCoordinate()
    }

    /**
     * Both distanceTo overloads measure from this waypoint's coordinate, so a.distanceTo(b) and
     * a.distanceTo(b.coordinate) give the same result.
     */
    fun distanceTo(other: WayPoint): Double {
        return coordinate.distanceTo(other.coordinate)
    }

    /**
     * Get the heading from the previous waypoint to this one.
     */
    fun getHeadingAngle(previousWayPoint: WayPoint):Double{
        // Direction is previous to this, so swapping the receiver and argument measures the
        // opposite heading.
        return previousWayPoint.coordinate.headingTo(coordinate)
    }

    fun distanceTo(other: Coordinate): Double {
        return coordinate.distanceTo(other)
    }
}
