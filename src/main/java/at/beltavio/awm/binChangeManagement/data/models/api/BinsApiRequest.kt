/*
 * Request for bins by id. itemsOnClient defaults to an empty list, so callers may leave it out.
 */
package at.beltavio.awm.binChangeManagement.data.models.api

import androidx.annotation.Keep
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import java.io.Serializable

@Keep
data class BinsApiRequest(
    val ids: List<Int>,
    val itemsOnClient: List<ApiSyncClientItem> = listOf<ApiSyncClientItem>()
) : Serializable
