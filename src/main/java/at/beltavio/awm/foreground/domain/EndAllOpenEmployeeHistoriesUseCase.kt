/*
 * Closes every open employee history by inserting a new End record for each, leaving the open
 * records themselves unchanged. All new records share one timestamp and the current vehicle's id.
 * They are marked needSync so a later sync can pick them up. Any exception from reading,
 * formatting or inserting is caught by runCatching and returned as a failed Result.
 */
package at.beltavio.awm.foreground.domain

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

import timber.log.Timber

public class EndAllOpenEmployeeHistoriesUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) : AsyncUseCase<Unit, Unit>() {
    override suspend fun run(params: Unit): Result<Unit> = runCatching {
        val openEmployeeHistories = localDataSource.getAllOpenEmployeeHistories()
        Timber.tag(LOG_TAG).d("End employee history for ${openEmployeeHistories.size} entries: $openEmployeeHistories")

        // Formatted once before the loop, so every End record in the batch carries the identical
        // time.
        val ts = TimeUtils.currentZonedDateTime.format(TimeUtils.apiDateTimeFormatter)
        val newHistories = mutableListOf<EmployeeHistory>()
        for (history in openEmployeeHistories) {
            // Read on each iteration; while no vehicle is set, no End record is created, so insert
            // may receive an empty list even though open histories exist.
            tourCache.currentVehicle.value?.let { vehicle ->
                Timber.tag(LOG_TAG).i("End history for employee with id ${history.employeeId}")
                newHistories.add(
                    EmployeeHistory(
                        employeeId = history.employeeId,
                        vehicleId = vehicle.id,
                        workType = history.workType,
                        workEvent = EmployeeHistoryWorkEvent.End.ordinal,
                        time = ts,
                        tourId = null,
                        compensationOvertime = history.compensationOvertime,
                        groupTs = history.groupTs,
                        needSync = true
                    )
                )
            }
        }

        // Called even when the list is empty, e.g. when there are no open histories.
        localDataSource.insertEmployeeHistories(newHistories.toList())
    }

    public companion object {
        private const val LOG_TAG = "EndAllOpenEmployeeHistoriesUseCase"
    }
}
