/*
 * Request carrying one complaint order's processing result. Gson writes complaintState under the
 * JSON name status, and lastChange is sent as Seconds. The feedback and processed fields may be
 * null.
 */
package at.beltavio.awm.complaint.data.models.api

import androidx.annotation.Keep
import at.beltavio.shared.core.time.Seconds
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ComplaintOrderUpdateRequest(
    val id: Int,
    @SerializedName("status")
    val complaintState: Int,
    val lastChange: Seconds,
    val feedback: String?,
    val processedDate: String?,
    val processedTourId: Int?,
    val processedVehicleId: Int?
) : Serializable
