/*
 * Syncs bin change orders and complaint orders through doParallel and reports the outcome as one
 * Result, logging the start, the success or the error under a single tag.
 */
package at.beltavio.awm.orderManagement.domain

import timber.log.Timber
import at.beltavio.awm.binChangeManagement.domain.SyncBinChangeOrdersUseCase
import at.beltavio.awm.complaint.domain.SyncComplaintOrdersUseCase
import at.beltavio.awm.core.doParallel
import at.beltavio.shared.core.usecase.AsyncUseCase

class SyncAllOrdersUseCase(
    private val syncBinChangeOrdersUseCase: SyncBinChangeOrdersUseCase,
    private val syncComplaintOrdersUseCase: SyncComplaintOrdersUseCase
) : AsyncUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result<Unit> {
        val result = try {
            Timber.tag(LOG_TAG)
            Timber.i("Starting all orders sync...")
            doParallel(
                { syncBinChangeOrdersUseCase(Unit) },
                { syncComplaintOrdersUseCase(Unit) }
            )
            Timber.tag(LOG_TAG)
            Timber.i("Success!")
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The error is logged after the try, so any Throwable escaping doParallel is caught,
        // returned as a failure and still logged with its stack trace.
        result.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Failed!")
        }
        return result
    }

    companion object {
        private const val LOG_TAG = "SyncAllOrdersUseCase"
    }
}
