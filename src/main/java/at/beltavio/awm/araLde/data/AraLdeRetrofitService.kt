/*
 * Retrofit endpoint that POSTs a tour mapping as the JSON body and suspends until the server's
 * reply is parsed into a result holding an id.
 */
package at.beltavio.awm.araLde.data

import at.beltavio.awm.araLde.data.models.api.VehicleHistoryTourMappingRequest
import at.beltavio.awm.araLde.data.models.api.VehicleHistoryTourMappingResult
import retrofit2.http.Body
import retrofit2.http.POST

interface AraLdeRetrofitService {

    @POST("vehicle-history-tour-mapping")
    suspend fun updateVehicleHistoryTourMappingAsync(
        @Body vehicleHistoryTourMappingRequest: VehicleHistoryTourMappingRequest
    ): VehicleHistoryTourMappingResult
}
