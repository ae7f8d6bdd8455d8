/*
 * Downloads the server's ApiConfig through the Retrofit service and wraps it in a Result.
 */
package at.beltavio.awm.commands.domain

import at.beltavio.awm.commands.data.CommandsRetrofitService
import at.beltavio.awm.commands.models.ApiConfig
import at.beltavio.shared.core.usecase.AsyncUseCase

class FetchConfigFromServerUseCase(private val retrofitService: CommandsRetrofitService) : AsyncUseCase<Unit, ApiConfig>() {
    override suspend fun run(params: Unit): Result<ApiConfig> {
        return try {
            val deferredCommands = retrofitService.downloadSettingsAsync()
            Result.success(deferredCommands)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
