/*
 * Deletes one region from the device. It gets the map downloader through GetMapDownloader, passes
 * the region to deleteRegions as a one-element list and suspends until the callback fires. A
 * callback error, or a failure getting the downloader, comes back as a failed Result.
 */
package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.maploader.RegionId
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Use case for deleting a given map region from the device.
 */
class DeleteMapPackage(
    private val getMapDownloader: GetMapDownloader
) : AsyncUseCase<RegionId, Unit>() {

    override suspend fun run(params: RegionId): Result<Unit> {
        return runCatching {
            val mapDownloader = getMapDownloader.invoke(Unit).getOrThrow()
            suspendCancellableCoroutine { cont ->
                mapDownloader.deleteRegions(listOf(params)) { mapLoaderError, _ ->
                    if (mapLoaderError != null) {
                        cont.resumeWithException(IllegalStateException(mapLoaderError.toString()))
                        return@deleteRegions
                    }

                    // Success depends only on a null error; the callback's second argument is
                    // ignored.
                    cont.resume(Unit)
                }
            }
        }
    }
}
