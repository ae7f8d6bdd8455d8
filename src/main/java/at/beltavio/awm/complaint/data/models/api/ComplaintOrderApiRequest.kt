/*
 * Request for complaint orders, narrowed by optional from/until strings and tour id, sending the
 * items the client holds.
 */
package at.beltavio.awm.complaint.data.models.api

import androidx.annotation.Keep
import at.beltavio.awm.networkingcore.ApiSyncClientItem

@Keep
data class ComplaintOrderApiRequest(
    val from: String?,
    val until: String?,
    val tourId: Int?,
    val itemsOnClient: List<ApiSyncClientItem>
)
