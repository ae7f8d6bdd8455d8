/*
 * Declares the Retrofit calls that push locally recorded bins, bin events, collection points,
 * notifications, employee history records and waypoints to the backend. Each suspend method maps
 * to one endpoint path resolved against the Retrofit instance's base URL, and must be called from
 * a coroutine. Bodies are serialized by whatever converter that instance is built with. Some calls
 * return a result entity parsed from the response; the others discard the response body. A non-2xx
 * response surfaces as an HttpException thrown from the call.
 */
package at.beltavio.awm.foreground.data

import at.beltavio.awm.foreground.domain.entities.ApiBin
import at.beltavio.awm.foreground.domain.entities.ApiBinResult
import at.beltavio.awm.foreground.domain.entities.ApiCleaningEvent
import at.beltavio.awm.foreground.domain.entities.ApiCleaningEventResult
import at.beltavio.awm.foreground.domain.entities.ApiCollectionEvent
import at.beltavio.awm.foreground.domain.entities.ApiCollectionEventResult
import at.beltavio.awm.foreground.domain.entities.ApiCollectionPoint
import at.beltavio.awm.foreground.domain.entities.ApiCollectionPointResult
import at.beltavio.awm.foreground.domain.entities.ApiDriverNotification
import at.beltavio.awm.foreground.domain.entities.ApiEmployeeHistoryRecordsBody
import at.beltavio.awm.foreground.domain.entities.ApiWaypointBody
import at.beltavio.awm.foreground.domain.entities.ApiWeighingEvent
import at.beltavio.awm.foreground.domain.entities.ApiWeighingEventResult

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query

public interface ForegroundRemoteDataSource {
    @POST("bins")
    public suspend fun sendBinAsync(@Body bin: ApiBin): ApiBinResult

    @POST("bin-cleaning")
    public suspend fun sendCleaningEventAsync(@Body bin: ApiCleaningEvent): ApiCleaningEventResult

    @POST("bin-collection")
    public suspend fun sendCollectionEventAsync(@Body bin: ApiCollectionEvent): ApiCollectionEventResult

    @POST("collectionpoint")
    public suspend fun sendCollectionPointAsync(@Body collectionPoint: ApiCollectionPoint): ApiCollectionPointResult

    /**
     * Sends no body; the id goes into the query string, so id 42 requests delete-bin?id=42.
     */
    @DELETE("delete-bin")
    public suspend fun sendDeleteBinAsync(@Query("id") id: Int)

    /**
     * Returns Unit, so only the status code matters to the caller.
     */
    @POST("driver-notification")
    public suspend fun sendDriverNotificationAsync(@Body notification: ApiDriverNotification)

    @POST("employee-history-records")
    public suspend fun sendEmployeeHistoryRecordsAsync(@Body employeeHistoryRecords: ApiEmployeeHistoryRecordsBody)

    @POST("waypoints")
    public suspend fun sendWayPointsAsync(@Body waypoints: ApiWaypointBody)

    @POST("weighing-event")
    public suspend fun sendWeighingEventAsync(@Body weighingEvent: ApiWeighingEvent): ApiWeighingEventResult
}
