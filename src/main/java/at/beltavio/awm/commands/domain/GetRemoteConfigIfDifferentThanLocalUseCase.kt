/*
 * Returns the remote ApiConfig only when it differs from the local one. Both configs come from the
 * two injected use cases and are compared field by field through reflection. A missing config and
 * identical configs both end as a failed Result, which is also logged.
 */
package at.beltavio.awm.commands.domain

import timber.log.Timber
import at.beltavio.awm.commands.models.ApiConfig
import at.beltavio.shared.core.usecase.AsyncUseCase
import kotlin.reflect.full.memberProperties

class GetRemoteConfigIfDifferentThanLocalUseCase(private val getLocalConfigUseCase: GetLocalConfigUseCase, private val fetchConfigFromServerUseCase: FetchConfigFromServerUseCase) :
    AsyncUseCase<Unit, ApiConfig>() {
    override suspend fun run(params: Unit): Result<ApiConfig> {
        return try {
            val localConfig = getLocalConfigUseCase.invoke(Unit).getOrNull()
            val remoteConfig = fetchConfigFromServerUseCase.invoke(Unit).getOrNull()

            // getOrNull turns a failure from either use case into null, so both kinds of failure
            // end up in this one error.
            if (localConfig == null || remoteConfig == null) {
                throw IllegalStateException("Either local or remote config was null!")
            }

            var isDifferent = false

            try {
                // Compare each property through its backing field; a null remote value is skipped
                for (prop in ApiConfig::class.memberProperties) {
                    val field = ApiConfig::class.java.getDeclaredField(prop.name).apply { isAccessible = true }
                    val localField = field.get(localConfig)
                    val remoteField = field.get(remoteConfig)
                    if(remoteField == null){
                        continue
                    }

                    if (prop.name=="guideDirectionImportance" || prop.name=="guideDistanceImportance") {
                        // The local value is expected to be 100 minus the remote value
                        val actualDejosaImportanceLocal = 100 - remoteField as Int

                        // For example, a remote value of 30 matches only a local Int of 70. A
                        // local null or a non-Int value counts as different.
                        if (localField !is Int || actualDejosaImportanceLocal != localField) {
                            isDifferent = true
                            break
                        }
                    } else if (localField != remoteField) {
                        isDifferent = true
                        break
                    }
                }
            } catch (t: Throwable) {
                Timber.tag(LOG_TAG)
                Timber.e(t)
            }

            if (!isDifferent) {
                throw IllegalStateException("Both configs were the same!")
            }

            // This return leaves run directly, so the also block below handles only failures.
            return Result.success(remoteConfig)
        } catch (t: Throwable) {
            Result.failure<ApiConfig>(t)
        }.also { result->
            result.exceptionOrNull()?.let {
                Timber.tag(LOG_TAG)
                Timber.e(it)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "GetRemoteConfigIfDifferentThanLocalUseCase"
    }
}
