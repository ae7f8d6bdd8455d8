/*
 * Retrofit endpoints for bin change orders and for looking up the collection points and bins they
 * refer to. Every call is a suspending POST with a request body. The order endpoint returns the
 * same BinChangeOrder type that the Room table stores.
 */
package at.beltavio.awm.binChangeManagement.data

import at.beltavio.awm.binChangeManagement.data.models.api.BinChangeOrderApiRequest
import at.beltavio.awm.binChangeManagement.data.models.api.BinChangeOrderUpdateRequest
import at.beltavio.awm.binChangeManagement.data.models.api.BinsApiRequest
import at.beltavio.awm.binChangeManagement.data.models.api.CollectionPointsApiRequest
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.shared.core.network.ApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface BinChangeManagementRetrofitService {

    @POST("bin-change-management")
    suspend fun getBinChangeOrders(@Body body: BinChangeOrderApiRequest): ApiResponse<BinChangeOrder>

    /**
     * Returns nothing. With a suspend function and a non-Response return type, Retrofit throws
     * HttpException on a non-2xx status.
     */
    @POST("save-bin-change-management")
    suspend fun updateBinChangeOrder(@Body body: BinChangeOrderUpdateRequest)

    /**
     * The plural endpoint path and request type suggest these lookups go by a set of ids rather
     * than a single one.
     */
    @POST("collectionpoints/ids")
    suspend fun getCollectionPoints(@Body body: CollectionPointsApiRequest): ApiResponse<CollectionPoint>

    @POST("bins/ids")
    suspend fun getBins(@Body body: BinsApiRequest): ApiResponse<Bin>
}
