/*
 * Returns true when the downloader reports at least one installed region and false when it reports
 * none. Any exception is logged and returned as a failed Result.
 */
package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import timber.log.Timber

/**
 * Use case that checks whether any maps have been successfully installed.
 */
class HasMapsInstalledUseCase(
    private val getMapDownloader: GetMapDownloader
) : AsyncUseCase<Unit, Boolean>() {

    companion object {
        private const val LOG_TAG: String = "HasMapsInstalledUseCase"
    }

    override suspend fun run(params: Unit): Result<Boolean> {
        return runCatching {
            getMapDownloader(Unit)
                .getOrThrow().installedRegions.isNotEmpty()
        }.onFailure { exception ->
            Timber.tag(LOG_TAG)
            Timber.e(exception)
        }
    }
}
