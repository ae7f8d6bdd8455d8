/*
 * Retrofit interface with a single call that posts an online-status body to update-info and
 * ignores the response body.
 */
package at.beltavio.awm.foreground.data

import at.beltavio.awm.foreground.domain.entities.ApiOnlineStatus

import retrofit2.http.Body
import retrofit2.http.POST

public interface ForegroundRemoteDataSourceBeltavioAdmin {
    @POST("update-info")
    public suspend fun sendOnlineStatusAsync(@Body onlineStatus: ApiOnlineStatus)
}
