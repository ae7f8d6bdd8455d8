/*
 * Sets a complaint order's state to a given status and queues the change for syncing. When the
 * state already matches, nothing is written. Otherwise the order gets a new change time and
 * processed fields, and a sync entry with the same seconds is inserted. Errors become a failed
 * Result, and the outcome is logged before it is returned.
 */
package at.beltavio.awm.complaint.domain

import timber.log.Timber
import android.annotation.SuppressLint
import at.beltavio.awm.complaint.data.ComplaintDatabase
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.complaint.data.models.database.ComplaintOrderSync
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

class MarkComplaintOrderWithStatusUseCase(
    private val complaintDatabase: ComplaintDatabase,
    private val tourCache: TourCache
) : AsyncUseCase<MarkComplaintOrderWithStatusUseCase.Params, Unit>() {

    companion object {
        private const val LOG_TAG = "MarkComplaintOrderWithStatusUseCase"

    }

    @SuppressLint("NewApi")
    override suspend fun run(params: Params): Result<Unit> {
        val result = try {
            val dao = complaintDatabase.dao()
            val complaintOrder = dao.getComplaintOrderOnce(params.complaintOrderId)
                ?: throw IllegalStateException("Complaint order not found")

            var currentSeconds: Seconds? = null
            // Comparing first makes repeated calls with the same status do nothing, so no
            // duplicate sync entries are queued.
            if (complaintOrder.complaintState != params.status.value ) {
                currentSeconds = TimeUtils.currentSeconds
                val currentTime = TimeUtils.currentZonedDateTime
                val localDateTime = currentTime.format(TimeUtils.apiDateTimeFormatter)

                val currentTour =  tourCache.currentTourId.value
                val currentVehicle = tourCache.currentVehicle.value?.id
                // Status value 0 clears the processed date, tour and vehicle. Any other value
                // stamps them with the current time and the tour cache's current tour and vehicle,
                // which may be null.
                val modifiedOrder = complaintOrder.copy(
                    lastChange = currentSeconds,
                    complaintState = params.status.value,
                    processedDate = if (params.status.value == 0) null else localDateTime,
                    processedTourId = if (params.status.value == 0) null else currentTour,
                    processedVehicleId = if (params.status.value == 0) null else currentVehicle
                )
                dao.updateComplaintOrder(modifiedOrder)

                // The sync entry reuses currentSeconds so it matches the order's lastChange.
                dao.insertComplaintOrderSync(ComplaintOrderSync(complaintOrder.id, currentSeconds))
            }

            Result.success(Unit)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }

        if (result.isSuccess) {
            // Timber.tag applies only to the next log call, so it is set again before each log
            // line.
            Timber.tag(LOG_TAG)
            Timber.i("Set complaint order ${params.complaintOrderId} to status ${params.status}")
        }
        result.exceptionOrNull()?.let {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Could not set complaint order ${params.complaintOrderId} to status ${params.status}")
        }

        return result
    }

    data class Params(
        val complaintOrderId: Int,
        val status: ComplaintOrder.Status
    )
}
