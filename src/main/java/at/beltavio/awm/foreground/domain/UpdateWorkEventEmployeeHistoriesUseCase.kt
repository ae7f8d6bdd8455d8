/*
 * Records a work event, such as a pause starting or ending, for the employees last recorded on the
 * selected vehicle, and logs pause boundaries as waypoints. run reads the vehicle from the tour
 * cache and ends with success when none is selected. If the employee-history preference is on, it
 * copies each of the vehicle's last history rows into a new row with the current time, the given
 * event and tour, and inserts them all at once. Whatever that preference says, PauseBegin and
 * PauseEnd then each save one waypoint.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.core.R
import at.beltavio.awm.core.SharedPreferenceBooleanData
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

/**
 * The vehicle and the preference are read on every call, so a change to either takes effect on the
 * next run.
 */
class UpdateWorkEventEmployeeHistoriesUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache,
    private val saveWayPointUseCase: SaveWayPointUseCase,
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) :
    AsyncUseCase<UpdateWorkEventEmployeeHistoriesUseCaseParams, Unit>() {

    companion object {
        private const val LOG_TAG = "UpdateWorkEventEmployeeHistoriesUseCase"
    }

    // Builds a new entry for the current vehicle; null when no vehicle is selected
    private fun getEmptyEmployeeHistoryItem(
        employeeId: Int,
        workType: Int,
        workEvent: Int,
        groupTs: MilliSeconds,
        time: String,
        tourId: Int?,
        mileageInKm: Double?,
        compensationOvertime: Boolean?
    ): EmployeeHistory? {
        // The vehicle is read again here rather than passed in, so if it becomes unselected while
        // the list is mapped, mapNotNull in run drops that entry.
        val currentVehicle = tourCache.currentVehicle.value
        val vehicleId = currentVehicle?.id ?: return null

        return EmployeeHistory(
            employeeId,
            vehicleId,
            workType,
            workEvent,
            time,
            tourId,
            mileageInKm,
            compensationOvertime,
            groupTs,
            true
        )
    }

    override suspend fun run(params: UpdateWorkEventEmployeeHistoriesUseCaseParams): Result<Unit> {
        // Any exception from the data source or the waypoint saving becomes a failed Result
        // instead of propagating.
        return runCatching {
            Timber.apply {
                tag(LOG_TAG)
                i("Update work event employee histories with params: $params")
            }

            val currentVehicle = tourCache.currentVehicle.value
            val vehicleId = currentVehicle?.id
            if (vehicleId == null) {
                Timber.apply {
                    tag(LOG_TAG)
                    e("Vehicle id is null")
                }
                // Because runCatching is inline, this returns from run itself with success and
                // skips both the history insert and the waypoint saving.
                return Result.success(Unit)
            }

            // The key comes from a string resource, and the value used when nothing is stored
            // comes from a bool resource.
            val useEmployeeHistoryBoolean = SharedPreferenceBooleanData(
                sharedPreferences,
                context.getString(R.string.use_employee_history),
                context.resources.getBoolean(R.bool.use_employee_history_value)
            )
            Timber.apply {
                tag(LOG_TAG)
                i("Use employee history: $useEmployeeHistoryBoolean")
            }
            if (useEmployeeHistoryBoolean.value) {
                Timber.apply {
                    tag(LOG_TAG)
                    i("Update work event employee histories")
                }
                val previousEmployeeHistories = localDataSource.getLastEmployeeHistories(vehicleId)

                val date =
                    TimeUtils.getCurrentZonedDateTime().format(TimeUtils.getApiDateTimeFormatter())
                // Each new row keeps the employee, work type, group timestamp and overtime flag of
                // its source row, but takes the event ordinal, one shared time and the new tour
                // id, with mileage cleared. For example, two previous rows and PauseBegin give two
                // rows with PauseBegin.ordinal and the same time.
                val items = previousEmployeeHistories.mapNotNull {
                    getEmptyEmployeeHistoryItem(
                        it.employeeId,
                        it.workType,
                        params.workEvent.ordinal,
                        it.groupTs,
                        date,
                        params.tourId,
                        null,
                        it.compensationOvertime
                    )
                }
                localDataSource.insertEmployeeHistories(items.toList())
            }

            // Waypoints are saved only after the histories are inserted, and other events save
            // none.
            if (params.workEvent == EmployeeHistoryWorkEvent.PauseBegin) {
                Timber.apply {
                    tag(LOG_TAG)
                    i("Save pause start waypoint")
                }
                saveWayPointUseCase.invoke(
                    SaveWayPointParams(
                        null,
                        null,
                        WayPointType.PAUSE_START.value
                    )
                )
            }

            if (params.workEvent == EmployeeHistoryWorkEvent.PauseEnd) {
                Timber.apply {
                    tag(LOG_TAG)
                    i("Save pause end waypoint")
                }
                saveWayPointUseCase.invoke(
                    SaveWayPointParams(
                        null,
                        null,
                        WayPointType.PAUSE_END.value
                    )
                )
            }

        }
    }
}
