/*
 * Turns the SDK's callback-based MapDownloader construction into a suspend call that waits for the
 * construction callback. runCatching wraps the outcome in a Result, so a missing shared engine,
 * which makes the !! throw, comes back as a failed Result.
 */
package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.maploader.MapDownloader
import com.here.sdk.maploader.MapDownloaderConstructionCallback
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Creates and emits an instance of [MapDownloader] to the caller upon suspension.
 */
class GetMapDownloader : AsyncUseCase<Unit, MapDownloader>() {
    override suspend fun run(params: Unit): Result<MapDownloader> = kotlin.runCatching {
        suspendCancellableCoroutine { continuation ->
            this.let {
                MapDownloader.fromEngineAsync(
                    SDKNativeEngine.getSharedInstance()!!,
                    object : MapDownloaderConstructionCallback {
                        override fun onMapDownloaderConstructedCompleted(downloader: MapDownloader) {
                            // If the caller was cancelled while construction was pending, the
                            // downloader is dropped instead of being delivered.
                            if (continuation.isActive) {
                                continuation.resumeWith(Result.success(downloader))
                            }
                        }
                    }
                )
            }
        }
    }
}
