/*
 * Pushes locally queued complaint order changes to the backend. Under a process-wide lock it reads
 * every pending sync record, loads the matching order, sends its current fields as an update
 * request, then deletes the record. Any exception stops the loop, is logged, and becomes a failed
 * Result.
 */
package at.beltavio.awm.complaint.domain

import at.beltavio.awm.complaint.data.ComplaintDatabase
import at.beltavio.awm.complaint.data.ComplaintRetrofitService
import at.beltavio.awm.complaint.data.models.api.ComplaintOrderUpdateRequest
import at.beltavio.shared.core.usecase.AsyncUseCase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class SyncComplaintOrdersUseCase(
    private val complaintDatabase: ComplaintDatabase,
    private val complaintRetrofitService: ComplaintRetrofitService
) : AsyncUseCase<Unit, Unit>() {
    companion object {
        private const val LOG_TAG = "SyncComplaintOrdersUseCase"
        /**
         * Held in the companion, so all instances share it and two runs never work through the
         * queue at once.
         */
        private val syncComplaintOrdersLock = Mutex()
    }

    override suspend fun run(params: Unit) = runCatching {
        syncComplaintOrdersLock.withLock {
            val syncs = complaintDatabase.dao().getAllComplaintOrderSync()
            syncs.forEach { sync ->
                val order = complaintDatabase.dao().getComplaintOrderOnce(sync.complaintOrderId)
                // When the order no longer exists nothing is sent, but the sync record is still
                // deleted below.
                if (order != null) {
                    complaintRetrofitService.updateComplaintOrder(
                        order.let {
                            ComplaintOrderUpdateRequest(
                                it.id,
                                it.complaintState,
                                it.lastChange,
                                it.feedback,
                                it.processedDate,
                                it.processedTourId,
                                it.processedVehicleId
                            )
                        }
                    )
                }
                // Runs only after the request returns, so if the call throws, this record and any
                // later ones stay queued for the next run.
                complaintDatabase.dao().deleteComplaintOrderSync(sync.complaintOrderId)
            }
            Timber.tag(LOG_TAG).i("Synced ${syncs.size} complaint orders with backend")
        }
    }.onFailure { Timber.tag(LOG_TAG).e(it, "Failed to sync complaint orders") }
}
