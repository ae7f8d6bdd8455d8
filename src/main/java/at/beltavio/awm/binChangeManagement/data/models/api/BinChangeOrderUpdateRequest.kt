/*
 * Payload that reports one order's status, feedback, chip number and processed date back to the
 * server. Gson writes the execution coordinates under the keys processedLatitude and
 * processedLongitude.
 */
package at.beltavio.awm.binChangeManagement.data.models.api

import androidx.annotation.Keep
import at.beltavio.shared.core.time.Seconds
import com.google.gson.annotations.SerializedName

@Keep
data class BinChangeOrderUpdateRequest(
    val id: Int,
    val lastChange: Seconds,
    val status: Int,
    val feedback: String?,
    val chipnumber: String?,
    val processedDate: String?,
    @SerializedName("processedLatitude")
    val executionLatitude: Double?,
    @SerializedName("processedLongitude")
    val executionLongitude: Double?
)
