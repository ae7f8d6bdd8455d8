/*
 * Suspends until the SDK's construction callback supplies a MapUpdater and returns it inside a
 * Result. Any exception, including the !! on an absent shared engine, becomes a failure rather
 * than propagating.
 */
package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.maploader.MapUpdater
import com.here.sdk.maploader.MapUpdaterConstructionCallback
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Creates and emits an instance of [MapUpdater] to the caller upon suspension.
 */
class GetMapUpdater : AsyncUseCase<Unit, MapUpdater>() {

    override suspend fun run(params: Unit): Result<MapUpdater> = kotlin.runCatching {
        suspendCancellableCoroutine { continuation ->
            this.let {
                MapUpdater.fromEngineAsync(
                    SDKNativeEngine.getSharedInstance()!!,
                    object : MapUpdaterConstructionCallback {
                        override fun onMapUpdaterConstructe(updater: MapUpdater) {
                            // Resumes only a still-waiting caller, so an updater built after
                            // cancellation is ignored.
                            if (continuation.isActive) {
                                continuation.resumeWith(Result.success(updater))
                            }
                        }
                    }
                )
            }
        }
    }
}
