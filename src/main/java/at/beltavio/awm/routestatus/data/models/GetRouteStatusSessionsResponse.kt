/*
 * Serializable response carrying only a list of sessions to save.
 */
package at.beltavio.awm.routestatus.data.models

import java.io.Serializable

data class GetRouteStatusSessionsResponse(
    val toSave: List<ApiRouteStatusSession>,

    ): Serializable
