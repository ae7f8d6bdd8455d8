/*
 * Holds a named, serializable location with coordinates and optional postal address parts,
 * exposing them as a Coordinate and as a one-line address.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.geo.models.Coordinate
import java.io.Serializable

data class VehicleLocation(
    val id: Int,
    val lastChange: Seconds,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val street: String?,
    val housenumber: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?
) : Serializable {
    /**
     * Computed once when the object is built; being outside the constructor, it is left out of the
     * data class equals and toString.
     */
    val coordinate = Coordinate(latitude, longitude)

    fun getAddressText(): String {
        // Trim drops the stray space when a part is null, e.g. street "Main" with no housenumber
        // gives "Main".
        val streetPart = "${street ?: ""} ${housenumber ?: ""}".trim()
        val cityPart = "${zipCode ?: ""} ${city ?: ""}".trim()
        // The comma appears only when both halves are non-empty; if every address part is null the
        // result is an empty string.
        return when {
            streetPart.isEmpty() -> cityPart
            cityPart.isEmpty() -> streetPart
            else -> "$streetPart, $cityPart"
        }
    }
}
