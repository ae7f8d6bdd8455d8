/*
 * Updates the given installed catalogs all at once and reports their combined progress as a flow
 * of whole percentages. Each catalog gets its own listener, and all listeners share one map of the
 * latest percentage per region and one counter of unfinished catalogs. The flow starts with 0,
 * emits an average on every progress callback and closes once every catalog has reported
 * completion.
 */
package at.beltavio.shared.offlineMaps.domain

import at.beltavio.shared.core.usecase.FlowUseCase
import com.here.sdk.maploader.CatalogUpdateInfo
import com.here.sdk.maploader.CatalogUpdateProgressListener
import com.here.sdk.maploader.MapLoaderError
import com.here.sdk.maploader.RegionId
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class UpdateMapPackages(private val getMapUpdater: GetMapUpdater): FlowUseCase<Int, List<CatalogUpdateInfo>>() {
    override fun run(params: List<CatalogUpdateInfo>): Flow<Int> = callbackFlow {
        val mapUpdater = getMapUpdater(Unit).getOrThrow()
        trySend(0)

        // Decremented in onComplete whether or not an error is passed, so a failed catalog still
        // counts as finished.
        var runningCount = params.size
        val progressMap: MutableMap<Long, Int> = mutableMapOf()

        params.forEach { catalog ->
            Timber.tag(LOG_TAG).i("Updating ${catalog.installedCatalog.catalogIdentifier.hrn}")
            mapUpdater.updateCatalog(catalog, object : CatalogUpdateProgressListener {
                override fun onProgress(regionId: RegionId, percentage: Int) {
                    // The average uses integer division, so regions at 40 and 95 give 135 / 2 =
                    // 67.
                    progressMap[regionId.id] = percentage
                    // Emit the average progress over all regions seen so far
                    trySend(progressMap.values.sum() / progressMap.size)
                }

                override fun onPause(error: MapLoaderError?) {

                }

                override fun onResume() {

                }

                override fun onComplete(error: MapLoaderError?) {
                    runningCount -= 1
                    if (runningCount <= 0) {
                        close()
                    }
                    Timber.tag(LOG_TAG).i("Finished updating ${catalog.installedCatalog.catalogIdentifier.hrn}")
                }

            })
        }

        // Keeps the producer alive until close is called or the collector cancels.
        awaitClose()
    }

    companion object {
        private const val LOG_TAG = "UpdateMapPackages"
    }

}
