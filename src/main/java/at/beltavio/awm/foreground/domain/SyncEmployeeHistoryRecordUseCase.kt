/*
 * Sends every employee history record pending sync to the remote source in one batched request,
 * then clears each record's needSync flag locally. Records are marked only after the request
 * returns without throwing. A failed send therefore leaves all records flagged and yields a failed
 * Result.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber
import at.beltavio.awm.foreground.data.ForegroundRemoteDataSource
import at.beltavio.awm.foreground.domain.entities.ApiEmployeeHistoryRecord
import at.beltavio.awm.foreground.domain.entities.ApiEmployeeHistoryRecordsBody
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.shared.core.usecase.AsyncUseCase

class SyncEmployeeHistoryRecordUseCase(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: ForegroundRemoteDataSource
) : AsyncUseCase<Unit, Unit>() {

    companion object {
        const val TAG = "SyncEmployeeHistoryReco"
    }

    override suspend fun run(params: Unit): Result<Unit> {
        try {
            val employeeHistoryRecordsToSync = localDataSource.getEmployeeHistoriesToSync()
            // An empty list skips the request entirely and still returns success.
            if (employeeHistoryRecordsToSync.isNotEmpty()) {
                val apiEmployeeHistoryRecords = employeeHistoryRecordsToSync.map {
                    // compensateOvertime is carried only for End events, compared by ordinal. For
                    // example, an End record with compensationOvertime true sends true, while any
                    // other event sends false regardless of its flag.
                    ApiEmployeeHistoryRecord(
                        employeeId = it.employeeId,
                        vehicleId = it.vehicleId,
                        workType = it.workType,
                        workEvent = it.workEvent,
                        time = it.time,
                        tourId = it.tourId,
                        mileageInKm = it.mileageInKm,
                        compensateOvertime = if (it.workEvent == EmployeeHistoryWorkEvent.End.ordinal) it.compensationOvertime else false
                    )
                }
                val apiEmployeeHistoryRecordsBody = ApiEmployeeHistoryRecordsBody(apiEmployeeHistoryRecords)
                remoteDataSource.sendEmployeeHistoryRecordsAsync(
                    apiEmployeeHistoryRecordsBody
                )
                Timber.tag(TAG)
                Timber.d("send employee history records success")
                // Records with a null id are sent but cannot be marked. If an update throws
                // partway through, the records already marked stay marked and the failure is
                // returned.
                employeeHistoryRecordsToSync.forEach { employeeHistoryRecord ->
                    employeeHistoryRecord.id?.let { employeeHistoryId ->
                        localDataSource.updateEmployeeHistoryNeedSync(employeeHistoryId, needSync = false)
                    }
                }
            }

            return Result.success(Unit)
        } catch (cause: Throwable) {
            Timber.tag(TAG)
            Timber.e(cause, "failed to send employee history records")
            return Result.failure(cause)
        }
    }
}
