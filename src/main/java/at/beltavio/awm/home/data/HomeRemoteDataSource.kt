/*
 * Declares the Retrofit HTTP API the home feature uses to sync data with the server. Retrofit
 * generates the implementation, so each annotation's verb and relative path (no leading slash, so
 * resolved under the base URL's path) define the request. Most calls POST an ApiSyncClientData
 * body and get back an ApiResponse of types from the localdatasource models package. Three tables
 * (bins, collection points and bulky-waste addresses) each pair a GET id-range endpoint returning
 * ApiIdRange with a POST page endpoint taking fromId/toId query bounds. Because these are suspend
 * functions returning the body type directly, a non-2xx status or transport failure surfaces as a
 * thrown exception, not a return value.
 */
package at.beltavio.awm.home.data

import at.beltavio.awm.foreground.domain.entities.ApiCollectionEvent
import at.beltavio.awm.home.data.models.ApiBinsForCollectionPointsData
import at.beltavio.awm.home.data.models.ApiCollectionPointsForTourData
import at.beltavio.awm.home.data.models.ApiIdRange
import at.beltavio.awm.home.data.models.ApiMostRecentCollectionEventForBinsData
import at.beltavio.awm.home.data.models.ApiRouteData
import at.beltavio.awm.home.data.models.ApiRouteResponse
import at.beltavio.awm.home.data.models.ApiTourChangesResponse
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.BinDepot
import at.beltavio.awm.localdatasource.models.BinType
import at.beltavio.awm.localdatasource.models.BulkyWasteAddress
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.CollectionPointBinChange
import at.beltavio.awm.localdatasource.models.CollectionPointTour
import at.beltavio.awm.localdatasource.models.Community
import at.beltavio.awm.localdatasource.models.CommunityTariff
import at.beltavio.awm.localdatasource.models.DriverNotificationListItem
import at.beltavio.awm.localdatasource.models.DumpLocation
import at.beltavio.awm.localdatasource.models.Employee
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.localdatasource.models.Tour
import at.beltavio.awm.localdatasource.models.Vehicle
import at.beltavio.awm.localdatasource.models.VehicleLocation
import at.beltavio.awm.networkingcore.ApiSyncClientData
import at.beltavio.awm.networkingcore.ApiSyncClientDataTimestamp
import at.beltavio.shared.core.network.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeRemoteDataSource {
    /**
     * Sends route state for a tour; the reply is a dedicated ApiRouteResponse rather than the
     * generic ApiResponse wrapper.
     */
    @POST("route")
    suspend fun sendRouteAsync(@Body apiRouteData: ApiRouteData): ApiRouteResponse

    /**
     * Returns the lowest and highest bin ids, the span a caller can split into fromId/toId windows
     * for sendBinsAsync.
     */
    @GET("bins/id-range")
    suspend fun getBinsIdRange(): ApiIdRange

    /**
     * Fetches one id window of bins: both bounds go into the URL, e.g.
     * bins/page?fromId=1&toId=500, while the client's sync state travels in the request body.
     */
    @POST("bins/page")
    suspend fun sendBinsAsync(
        @Body data: ApiSyncClientData,
        @Query("fromId") fromId: Int,
        @Query("toId") toId: Int
    ): ApiResponse<Bin>

    @GET("collectionpoints/id-range")
    suspend fun getCollectionPointsIdRange(): ApiIdRange

    /**
     * Same windowed paging as sendBinsAsync, bounded by getCollectionPointsIdRange.
     */
    @POST("collectionpoints/page")
    suspend fun sendCollectionPointsAsync(
        @Body data: ApiSyncClientData,
        @Query("fromId") fromId: Int,
        @Query("toId") toId: Int
    ): ApiResponse<CollectionPoint>

    /**
     * A POST with no body: the tour id goes only in the query, and the reply is a bare list rather
     * than an ApiResponse.
     */
    @POST("tour-data")
    suspend fun sendTourDataAsync(@Query("tourId") tourId: Int): List<CollectionPointTour>

    /**
     * Fetches the whole bin-type table in one call, with no id paging.
     */
    @POST("bin-types")
    suspend fun sendBinTypesAsync(@Body data: ApiSyncClientData): ApiResponse<BinType>

    @POST("tours")
    suspend fun sendToursAsync(@Body data: ApiSyncClientData): ApiResponse<Tour>

    @POST("bulky-waste-addresses/page")
    suspend fun sendBulkyWasteAddressesPageAsync(
        @Body apiSyncClientData: ApiSyncClientData,
        @Query("fromId") fromId: Int,
        @Query("toId") toId: Int,
    ): ApiResponse<BulkyWasteAddress>

    /**
     * Retrofit leaves a null from or until out of the URL entirely, so either end of the date
     * window can be left open.
     */
    @POST("bulky-waste-tours")
    suspend fun sendBulkyWasteToursAsync(
        @Body apiSyncClientData: ApiSyncClientData,
        @Query("from") from: String?,
        @Query("until") until: String?,
    ): ApiResponse<BulkyWasteTour>

    @POST("communities")
    suspend fun sendCommunitiesAsync(@Body data: ApiSyncClientData): ApiResponse<Community>

    @POST("community-tariffs")
    suspend fun sendCommunitiyTariffsAsync(@Body data: ApiSyncClientData): ApiResponse<CommunityTariff>

    @POST("bulky-waste-zones")
    suspend fun sendBulkyWasteZonesAsync(@Body apiSyncClientData: ApiSyncClientData): ApiResponse<BulkyWasteZone>

    @POST("fractions")
    suspend fun sendFractionsAsync(@Body apiSyncClientData: ApiSyncClientData): ApiResponse<Fraction>

    @POST("vehicles")
    suspend fun sendVehiclesAsync(@Body apiSyncClientData: ApiSyncClientData): ApiResponse<Vehicle>

    /**
     * The Connection:close header asks that this HTTP connection not be kept alive after the
     * response, so it is not pooled for reuse; the body selects bins by collection point ids
     * instead of by id window.
     */
    @POST("bins-for-collection-points")
    @Headers("Connection:close")
    suspend fun sendBinsForCollectionPointsAsync(@Body apiBinsForCollectionPointsData: ApiBinsForCollectionPointsData?): ApiResponse<Bin>

    /**
     * Selects collection points by tour id instead of by id window.
     */
    @POST("collectionpoints-for-tour")
    suspend fun sendCollectionPointsForTourAsync(@Body apiCollectionPointsForTourData: ApiCollectionPointsForTourData?): ApiResponse<CollectionPoint>

    /**
     * Supplies the bounds for sendBulkyWasteAddressesPageAsync's fromId/toId.
     */
    @GET("bulky-waste-addresses/id-range")
    suspend fun getBulkyWasteAddressesIdRangeAsync(): ApiIdRange

    @POST("dump-locations")
    suspend fun sendDumpLocationsAsync(@Body apiSyncClientData: ApiSyncClientData): ApiResponse<DumpLocation>

    /**
     * Despite the send prefix, this is a GET with query parameters only; a null fromDate is left
     * out of the URL.
     */
    @GET("tour-changes")
    suspend fun sendTourChangesAsync(
        @Query("tourId") tourId: Int,
        @Query("fromDate") fromDate: String?,
    ): ApiTourChangesResponse<CollectionPointBinChange>

    /**
     * Returns ApiCollectionEvent from the foreground domain package, not a localdatasource model.
     */
    @POST("most-recent-collection-event-for-bins")
    suspend fun sendMostRecentCollectionEventForBinsAsync(@Body apiMostRecentCollectionEventForBinsData: ApiMostRecentCollectionEventForBinsData): ApiResponse<ApiCollectionEvent>

    @POST("employees")
    suspend fun sendEmployeesAsync(@Body apiSyncClientData: ApiSyncClientData): ApiResponse<Employee>

    @POST("driver-notification-list")
    suspend fun sendDriverNotificationListAsync(@Body apiSyncClientData: ApiSyncClientData): ApiResponse<DriverNotificationListItem>

    @POST("vehicle-locations")
    suspend fun sendVehicleLocationsAsync(@Body apiSyncClientData: ApiSyncClientData): ApiResponse<VehicleLocation>

    /**
     * The only endpoint here whose body is an ApiSyncClientDataTimestamp instead of an
     * ApiSyncClientData.
     */
    @POST("bin-depot")
    suspend fun sendBinDepotsAsync(@Body apiSyncClientData: ApiSyncClientDataTimestamp): ApiResponse<BinDepot>

}
