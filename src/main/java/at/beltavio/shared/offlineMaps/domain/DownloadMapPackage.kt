/*
 * Wraps a one-region map download in a flow. Each collection gets a downloader through
 * GetMapDownloader, emits Progress(0), passes on the SDK's progress reports as Progress values,
 * and ends with Complete or Failure before closing. An idling-resource counter goes up before the
 * download starts and down in the completion callback.
 */
package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.FlowUseCase
import at.beltavio.shared.offlineMaps.presentation.OfflineMapsIdlingResources
import com.here.sdk.maploader.DownloadRegionsStatusListener
import com.here.sdk.maploader.MapLoaderError
import com.here.sdk.maploader.RegionId
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * Downloads a [RegionId]
 */
class DownloadMapPackage (
    private val getMapDownloader: GetMapDownloader
) : FlowUseCase<DownloadMapPackage.Result, RegionId>() {

    companion object {
        private const val LOG_TAG: String = "DownloadMapPackage"
    }

    override fun run(params: RegionId): Flow<Result> = callbackFlow {
        // getOrThrow rethrows a failure to build the downloader inside the builder. This fails the
        // flow for the collector before the counter is raised or anything is emitted.
        getMapDownloader(Unit).getOrThrow().let { mapDownloader ->
            val regions = listOf(params)

            OfflineMapsIdlingResources.mapLoaderIdlingResouce.increment()
            // Gives collectors a starting value before the SDK reports any progress.
            trySend(Result.Progress(0))

            mapDownloader.downloadRegions(
                regions,
                object : DownloadRegionsStatusListener {

                    // A non-null error maps to Failure, otherwise to Complete. The reported
                    // regions list is not read.
                    override fun onDownloadRegionsComplete(error: MapLoaderError?, regions: MutableList<RegionId>?) {
                        OfflineMapsIdlingResources.mapLoaderIdlingResouce.decrement()
                        if (error != null) {
                            trySend(Result.Failure(error))
                            Timber.tag(LOG_TAG)
                            Timber.e("Error downloading map package: $error")
                        } else {
                            trySend(Result.Complete)
                            Timber.tag(LOG_TAG)
                            Timber.i("Map install complete!")
                        }
                        // Closing the channel ends awaitClose and completes the flow, so
                        // collectors stop after Complete or Failure.
                        close()
                    }

                    override fun onProgress(regionId: RegionId, progress: Int) {
                        Timber.tag(LOG_TAG)
                        Timber.d("Download progress at $regionId")
                        // The SDK's progress value is forwarded unchanged, and regionId is only
                        // logged.
                        trySend(Result.Progress(progress))
                    }

                    override fun onPause(error: MapLoaderError?) {
                        //Not implemented
                    }

                    override fun onResume() {
                        //Not implemented
                    }
                }
            )
        }

        // callbackFlow needs awaitClose to stay suspended until close() or cancellation; without
        // it the builder throws IllegalStateException.
        awaitClose {  }
    }

    sealed class Result {
        data class Progress(val progress: Int): Result()
        data object Complete: Result()
        data class Failure(val error: MapLoaderError?): Result()
    }
}
