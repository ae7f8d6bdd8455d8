/*
 * Serializable fraction record. With Gson, parentId reads and writes the JSON key
 * parentFractionId, and shortname defaults to empty, though null is still allowed.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fraction(
    val id: Int,
    val lastChange: Seconds,
    val name: String,
    val shortname: String? = "",
    val category: Int? = null,
    val externalId: String? = null,
    @SerializedName("parentFractionId") val parentId: Int? = null,
    val color: String? = null

) : Serializable
