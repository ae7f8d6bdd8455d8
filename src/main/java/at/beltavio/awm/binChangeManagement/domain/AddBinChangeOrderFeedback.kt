/*
 * Stores a feedback text on an existing bin change order and marks the order for syncing. run
 * loads the order by id, saves a copy with the new feedback and a new lastChange, and then inserts
 * a BinChangeOrderSync with that same time. A failure at any step, such as an unknown id, is
 * returned as a failed Result rather than thrown, and both outcomes are logged.
 */
package at.beltavio.awm.binChangeManagement.domain

import timber.log.Timber

import at.beltavio.awm.binChangeManagement.data.BinChangeManagementDatabase
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrderSync
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

/**
 * Add a feedback to a bin change order.
 *
 * @property[binChangeManagementDatabase] The database to which the bin change orders should be
 * saved.
 * @param[binChangeOrderId] The ID of the target Order.
 * @param[feedback] The new feedback for this Bin
 */
class AddBinChangeOrderFeedback(
    private val binChangeManagementDatabase: BinChangeManagementDatabase,
) : AsyncUseCase<AddBinChangeOrderFeedback.Params, Unit>() {

    companion object {
        private const val LOG_TAG = "AddBinChangeOrderFeedback"
    }

    data class Params(
        val binChangeOrderId: Int,
        val feedback: String,
    )

    override suspend fun run(
        params: Params,
    ): Result<Unit> {
        val ret = runCatching {
            // If getBinChangeOrderOnce yields null, error() throws IllegalStateException, which
            // runCatching catches, so neither the update nor the sync insert runs.
            val binChangeOrder = binChangeManagementDatabase.dao().getBinChangeOrderOnce(
                id = params.binChangeOrderId
            )
                ?: error("Bin Change order not found")

            // Reusing now for both writes keeps the sync record's lastChange equal to the order's.
            val now = TimeUtils.getCurrentSeconds()
            binChangeManagementDatabase.dao().updateBinChangeOrder(
                binChangeOrder = binChangeOrder.copy(
                    lastChange = now,
                    feedback = params.feedback,
                )
            )

            binChangeManagementDatabase.dao().insertBinChangeOrderSync(
                binChangeOrderSync = BinChangeOrderSync(
                    binChangeOrderId = params.binChangeOrderId,
                    lastChange = now,
                )
            )
        }
        with(Timber) {
            ret.onSuccess {
                tag(LOG_TAG)
                i("Set bin change order ${params.binChangeOrderId} feedback to ${params.feedback}")
            }.onFailure {
                // The tag is set again here since Timber uses a tag only for the next log call.
                tag(LOG_TAG)
                e(it, "Could not set bin change order ${params.binChangeOrderId} feedback to ${params.feedback}")
            }
        }
        return ret
    }
}
