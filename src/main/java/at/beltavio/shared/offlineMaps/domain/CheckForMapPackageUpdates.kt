package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.maploader.CatalogUpdateInfo
import logging.LoggerHolder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Checks if there is any pending map package update
 */
class CheckForMapPackageUpdates(
    private val getMapUpdater: GetMapUpdater
): AsyncUseCase<Unit, List<CatalogUpdateInfo>>() {

    companion object {
        private const val LOG_TAG = "CheckForMapPackageUpdates"
    }

    override suspend fun run(params: Unit): Result<List<CatalogUpdateInfo>> {
        return runCatching {
            LoggerHolder.tag(LOG_TAG)
            LoggerHolder.i("Checking for map package updates...")
            // get mapUpdater
            val mapUpdater = getMapUpdater.invoke(Unit).getOrThrow()

            LoggerHolder.tag(LOG_TAG)
            LoggerHolder.i("Current map version: ${mapUpdater.currentMapVersion.stringRepresentation(";")}")

            // check catalog updates
            suspendCancellableCoroutine { cont ->
                mapUpdater.retrieveCatalogsUpdateInfo { mapLoaderError, catalogUpdateInfoList ->
                    if (mapLoaderError != null) {
                        cont.resumeWithException(IllegalStateException(mapLoaderError.toString()))
                        return@retrieveCatalogsUpdateInfo
                    }

                    LoggerHolder.tag(LOG_TAG)
                    LoggerHolder.i("${catalogUpdateInfoList?.size} updates available!")
                    cont.resume(catalogUpdateInfoList ?: emptyList())
                }
            }
        }
    }
}
