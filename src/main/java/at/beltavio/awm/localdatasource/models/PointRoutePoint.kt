/*
 * Value record for one point of a route, tied to its route by pointRouteId and carrying its order
 * in sequence; it is Serializable and offers its position as two lazily built coordinate objects.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.core.GeoCoordinates
import java.io.Serializable

data class PointRoutePoint(
    val id: Int,

    val type: Int,

    val sequence: Int,

    val comment: String? = null,

    val isPopup: Boolean,

    val latitude: Double,

    val longitude: Double,

    val pointRouteId: Int


) : Serializable {

    /**
     * Built on first access and then reused, which stays correct because latitude and longitude
     * are vals.
     */
    val geoCoordinate: GeoCoordinates by lazy { GeoCoordinates(latitude, longitude) }


    val coordinate: Coordinate by lazy { Coordinate(latitude, longitude) }

}
