/*
 * Request for one tour id's sessions between two string-typed bounds.
 */
package at.beltavio.awm.routestatus.data.models

data class GetRouteStatusSessionsRequest(
    val tourId: Int,
    val from: String,
    val until: String,
)
