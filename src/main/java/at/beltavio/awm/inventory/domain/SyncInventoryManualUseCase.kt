/*
 * Runs a manual inventory sync: four upload use cases are handed to one doParallel call, and once
 * that call returns, the collection-point and bin download use cases are handed to a second
 * doParallel call. Each step is wrapped in a private helper that logs its start, success or
 * failure under one shared tag. The helper swallows a failed Result, so one failing step neither
 * stops the others nor changes the overall result. run wraps both phases in runCatching, so its
 * Result is a failure only when something throws outside those folds.
 */
package at.beltavio.awm.inventory.domain

import at.beltavio.awm.core.doParallel
import at.beltavio.awm.foreground.domain.SyncBinsUseCase
import at.beltavio.awm.foreground.domain.SyncCleaningEventsUseCase
import at.beltavio.awm.foreground.domain.SyncCollectionEventsUseCase
import at.beltavio.awm.foreground.domain.SyncCollectionPointsUseCase
import at.beltavio.shared.core.usecase.AsyncUseCase
import timber.log.Timber

/**
 * The constructor is internal, so only code in the same module can create this class.
 */
class SyncInventoryManualUseCase internal constructor(
    private val syncBinsUseCase: SyncBinsUseCase,
    private val syncCleaningEventsUseCase: SyncCleaningEventsUseCase,
    private val syncCollectionEventsUseCase: SyncCollectionEventsUseCase,
    private val syncCollectionPointsUseCase: SyncCollectionPointsUseCase,
    private val downloadCollectionPointsUseCase: DownloadCollectionPointsUseCase,
    private val downloadBinsUseCase: DownloadBinsUseCase,
) : AsyncUseCase<Unit, Unit>() {

    /**
     * Example: if syncBins fails and every other step succeeds, the failure is only logged and run
     * still returns a successful Result holding Unit.
     */
    override suspend fun run(params: Unit): Result<Unit> {
        return runCatching {
            // Upload local changes first, then refresh the inventory from the server
            doParallel(
                suspend { syncBins() },
                suspend { syncCleaningEvents() },
                suspend { syncCollectionEvents() },
                suspend { syncCollectionPoints() })
            // This line is reached only after the first doParallel call returns, so the download
            // phase begins once the upload phase has finished.
            doParallel(
                suspend { downloadCollectionPoints() },
                suspend { downloadBins() }
            )
        }
    }

    private suspend fun syncBins() {
        // Each log call is preceded by logger.tag(LOG_TAG), so the tag is set again before every
        // message; steps running in parallel share this logger.
        Timber.tag(LOG_TAG)
        Timber.i("syncBins started")
        // fold consumes the Result: the success lambda ignores the value and the failure lambda
        // logs the throwable with its stack trace. Neither lambda rethrows, so the helper returns
        // normally either way.
        syncBinsUseCase(Unit).fold({
            Timber.tag(LOG_TAG)
            Timber.i("syncBins successful")
        }, {
            Timber.tag(LOG_TAG)
            Timber.e(it, "syncBins failed")
        })
    }

    private suspend fun syncCleaningEvents() {
        Timber.tag(LOG_TAG)
        Timber.i("syncCleaningEvents started")
        syncCleaningEventsUseCase(Unit).fold({
            Timber.tag(LOG_TAG)
            Timber.i("syncCleaningEvents successful")
        }, {
            Timber.tag(LOG_TAG)
            Timber.e(it, "syncCleaningEvents failed")
        })
    }

    private suspend fun syncCollectionEvents() {
        Timber.tag(LOG_TAG)
        Timber.i("syncCollectionEvents started")
        // Unlike the other steps, this use case takes a Params object, and the value false is
        // fixed for every manual sync.
        syncCollectionEventsUseCase(
            SyncCollectionEventsUseCase
            .Params(false)
        ).fold({
            Timber.tag(LOG_TAG)
            Timber.i("syncCollectionEvents successful")
        }, {
            Timber.tag(LOG_TAG)
            Timber.e(it, "syncCollectionEvents failed")
        })
    }

    private suspend fun syncCollectionPoints() {
        Timber.tag(LOG_TAG)
        Timber.i("syncCollectionPoints started")
        syncCollectionPointsUseCase(Unit).fold({
            Timber.tag(LOG_TAG)
            Timber.i("syncCollectionPoints successful")
        }, {
            Timber.tag(LOG_TAG)
            Timber.e(it, "syncCollectionPoints failed")
        })
    }

    private suspend fun downloadCollectionPoints() {
        Timber.tag(LOG_TAG)
        Timber.i("downloadCollectionPoints started")
        downloadCollectionPointsUseCase(Unit).fold({
            Timber.tag(LOG_TAG)
            Timber.i("downloadCollectionPoints successful")
        }, {
            Timber.tag(LOG_TAG)
            Timber.e(it, "downloadCollectionPoints failed")
        })
    }

    /**
     * This helper uses the same log-and-swallow pattern as the others, so its outcome never
     * reaches run's Result.
     */
    private suspend fun downloadBins() {
        Timber.tag(LOG_TAG)
        Timber.i("downloadBins started")
        downloadBinsUseCase(Unit).fold({
            Timber.tag(LOG_TAG)
            Timber.i("downloadBins successful")
        }, {
            Timber.tag(LOG_TAG)
            Timber.e(it, "downloadBins failed")
        })
    }

    companion object {
        /**
         * This tag is applied before every log message of every step, so all output from one sync
         * can be filtered under a single name.
         */
        private const val LOG_TAG = "SyncInventoryManualUseCase"
    }
}
