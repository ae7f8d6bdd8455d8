/*
 * Sets the end time of an existing vehicle history tour mapping to now and queues a sync record
 * for it. run looks the mapping up by id and writes a copy with end and lastChange set. It then
 * inserts a VehicleHistoryTourMappingSync with the same id and timestamp. Any exception, including
 * a missing mapping, becomes a failed Result that is logged.
 */
package at.beltavio.awm.araLde.domain

import timber.log.Timber
import at.beltavio.awm.araLde.data.AraLdeDatabase
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMappingSync
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

class AddVehicleHistoryTourMappingEndUseCase(
    private val araLdeDatabase: AraLdeDatabase
) : AsyncUseCase<AddVehicleHistoryTourMappingEndUseCase.Params, Unit>() {

    companion object {
        private const val LOG_TAG = "AddVehicleHistoryTourMappingEnd"
    }

    data class Params(
        val vehicleHistoryTourMappingId: Int
    )

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override suspend fun run(params: Params): Result<Unit> {
        return runCatching {
            // A missing id throws here, so nothing is updated or queued and the Result is a
            // failure.
            val vehicleHistoryTourMappingOld = araLdeDatabase.dao().getVehicleHistoryTourMappingOnce(params.vehicleHistoryTourMappingId)
                ?: throw IllegalStateException("Vehicle history tour mapping")
            // The seconds are read once and used for both the mapping and its sync row, so their
            // lastChange values match.
            val currentSeconds = TimeUtils.getCurrentSeconds()
            // copy keeps every other field of the stored row. end is stored as text in the API
            // date-time format.
            val newVehicleHistoryTourMapping = vehicleHistoryTourMappingOld.copy(
                end = TimeUtils.getCurrentZonedDateTime().format(TimeUtils.getApiDateTimeFormatter()),
                lastChange = currentSeconds
            )
            araLdeDatabase.dao().updateVehicleHistoryTourMapping(newVehicleHistoryTourMapping)

            val newVehicleHistoryTourMappingSync = VehicleHistoryTourMappingSync(
                vehicleHistoryTourMappingId = params.vehicleHistoryTourMappingId,
                lastChange = currentSeconds
            )
            araLdeDatabase.dao().insertVehicleHistoryTourMappingSync(newVehicleHistoryTourMappingSync)
        }.onSuccess {
            // tag for the following log entry
            Timber.tag(LOG_TAG)
            Timber.i("Set end for vehicle history tour mapping ${params.vehicleHistoryTourMappingId}")
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Could not set end for vehicle history tour mapping ${params.vehicleHistoryTourMappingId}")
        }
    }
}
