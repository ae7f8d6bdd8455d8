/*
 * Holds a bin depot's location and address, and joins the optional address parts into one display
 * line.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.geo.models.Coordinate
import java.io.Serializable

data class BinDepot (
        val id: Int,
        val name: String,
        val street: String?,
        val housenumber: String?,
        val zipCode: String?,
        val city: String?,
        val country: String?,
        val lastChange: String?,
        val latitude: Double,
        val longitude: Double

): Serializable {
        /**
         * Built once at construction from latitude and longitude, not on each access.
         */
        val coordinate = Coordinate(latitude, longitude)

        fun getAddressText() : String {
                // Null parts become empty and trim drops the leftover space, e.g. street "Main"
                // with no housenumber gives "Main".
                val streetWithHouseNumber = "${street ?: ""} ${housenumber ?: ""}".trim()
                val zipCodeAndCity = "${zipCode ?: ""} ${city ?: ""}".trim()

                // With no street part, the result is just zip and city, which may itself be empty.
                if (streetWithHouseNumber.isEmpty()) {
                        return zipCodeAndCity
                }

                if (zipCodeAndCity.isEmpty()) {
                        return streetWithHouseNumber
                }

                // Both parts are present here, e.g. "Main 5, 1010 Vienna".
                return "$streetWithHouseNumber, $zipCodeAndCity"
        }
}
