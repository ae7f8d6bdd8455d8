package at.beltavio.awm.orderManagement.domain

import logging.LoggerHolder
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
            val logger = LoggerHolder.logger
            logger.tag(LOG_TAG)
            logger.info("Starting all orders sync...")
            // Runs the bin change and complaint syncs through doParallel; any exception that
            // reaches here skips the success log and becomes a failure result.
            doParallel(
                { syncBinChangeOrdersUseCase(Unit) },
                { syncComplaintOrdersUseCase(Unit) }
            )
            val successLogger = LoggerHolder.logger
            successLogger.tag(LOG_TAG)
            successLogger.info("Success!")
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Failures are logged once here, after the catch, so the error log also covers exceptions
        // thrown while logging the start.
        result.onFailure {
            val logger = LoggerHolder.logger
            logger.tag(LOG_TAG)
            logger.error(it, "Failed!")
        }
        return result
    }

    companion object {
        private const val LOG_TAG = "SyncAllOrdersUseCase"
    }
}
