/*
 * Declares Retrofit endpoints for syncing bulky-waste data. Each is a suspend POST whose argument
 * is sent as the request body and whose reply is parsed into the return type, so callers must
 * invoke it from a coroutine.
 */
package at.beltavio.awm.bulkyWaste.data

import at.beltavio.awm.bulkyWaste.data.models.ApiSaveBulkyWasteOrderItem
import at.beltavio.awm.bulkyWaste.data.models.ApiSaveBulkyWasteOrderItemResponse
import at.beltavio.awm.bulkyWaste.data.models.BulkyWasteOrdersApiResponse
import at.beltavio.awm.bulkyWaste.data.models.BulkyWasteOrdersSyncClientData
import at.beltavio.awm.localdatasource.models.BulkyWasteAddress
import at.beltavio.awm.networkingcore.ApiSyncClientData
import at.beltavio.shared.core.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface BulkyWasteRemoteDataSource {

    @POST("bulky-waste-addresses")
    suspend fun sendBulkyWasteAddressesAsync(@Body data: ApiSyncClientData): ApiResponse<BulkyWasteAddress>

    @POST("bulky-waste-orders")
    suspend fun sendBulkyWasteOrdersAsync(@Body data: BulkyWasteOrdersSyncClientData, @Query("bulkyWasteTourId") bulkyWasteTourId: Int): BulkyWasteOrdersApiResponse

    @POST("save-bulky-waste-order-item")
    suspend fun sendSaveBulkyWasteOrderItemAsync(@Body data: ApiSaveBulkyWasteOrderItem): ApiSaveBulkyWasteOrderItemResponse

}
