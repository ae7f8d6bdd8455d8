/*
 * Retrofit API kept apart from HomeRemoteDataSource, so it can use its own base URL; it posts an
 * update-info request and returns UpdateInfoResponseData.
 */
package at.beltavio.awm.home.data

import at.beltavio.awm.home.data.models.ApiUpdateInfoRequest
import at.beltavio.shared.presentation.preparation.UpdateInfoResponseData

import retrofit2.http.Body
import retrofit2.http.POST

interface HomeRemoteDataSourceBeltavioAdmin {

    @POST("update-info")
    suspend fun updateInfoAsync(@Body apiUpdateInfoRequest: ApiUpdateInfoRequest): UpdateInfoResponseData
}
