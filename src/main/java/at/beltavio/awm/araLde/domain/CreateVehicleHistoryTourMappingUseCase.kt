/*
 * Creates a vehicle history tour mapping that begins now for the given vehicle and tour, and
 * queues a sync record for it. run inserts the mapping and takes the value the insert returns as
 * its id. It stores a VehicleHistoryTourMappingSync for that id with the same lastChange seconds
 * and returns the id. Any exception becomes a failed Result that is logged.
 */
package at.beltavio.awm.araLde.domain

import timber.log.Timber
import at.beltavio.awm.araLde.data.AraLdeDatabase
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMappingSync
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

class CreateVehicleHistoryTourMappingUseCase(
    private val araLdeDatabase: AraLdeDatabase
) : AsyncUseCase<CreateVehicleHistoryTourMappingUseCase.Params, Int>() {

    companion object {
        private const val LOG_TAG = "CreateVehicleHistoryTourMapping"
    }

    data class Params(
        val vehicleId: Int,
        val tourId: Int
    )

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override suspend fun run(params: Params): Result<Int> {
        return runCatching {
            // One timestamp serves both rows, so the mapping and its sync record carry the same
            // lastChange.
            val currentSeconds = TimeUtils.getCurrentSeconds()
            val newVehicleHistoryTourMapping = VehicleHistoryTourMapping(
                vehicleId = params.vehicleId,
                tourId = params.tourId,
                begin = TimeUtils.getCurrentZonedDateTime().format(TimeUtils.getApiDateTimeFormatter()),
                lastChange = currentSeconds
            )
            // The insert's return value is the new row's id. It is narrowed with toInt both for
            // the sync row and for the result.
            val vehicleHistoryTourMappingId = araLdeDatabase.dao().insertVehicleHistoryTourMapping(newVehicleHistoryTourMapping)

            val newVehicleHistoryTourMappingSync = VehicleHistoryTourMappingSync(
                vehicleHistoryTourMappingId = vehicleHistoryTourMappingId.toInt(),
                lastChange = currentSeconds
            )
            araLdeDatabase.dao().insertVehicleHistoryTourMappingSync(newVehicleHistoryTourMappingSync)

            // As the last expression of runCatching, this id is the success value that the caller
            // receives.
            vehicleHistoryTourMappingId.toInt()
        }.onSuccess {
            // tag for the following log entry
            Timber.tag(LOG_TAG)
            Timber.i("Created vehicle history tour mapping")
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Could not create vehicle history tour mapping")
        }
    }
}
