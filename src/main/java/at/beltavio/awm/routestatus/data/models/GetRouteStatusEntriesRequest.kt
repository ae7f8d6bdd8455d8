/*
 * Request pairing one session key with the client's current sync items.
 */
package at.beltavio.awm.routestatus.data.models

import at.beltavio.awm.networkingcore.ApiSyncClientItem

data class GetRouteStatusEntriesRequest(
    val sessionKey: String,
    val itemsOnClient: List<ApiSyncClientItem>

)
