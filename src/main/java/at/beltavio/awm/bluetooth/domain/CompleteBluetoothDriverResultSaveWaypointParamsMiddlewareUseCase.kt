/*
 * Fills in the waypoint type for save-waypoint params taken from driver results and keeps any type
 * already set. The side is decided once for the whole list from the app cache and the tour cache,
 * then applied to every param whose type is null.
 */
package at.beltavio.awm.bluetooth.domain

import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.shared.core.usecase.UseCase

class CompleteBluetoothDriverResultSaveWaypointParamsMiddlewareUseCase(
    val appCache: AppCache,
    val tourCache: TourCache
) :
    UseCase<List<SaveWayPointParams>, List<SaveWayPointParams>>() {
    override fun run(params: List<SaveWayPointParams>): Result<List<SaveWayPointParams>> {
        return try {
            // Right side needs both a known device use case and a current collection side equal to
            // RIGHT_SIDE's value. For example, an Unknown use case gives BOTH_SIDE even when the
            // side is right, and a null side also gives BOTH_SIDE.
            val rightSide = appCache.useCase.value != DeviceInfoUseCase.Unknown &&
                    tourCache.currentCollectionSide.value == WayPointType.RIGHT_SIDE.value
            val waypoints = params.map { it ->
                it.copy(
                    type = it.type ?: (
                            if (rightSide)
                                WayPointType.RIGHT_SIDE
                            else
                                WayPointType.BOTH_SIDE
                            ).value
                )
            }
            Result.success(waypoints)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
 }
