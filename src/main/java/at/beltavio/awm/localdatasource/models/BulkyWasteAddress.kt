package at.beltavio.awm.localdatasource.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.geo.models.Coordinate
import java.io.Serializable

/**
 * entity represents a bulky waste table in the database.
 */
@Entity(tableName = "tblbulkywasteaddress")
data class BulkyWasteAddress(
        @PrimaryKey val id: Int,
        val lastChange: Seconds,

        val name: String? = null,

        val street: String? = null,
        val housenumber: String? = null,
        val topnumber: String? = null,
        val city: String? = null,
        val zipcode: String? = null,

        val latitude: Double? = null,
        val longitude: Double? = null,

        val pickupPointLatitude: Double? = null,
        val pickupPointLongitude: Double? = null,
        val pickupPointDescription: String? = null
) : Serializable {
    /**
     * Returns the name of this Address, or an empty String
     */
    @get:Ignore
    val nameText: String
        get() = name ?: ""

    /**
     * @return the pickup point description, or an empty String
     */
    @get:Ignore
    val pickupPointDescriptionText: String
        get() = pickupPointDescription ?: ""

    /**
     * @return a combined String of the street name and number
     */
    fun getStreetHousenumber() = "$street $housenumber"

    /**
     * @return a combined String of the zipcode and the city
     */
    fun getZipcodeCity() = "$zipcode $city"

    /**
     * Computed once at construction and ignored by Room. A pair like (0.0, 16.37) counts as
     * missing because either zero rejects it.
     */
    @Ignore
    val coordinate = when {
        // A pickup point is used only when both of its coordinates are non-null and non-zero.
        // Otherwise the address's own latitude and longitude are tried under the same rule, and
        // null means neither pair is usable.
        pickupPointLatitude == null || pickupPointLongitude == null || pickupPointLatitude == 0.0 || pickupPointLongitude == 0.0 -> when {
            // Any zero coordinate is treated as absent rather than as a real location.
            latitude == null || longitude == null || latitude == 0.0 || longitude == 0.0 -> null
            else -> Coordinate(latitude, longitude)
        }
        else -> Coordinate(pickupPointLatitude, pickupPointLongitude)
    }
}
