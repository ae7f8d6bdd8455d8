/*
 * Declares the Retrofit endpoints for route status: two POST calls that send a request body and
 * return sessions or entries, and one that saves a status. All suspend, so callers run them in a
 * coroutine, and HTTP failures surface as thrown exceptions.
 */
package at.beltavio.awm.routestatus.data

import at.beltavio.awm.routestatus.data.models.GetRouteStatusEntriesRequest
import at.beltavio.awm.routestatus.data.models.GetRouteStatusEntriesResponse
import at.beltavio.awm.routestatus.data.models.GetRouteStatusSessionsRequest
import at.beltavio.awm.routestatus.data.models.GetRouteStatusSessionsResponse
import at.beltavio.awm.routestatus.data.models.SendRouteStatusRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RouteStatusRetrofitService {

    @POST("route-status-sessions")
    suspend fun getRouteStatusSessions(
        @Body body: GetRouteStatusSessionsRequest
    ): GetRouteStatusSessionsResponse

    @POST("route-status-entries")
    suspend fun getRouteStatusEntries(
        @Body body: GetRouteStatusEntriesRequest
    ): GetRouteStatusEntriesResponse

    /**
     * Declares no result, so callers get nothing back from a save.
     */
    @POST("save-route-status")
    suspend fun sendSaveRouteStatusAsync(@Body data: SendRouteStatusRequest)
}
