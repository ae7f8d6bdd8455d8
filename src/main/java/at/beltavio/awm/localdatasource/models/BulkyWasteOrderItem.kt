/*
 * A serializable record of one item within an order, linked by orderId, holding its state,
 * execution data and sync flag. Gson maps the JSON key "_executionDate" to the numeric
 * executionDate and the key "executionDate" to executionDateString, so both forms of the date are
 * kept. The getters turn the nullable sequence into display text and the state code into a colour.
 */
package at.beltavio.awm.localdatasource.models

import android.graphics.Color
import at.beltavio.shared.core.time.Seconds
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class BulkyWasteOrderItem(
    val id: Int,
    val orderId: Int,
    val lastChange: Seconds,
    val state: Int,
    @SerializedName("_executionDate")
    val executionDate: Long? = null,
    @SerializedName("executionDate")
    val executionDateString: String? = null,
    val executionVehicleId: Int? = null,
    val fractionId: Int,
    val description: String? = null,
    val comment: String? = null,
    val sequence: Int? = null,
    val demand: Boolean,
    val needSync: Boolean? = false,
    val volume: Double? = null,
    val executionVolume: Double? = null,
    val signature: String? = null,
) : Serializable {
    /**
     * A null sequence yields an empty string, while for example a sequence of 3 yields "3".
     */
    fun getSequenceText(): String {
        if (sequence != null) {
            return sequence.toString()
        }
        return ""
    }

    /**
     * Maps states 1, 2 and 3 to three fixed colours. Any other value, such as 0 or a negative
     * code, falls back to grey #CCCCCC.
     */
    fun getStateColor(): Int {
        return when (state) {
            1 -> Color.parseColor("#ff6f00").toInt()
            2 -> Color.parseColor("#64A70B").toInt()
            3 -> Color.parseColor("#C62827").toInt()
            else -> Color.parseColor("#CCCCCC").toInt()
        }

    }

    override fun toString(): String {
        return "BulkyWasteOrderItem(id=$id, orderId=$orderId, lastChange=$lastChange" +
                ", state=$state, executionDate=$executionDate, executionDateString=$executionDateString" +
                ", executionVehicleId=$executionVehicleId, fractionId=$fractionId, description=$description" +
                ", comment=$comment, sequence=$sequence, demand=$demand, needSync=$needSync" +
                ", volume=$volume, executionVolume=$executionVolume, signature=$signature)"
    }

}
