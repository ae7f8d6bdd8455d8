/*
 * Response splitting results into entries to save and integer ids to delete.
 */
package at.beltavio.awm.routestatus.data.models

data class GetRouteStatusEntriesResponse(
    val toSave: List<ApiRouteStatusEntryResponse>,
    val toDelete: List<Int>
)
