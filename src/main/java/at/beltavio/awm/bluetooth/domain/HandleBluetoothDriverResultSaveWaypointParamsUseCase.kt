/*
 * Completes a list of waypoint params with a middleware use case and then saves the completed
 * list. Any failure in either step is logged and returned as a failure, while a null list does
 * nothing and returns success.
 */
package at.beltavio.awm.bluetooth.domain

import timber.log.Timber
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.shared.core.usecase.AsyncUseCase

class HandleBluetoothDriverResultSaveWaypointParamsUseCase(
    val completeBluetoothDriverResultSaveWaypointParamsMiddlewareUseCase: CompleteBluetoothDriverResultSaveWaypointParamsMiddlewareUseCase,
    val saveBluetoothDriverResultSaveWaypointParamsUseCase: SaveBluetoothDriverResultSaveWaypointParamsUseCase,
) : AsyncUseCase<List<SaveWayPointParams>?, Unit>() {
    override suspend fun run(params: List<SaveWayPointParams>?): Result<Unit> {
        // The runCatching result is only checked for failure, so success is always reported as
        // Unit.
        runCatching {
            params?.let {
                var filledSaveWaypointParams = completeBluetoothDriverResultSaveWaypointParamsMiddlewareUseCase(it).getOrThrow()
                saveBluetoothDriverResultSaveWaypointParamsUseCase(filledSaveWaypointParams).getOrThrow()
            }
        }.onFailure {
            with(Timber) {
                tag(TAG)
                e(it)
            }
            // This return leaves run itself, because the onFailure lambda is inline, so the
            // success line below is skipped.
            return Result.failure(it)
        }
        return Result.success(Unit)
    }

    companion object {
        private const val TAG = "HandleBluetoothDriverResultSaveWaypointParamsUseCase"
    }
}
