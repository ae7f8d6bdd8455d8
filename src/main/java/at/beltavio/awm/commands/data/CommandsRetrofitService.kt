/*
 * Declares the Retrofit endpoints, relative to the base URL set in the commands module, for
 * fetching commands, reporting a command's new status, and uploading or downloading an ApiConfig.
 */
package at.beltavio.awm.commands.data

import at.beltavio.awm.commands.models.ApiConfig
import at.beltavio.awm.commands.models.Command
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommandsRetrofitService {

    @GET("commands")
    suspend fun getCommandsAsync(): List<Command>

    /**
     * Both values are sent in the query string, and this POST has no body.
     */
    @POST("update-command-status")
    suspend fun sendCommandStatusAsync(@Query("commandId") commandId: Int, @Query("newStatus") newStatus: Int): Unit

    @POST("upload-settings")
    suspend fun uploadSettingsAsync(@Body config: ApiConfig): Unit

    @GET("download-settings")
    suspend fun downloadSettingsAsync(): ApiConfig
}
