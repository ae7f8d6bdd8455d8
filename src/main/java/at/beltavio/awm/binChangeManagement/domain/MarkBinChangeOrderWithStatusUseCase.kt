/*
 * Sets a bin change order to a new status in the local database and queues it for sync. The order
 * is loaded by id, and a copy is saved with the new status, change time, processed date and, for
 * executed orders, the current position. A sync record carrying the same timestamp is then
 * inserted. Any thrown error, such as a missing order, becomes a failed Result and is logged as an
 * error.
 */
package at.beltavio.awm.binChangeManagement.domain

import timber.log.Timber
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementDatabase
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrderSync
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager

class MarkBinChangeOrderWithStatusUseCase(
    private val binChangeManagementDatabase: BinChangeManagementDatabase,
    private val locationManager: LocationManager
) : AsyncUseCase<MarkBinChangeOrderWithStatusUseCase.Params, Unit>() {
    companion object {
        private const val LOG_TAG = "MarkBinChangeOrderWithStatusUseCase"
    }

    override suspend fun run(params: Params): kotlin.Result<Unit> {
        return kotlin.runCatching {
            val dao = binChangeManagementDatabase.dao()
            val binChangeOrder = dao.getBinChangeOrderOnce(params.binChangeOrderId)
                ?: throw IllegalStateException("Bin change order not found")

            // An order that already has the requested status is neither updated nor queued for sync
            if (binChangeOrder.status != params.status.value) {
                // The same seconds value goes into the order's lastChange and its sync record, so
                // both carry one change time.
                val timestamp = TimeUtils.currentSeconds
                val statusText =
                    TimeUtils.currentZonedDateTime.format(TimeUtils.apiDateTimeFormatter)

                // A failed location lookup yields null rather than failing the update, so the
                // order is then saved without coordinates.
                val position = locationManager.getCurrentPosition().getOrNull()
                Timber.tag(LOG_TAG)
                Timber.i("Current position: $position")

                binChangeManagementDatabase.dao().updateBinChangeOrder(
                    binChangeOrder.copy(
                        status = params.status.value,
                        lastChange = timestamp,
                        processedDate = if (params.status.value == 0) null else statusText,
                        executionLatitude = if (params.status == BinChangeOrder.Status.EXECUTED) position?.coordinate?.latitude else null,
                        executionLongitude = if (params.status == BinChangeOrder.Status.EXECUTED) position?.coordinate?.longitude else null
                    )
                )

                binChangeManagementDatabase.dao().insertBinChangeOrderSync(
                    BinChangeOrderSync(binChangeOrderId = binChangeOrder.id, lastChange = timestamp)
                )
            }
        }.onSuccess {
            Timber.tag(LOG_TAG)
            Timber.i("Set bin change order ${params.binChangeOrderId} to status ${params.status}")
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Could not set bin change order ${params.binChangeOrderId} to status ${params.status}")
        }
    }

    data class Params(val binChangeOrderId: Int, val status: BinChangeOrder.Status)
}
