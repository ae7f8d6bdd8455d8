/*
 * Gets the map updater through GetMapUpdater, logs its current map version, then suspends until
 * the SDK's callback-based catalog update query reports back. A callback error becomes an
 * IllegalStateException, and runCatching turns it, or a failure getting the updater, into a failed
 * Result; otherwise the update list is returned.
 */
package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.maploader.CatalogUpdateInfo
import timber.log.Timber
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
            // Timber.tag applies only to the next log call, so it is set again before every
            // message.
            Timber.tag(LOG_TAG)
            Timber.i("Checking for map package updates...")
            // get mapUpdater
            val mapUpdater = getMapUpdater.invoke(Unit).getOrThrow()

            Timber.tag(LOG_TAG)
            Timber.i("Current map version: ${mapUpdater.currentMapVersion.stringRepresentation(";")}")

            // check catalog updates
            suspendCancellableCoroutine { cont ->
                mapUpdater.retrieveCatalogsUpdateInfo { mapLoaderError, catalogUpdateInfoList ->
                    if (mapLoaderError != null) {
                        // Resuming with an exception rethrows it at the suspension point, where
                        // the enclosing runCatching catches it.
                        cont.resumeWithException(IllegalStateException(mapLoaderError.toString()))
                        return@retrieveCatalogsUpdateInfo
                    }

                    Timber.tag(LOG_TAG)
                    // Prints "null" when the SDK passes no list, which is then returned as empty.
                    Timber.i("${catalogUpdateInfoList?.size} updates available!")
                    cont.resume(catalogUpdateInfoList ?: emptyList())
                }
            }
        }
    }
}
