/*
 * Holds one collection point's address parts, owner details, sync flags and coordinates, and
 * derives a map coordinate, a plain coordinate, an optional pickup point and display strings from
 * them. Every derived value except geoCoordinate is computed once at construction.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.core.GeoCoordinates
import java.io.Serializable

data class CollectionPoint(
    val isDeleted: Boolean? = false,
    val needSync: Boolean? = false,
    val street: String? = null,
    val housenumber: String? = null,
    val topnumber: String? = null,
    val zipcode: String? = null,
    val city: String? = null,
    val district: String? = null,
    val latitude: Double,
    val longitude: Double,
    val lastChange: Seconds? = null,
    val created: Seconds? = null,
    val country: Int? = null,
    val ownerName: String?,
    val ownerNumber: String? = null,
    val pickupPointLatitude: Double? = null,
    val pickupPointLongitude: Double? = null,
    val pickupPointDescription: String? = null,
    val comment: String? = null,
    val locationInformation: String? = null,
    var id: Int? = null,
    val localId: Int = 0
) :
    Serializable {

    /**
     * Built on first access only, so the map SDK object is created just when a caller needs it.
     */
    val geoCoordinate: GeoCoordinates by lazy { GeoCoordinates(latitude, longitude) }

    val coordinate = Coordinate(latitude, longitude)

    /**
     * Null unless both pickup latitude and longitude are set.
     */
    val pickupPoint: Coordinate? = if (pickupPointLatitude != null && pickupPointLongitude != null  ) Coordinate(pickupPointLatitude, pickupPointLongitude) else null

    /**
     * Blank parts are skipped; street "Main", housenumber "5", city "Graz" gives "Main 5, Graz".
     */
    val address = buildString {
        if (!street.isNullOrBlank())
            append(street)
        if (!housenumber.isNullOrBlank())
            append(" $housenumber")
        if (!district.isNullOrBlank())
            append(", $district")
        if (!city.isNullOrBlank())
            append(", $city")
    }.trim()

    fun distanceTo(other: CollectionPoint): Double {
        // Distance units come from Coordinate.distanceTo.
        return this.coordinate.distanceTo(other.coordinate)
    }

    override fun toString(): String {
        // A non-empty topnumber adds a slash, e.g. "Main 5/3, Graz".
        return "$street $housenumber${if (topnumber.isNullOrEmpty()) "" else "/$topnumber"}, $city"
    }

    fun toStringListItem(): String {
        // Same as toString, with the zipcode placed before the city.
        return "$street $housenumber${if (topnumber.isNullOrEmpty()) "" else "/$topnumber"}, $zipcode $city"
    }

}
