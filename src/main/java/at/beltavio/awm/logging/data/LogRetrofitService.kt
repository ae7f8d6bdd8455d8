/*
 * Retrofit endpoint posting one zip archive as a multipart part to upload-logs.
 */
package at.beltavio.awm.logging.data

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LogRetrofitService {
    @Multipart
    @POST("upload-logs") suspend fun uploadLogsAsync(@Part zip: MultipartBody.Part)
}
