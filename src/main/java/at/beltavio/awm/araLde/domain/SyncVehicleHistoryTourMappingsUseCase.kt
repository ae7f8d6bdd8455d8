/*
 * Pushes locally queued vehicle history tour mapping changes to the backend. run reads every
 * pending sync marker, loads the mapping each one points to and sends it as an update request.
 * After that it deletes a finished mapping, or stores the server id on an open one that has none
 * yet. Each marker is removed once handled, so a failure partway leaves earlier markers deleted
 * and later ones queued.
 */
package at.beltavio.awm.araLde.domain

import timber.log.Timber
import at.beltavio.awm.araLde.data.AraLdeDatabase
import at.beltavio.awm.araLde.data.AraLdeRetrofitService
import at.beltavio.awm.araLde.data.models.api.VehicleHistoryTourMappingRequest
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.shared.core.usecase.AsyncUseCase

class SyncVehicleHistoryTourMappingsUseCase(
    private val araLdeDatabase: AraLdeDatabase,
    private val araLdeRetrofitService: AraLdeRetrofitService
) : AsyncUseCase<Unit, Unit>() {

    companion object {
        private const val LOG_TAG = "SyncVehicleHistoryTourMappingsUseCase"
    }

    override suspend fun run(params: Unit): Result<Unit> {
        return try {
            val vehicleHistoryTourMappingSyncs = araLdeDatabase.dao().getAllVehicleHistoryTourMappingSync()

            for (sync in vehicleHistoryTourMappingSyncs) {
                val vehicleHistoryTourMapping: VehicleHistoryTourMapping? = araLdeDatabase.dao()
                    .getVehicleHistoryTourMappingOnce(sync.vehicleHistoryTourMappingId)

                // A marker whose mapping no longer exists sends no request, but the marker is
                // still cleared below.
                if (vehicleHistoryTourMapping != null) {
                    val request = VehicleHistoryTourMappingRequest(
                        id = vehicleHistoryTourMapping.remoteId,
                        vehicleId = vehicleHistoryTourMapping.vehicleId,
                        tourId = vehicleHistoryTourMapping.tourId,
                        begin = vehicleHistoryTourMapping.begin,
                        end = vehicleHistoryTourMapping.end
                    )

                    // The response is only read when an open mapping still lacks a remote id.
                    val response = araLdeRetrofitService.updateVehicleHistoryTourMappingAsync(request)

                    // A completed mapping (begin and end set) is no longer needed locally once synced
                    if (vehicleHistoryTourMapping.begin != null && vehicleHistoryTourMapping.end != null) {
                        araLdeDatabase.dao().deleteVehicleHistoryTourMapping(vehicleHistoryTourMapping.id)
                    } else {
                        // For example, an open mapping (end null) with remoteId null gets
                        // response.id saved, so later syncs send that id; one already holding a
                        // remoteId is left unchanged.
                        if (vehicleHistoryTourMapping.remoteId == null) {
                            araLdeDatabase.dao().updateVehicleHistoryTourMapping(
                                vehicleHistoryTourMapping.copy(remoteId = response.id)
                            )
                        }
                    }
                }

                araLdeDatabase.dao().deleteVehicleHistoryTourMappingSync(sync.vehicleHistoryTourMappingId)
            }

            Timber.tag(LOG_TAG)
            // The count includes markers whose mapping was missing and skipped.
            Timber.i("Synced ${vehicleHistoryTourMappingSyncs.size} vehicle history tour mappings with backend")

            Result.success(Unit)
        } catch (e: Throwable) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "Failed to sync vehicle history tour mappings")
            Result.failure(e)
        }
    }
}
