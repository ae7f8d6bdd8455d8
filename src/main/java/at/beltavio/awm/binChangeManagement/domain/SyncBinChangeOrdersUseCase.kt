/*
 * Pushes locally queued bin change order updates to the backend, one queued entry at a time. It
 * reads every pending sync entry, loads the matching order and sends its current state in an
 * update request. It then removes the entry from the queue. The whole pass runs under a shared
 * lock and inside runCatching, so any thrown error ends the pass and is returned as a failed
 * Result.
 */
package at.beltavio.awm.binChangeManagement.domain

import at.beltavio.awm.binChangeManagement.data.BinChangeManagementDatabase
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementRetrofitService
import at.beltavio.awm.binChangeManagement.data.models.api.BinChangeOrderUpdateRequest
import at.beltavio.shared.core.usecase.AsyncUseCase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class SyncBinChangeOrdersUseCase(
    private val binChangeManagementDatabase: BinChangeManagementDatabase,
    private val binChangeManagementRetrofitService: BinChangeManagementRetrofitService,
) : AsyncUseCase<Unit, Unit>() {

    companion object {
        private const val LOG_TAG = "SyncBinChangeOrdersUseCase"
        /**
         * Lives in the companion, so every instance shares it and overlapping runs take turns
         * instead of reading the same queue at once.
         */
        private val syncBinChangeOrdersLock = Mutex()
    }

    override suspend fun run(params: Unit): Result<Unit> {
        val result = runCatching {
            syncBinChangeOrdersLock.withLock {

                val syncRequests = binChangeManagementDatabase.dao().getAllBinChangeOrderSync()

                syncRequests.forEach { sync ->
                    val binChangeOrder = binChangeManagementDatabase.dao().getBinChangeOrderOnce(sync.binChangeOrderId)
                    // When the order no longer exists, nothing is sent, but the sync entry is
                    // still deleted below.
                    if (binChangeOrder != null) {
                        val binChangeOrderUpdateBody = BinChangeOrderUpdateRequest(
                            binChangeOrder.id,
                            binChangeOrder.lastChange,
                            binChangeOrder.status,
                            binChangeOrder.feedback,
                            binChangeOrder.chipnumber,
                            binChangeOrder.processedDate,
                            binChangeOrder.executionLatitude,
                            binChangeOrder.executionLongitude
                        )
                        binChangeManagementRetrofitService.updateBinChangeOrder(binChangeOrderUpdateBody)
                    }
                    // Runs only after the update call returns, so a throwing request leaves this
                    // entry and all later ones queued for the next run.
                    binChangeManagementDatabase.dao().deleteBinChangeOrderSync(sync.binChangeOrderId)
                }

                // The count covers every entry read, including those whose order was missing.
                Timber.tag(LOG_TAG).i("Synced ${syncRequests.count()} bin change orders with backend")
            }
        }
        // Entries deleted before the failure stay deleted.
        if (result.isFailure) {
            Timber.tag(LOG_TAG)
                .e(result.exceptionOrNull(), "Failed to sync bin change orders")
        }
        return result
    }
}
