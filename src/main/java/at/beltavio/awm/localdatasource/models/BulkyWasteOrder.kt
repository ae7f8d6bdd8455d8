/*
 * A serializable record of one bulky waste order, linked to a tour and an address. Its text
 * getters turn absent optional fields into empty strings for display. toString lists every field.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds
import java.io.Serializable

data class BulkyWasteOrder(
    val id: Int,
    val lastChange: Seconds,
    val plannedDate: Long,
    val description: String? = null,
    val tourId: Int,
    val addressId: Int,
    val customer: String? = null,
    val pickupPointDescription: String? = null,
)  : Serializable {

    /**
     * Returns an empty string when no customer is set, so callers never receive null. The other
     * two text getters work the same way.
     */
    fun getCustomerText(): String {
        return customer ?: ""
    }

    fun getDescriptionText(): String {
        return description ?: ""
    }

    fun getPickupPointDescriptionText(): String {
        return pickupPointDescription ?: ""
    }

    override fun toString(): String {
        return "BulkyWasteOrder(id=$id, lastChange=$lastChange, plannedDate=$plannedDate," +
                " description=$description, tourId=$tourId, addressId=$addressId," +
                " customer=$customer, pickupPointDescription=$pickupPointDescription)"
    }
}
