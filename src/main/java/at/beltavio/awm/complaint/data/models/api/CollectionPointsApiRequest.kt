/*
 * Request naming collection points by id, plus the items the client already holds, which default
 * to empty.
 */
package at.beltavio.awm.complaint.data.models.api

import androidx.annotation.Keep
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import java.io.Serializable

@Keep
data class CollectionPointsApiRequest(
    val ids: List<Int>,
    val itemsOnClient: List<ApiSyncClientItem> = listOf()
) : Serializable
