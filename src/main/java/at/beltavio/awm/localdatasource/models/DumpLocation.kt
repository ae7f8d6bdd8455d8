/*
 * A serializable dump location with coordinates and optional address parts, plus a formatter that
 * joins the available parts into one line.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.geo.models.Coordinate
import java.io.Serializable

data class DumpLocation (
    val id : Int,
    val lastChange : Seconds,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val street : String?,
    val housenumber: String?,
    val zipCode: String?,
    val city : String?,
    val country : String?
) : Serializable {
    /**
     * Set once when the object is built, from latitude and longitude.
     */
    val coordinate = Coordinate(latitude, longitude)

    fun getAddressText() : String {
        // A null part becomes empty and trim removes the extra space, so a null street with
        // housenumber "5" gives "5".
        val streetText = "${this.street ?: ""} ${this.housenumber ?: ""}".trim()
        val cityText = "${this.zipCode ?: ""} ${this.city ?: ""}".trim()

        // If one half is empty, the other half is returned alone, so no stray comma appears; if
        // both are empty, the result is empty.
        if (streetText.isEmpty()){
            return cityText
        }

        if (cityText.isEmpty()){
            return streetText
        }

        return "${streetText}, $cityText"
    }
}
