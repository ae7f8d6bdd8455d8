/*
 * Request for collection points by id. Unlike BinsApiRequest, itemsOnClient has no default and
 * must be passed.
 */
package at.beltavio.awm.binChangeManagement.data.models.api

import androidx.annotation.Keep
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import java.io.Serializable

@Keep
data class CollectionPointsApiRequest(
    val ids: List<Int>,
    val itemsOnClient: List<ApiSyncClientItem>
) : Serializable
