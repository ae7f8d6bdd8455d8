/*
 * Stores feedback on a saved complaint order and queues the order for sync. `run` loads the order
 * and copies it with the new feedback and a new `lastChange` time. It then updates the order and
 * inserts a `ComplaintOrderSync` row. Any failure, including a missing order, is logged and
 * returned as a failed Result.
 */
package at.beltavio.awm.complaint.domain

import timber.log.Timber
import at.beltavio.awm.complaint.data.ComplaintDatabase
import at.beltavio.awm.complaint.data.models.database.ComplaintOrderSync
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

class AddComplaintOrderFeedbackUseCase(
    private val complaintDatabase: ComplaintDatabase
) : AsyncUseCase<AddComplaintOrderFeedbackUseCase.Params, Unit>() {

    data class Params(val complaintOrderId: Int, val feedback: String)

    companion object {
        private const val LOG_TAG = "AddComplaintOrderFeedbackUseCase"
    }

    override suspend fun run(
        params: Params
    ): Result<Unit> {
        val result = runCatching {
            // A missing order throws inside `runCatching`, so callers get a failed Result instead
            // of an exception.
            val complaintOrder =
                complaintDatabase.dao().getComplaintOrderOnce(params.complaintOrderId)
                    ?: error("Complaint order not found")
            // The order's `lastChange` and the sync row share this one timestamp.
            val currentTime = TimeUtils.getCurrentSeconds()
            val updatedOrder = complaintOrder.copy(
                feedback = params.feedback,
                lastChange = currentTime
            )
            complaintDatabase.dao().updateComplaintOrder(updatedOrder)
            // The sync row is written only after the update returns, so a failed update inserts no
            // sync row.
            complaintDatabase.dao()
                .insertComplaintOrderSync(ComplaintOrderSync(params.complaintOrderId, currentTime))
        }
            .onSuccess {
                // A Timber tag covers only the next log call, so it is set right before each
                // message.
                Timber.tag(LOG_TAG)
                Timber.i("Set complaint order ${params.complaintOrderId} feedback to ${params.feedback}")
            }
            .onFailure {
                Timber.tag(LOG_TAG)
                Timber.e(it, "Could not set complaint order ${params.complaintOrderId} feedback to ${params.feedback}")
            }

        return result
    }

}
