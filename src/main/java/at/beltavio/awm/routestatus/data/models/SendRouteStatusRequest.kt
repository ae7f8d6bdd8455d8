/*
 * Request body wrapping the list of route status entries to send.
 */
package at.beltavio.awm.routestatus.data.models

data class SendRouteStatusRequest(
    val routeStatusEntries: List<ApiRouteStatusEntryRequest>
)
