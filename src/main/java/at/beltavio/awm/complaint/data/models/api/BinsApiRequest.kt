/*
 * Request naming bins by id, plus the items the client already holds, which default to an empty
 * list.
 */
package at.beltavio.awm.complaint.data.models.api

import androidx.annotation.Keep
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import java.io.Serializable

@Keep
data class BinsApiRequest(
    val ids: List<Int>,
    val itemsOnClient: List<ApiSyncClientItem> = listOf()
) : Serializable
