/*
 * Makes sure the on-disk map store is usable. It fetches the map downloader and, only when its
 * status at initialization is not OK, starts the SDK repair and suspends until the repair callback
 * reports the outcome. The Result succeeds when the status was already OK or the repair finished
 * without error. It fails when the downloader cannot be obtained or the repair reports an error.
 */
package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.AsyncUseCase
import com.here.sdk.maploader.PersistentMapRepairError
import com.here.sdk.maploader.PersistentMapStatus
import com.here.sdk.maploader.RepairPersistentMapCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RepairMapPackages(private val getMapDownloader: GetMapDownloader) : AsyncUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result<Unit> {
        return runCatching {
            // getOrThrow inside runCatching turns a failed downloader lookup into a failed Result.
            val mapDownloader = getMapDownloader(Unit).getOrThrow()

            val mapStatus = mapDownloader.initialPersistentMapStatus
            if (mapStatus != PersistentMapStatus.OK) {
                Timber.tag(LOG_TAG).w("Persistent map status not ok: $mapStatus")

                suspendCancellableCoroutine<Unit> { cont ->
                    mapDownloader.repairPersistentMap(object : RepairPersistentMapCallback {
                        override fun onCompleted(error: PersistentMapRepairError?) {
                            if (error != null) {
                                Timber.tag(LOG_TAG).w("Could not repair maps: $error")
                                // The exception is thrown from the suspended call, so runCatching
                                // returns it as the failure.
                                cont.resumeWithException(IllegalStateException(error.toString()))
                            } else {
                                Timber.tag(LOG_TAG).i("Repaired maps")
                                cont.resume(Unit)
                            }
                        }

                    })
                }
            }
        }
    }

    companion object {
        private const val LOG_TAG = "RepairMapPackages"
    }
}
