/*
 * Retrofit endpoints for fetching complaint orders, collection points and bins, and for saving an
 * edited order. Every call is a POST that carries its request in the body, including the reads.
 * The three reads wrap their results in the shared ApiResponse type.
 */
package at.beltavio.awm.complaint.data

import at.beltavio.awm.complaint.data.models.api.BinsApiRequest
import at.beltavio.awm.complaint.data.models.api.CollectionPointsApiRequest
import at.beltavio.awm.complaint.data.models.api.ComplaintOrderApiRequest
import at.beltavio.awm.complaint.data.models.api.ComplaintOrderUpdateRequest
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.shared.core.network.ApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface ComplaintRetrofitService {
    @POST("complaints")
    suspend fun getComplaintOrders(
        @Body body: ComplaintOrderApiRequest
    ): ApiResponse<ComplaintOrder>

    @POST("collectionpoints/ids")
    suspend fun getCollectionPoints(
        @Body body: CollectionPointsApiRequest
    ): ApiResponse<CollectionPoint>

    @POST("bins/ids")
    suspend fun getBins(
        @Body body: BinsApiRequest
    ): ApiResponse<Bin>

    /**
     * Returns nothing, so success is shown only by the call completing without an exception.
     */
    @POST("save-complaint")
    suspend fun updateComplaintOrder(
        @Body body: ComplaintOrderUpdateRequest
    )
}
