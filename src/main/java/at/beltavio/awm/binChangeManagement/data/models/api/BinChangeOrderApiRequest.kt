/*
 * Request body with an optional from/until range and the sync items already held on the client.
 */
package at.beltavio.awm.binChangeManagement.data.models.api

import androidx.annotation.Keep
import at.beltavio.awm.networkingcore.ApiSyncClientItem

@Keep
data class BinChangeOrderApiRequest(
    val from: String?,
    val until: String?,
    val itemsOnClient: List<ApiSyncClientItem>,
)
