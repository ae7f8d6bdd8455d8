/*
 * Logs the locally stored ApiConfig and uploads it through the Retrofit service, returning an
 * empty success once the upload call finishes.
 */
package at.beltavio.awm.commands.domain

import timber.log.Timber
import at.beltavio.awm.commands.data.CommandsRetrofitService
import at.beltavio.shared.core.usecase.AsyncUseCase

class RequestConfigUseCase(private val retrofitService: CommandsRetrofitService, private val getLocalConfigUseCase: GetLocalConfigUseCase) : AsyncUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit): Result<Unit> {
        return try {
            // getOrThrow sends a missing local config into the catch below, so nothing is uploaded
            // in that case.
            val localConfig = getLocalConfigUseCase.invoke(Unit).getOrThrow()
            Timber.tag("RequestConfig")
            Timber.i(localConfig.toString())
            retrofitService.uploadSettingsAsync(config = localConfig)
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
