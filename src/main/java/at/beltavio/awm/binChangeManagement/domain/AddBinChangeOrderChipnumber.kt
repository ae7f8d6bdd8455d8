/*
 * Sets the chipnumber of one stored bin change order and records the change for syncing. run loads
 * the order by id, saves a copy with the new chipnumber and a fresh lastChange, then inserts a
 * BinChangeOrderSync carrying the same timestamp. Any exception along the way, including a missing
 * order, lands in the returned Result, which is logged under LOG_TAG either way.
 */
package at.beltavio.awm.binChangeManagement.domain

import timber.log.Timber

import at.beltavio.awm.binChangeManagement.data.BinChangeManagementDatabase
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrderSync
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

/**
 * Add a chipnumber to a bin change order.
 *
 * @property[binChangeManagementDatabase] The database to which the bin change orders should be
 * saved.
 * @param[binChangeOrderId] The ID of the target Order.
 * @param[chipnumber] The new chipnumber for this Bin
 */
class AddBinChangeOrderChipnumber(
    private val binChangeManagementDatabase: BinChangeManagementDatabase,
) : AsyncUseCase<AddBinChangeOrderChipnumber.Params, Unit>() {

    companion object {
        private const val LOG_TAG = "AddBinChangeOrderChipnumber"
    }

    data class Params(
        val binChangeOrderId: Int,
        val chipnumber: String,
    )

    override suspend fun run(
        params: Params,
    ): Result<Unit> {
        /**
         * runCatching turns the missing-order error() and any database exception into a failed
         * Result instead of letting it propagate to the caller.
         */
        val ret = runCatching {
            val binChangeOrder = binChangeManagementDatabase.dao().getBinChangeOrderOnce(
                id = params.binChangeOrderId
            )
                ?: error("Bin Change order not found")

            // A single timestamp is taken so the order's lastChange and its sync record's
            // lastChange are equal.
            val now = TimeUtils.getCurrentSeconds()
            binChangeManagementDatabase.dao().updateBinChangeOrder(
                binChangeOrder = binChangeOrder.copy(
                    chipnumber = params.chipnumber,
                    lastChange = now,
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
                // The tag is set right before each log call because a Timber tag applies only to
                // the next log.
                tag(LOG_TAG)
                i("Set bin change order ${params.binChangeOrderId} chipnumber to ${params.chipnumber}")
            }.onFailure {
                tag(LOG_TAG)
                e(it, "Could not set bin change order ${params.binChangeOrderId} chipnumber to ${params.chipnumber}")
            }
        }
        return ret
    }
}
