/*
 * Saves a batch of waypoint parameters only while the cached device use case is Recording,
 * RouteGuideArrow or RouteGuideList; otherwise it just logs the current use case. Each item is
 * handed to SaveWayPointUseCase in list order, and an exception thrown during the loop becomes a
 * failed Result.
 */
package at.beltavio.awm.bluetooth.domain

import timber.log.Timber
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.foreground.domain.SaveWayPointUseCase
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.shared.core.usecase.AsyncUseCase

class SaveBluetoothDriverResultSaveWaypointParamsUseCase(
    val appCache: AppCache,
    val saveWayPointUseCase: SaveWayPointUseCase
) : AsyncUseCase<List<SaveWayPointParams>, Unit>() {

    companion object {
        private const val TAG = "SaveBluetoothDriverResultSaveWaypointParamsUseCase"
    }

    @Suppress("SpellCheckingInspection")
    override suspend fun run(params: List<SaveWayPointParams>): Result<Unit> = runCatching {
        val currentUseCase = appCache.useCase.value
        // The use case is read once, so all items in this call are judged by the same value; an
        // empty list succeeds without any save calls.
        if (currentUseCase == DeviceInfoUseCase.Recording || currentUseCase == DeviceInfoUseCase.RouteGuideArrow || currentUseCase == DeviceInfoUseCase.RouteGuideList) {
            params.forEach { saveWaypointParam ->
                saveWayPointUseCase(saveWaypointParam)
            }
        } else {
            // Timber.tag sets the tag only for the next log call on this thread, which is why it
            // directly precedes Timber.i.
            Timber.tag(TAG)
            Timber.i("Not in required usecase, was $currentUseCase, returning...")
        }
    }
}
