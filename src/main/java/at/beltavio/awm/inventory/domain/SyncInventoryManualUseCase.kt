package at.beltavio.awm.inventory.domain

import X5.c_2
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.foreground.domain.SyncBinsUseCase
import at.beltavio.awm.foreground.domain.SyncCleaningEventsUseCase
import at.beltavio.awm.foreground.domain.SyncCollectionEventsUseCase
import at.beltavio.awm.foreground.domain.SyncCollectionPointsUseCase
import at.beltavio.shared.core.usecase.AsyncUseCase

/**
 * Manual inventory sync: first pushes bins, cleaning events, collection events and collection
 * points, then downloads collection points and bins.
 */
class SyncInventoryManualUseCase(
    private val syncBinsUseCase: SyncBinsUseCase,
    private val syncCleaningEventsUseCase: SyncCleaningEventsUseCase,
    private val syncCollectionEventsUseCase: SyncCollectionEventsUseCase,
    private val syncCollectionPointsUseCase: SyncCollectionPointsUseCase,
    private val downloadCollectionPointsUseCase: DownloadCollectionPointsUseCase,
    private val downloadBinsUseCase: DownloadBinsUseCase,
) : AsyncUseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Result<Unit> {
        // Each step folds its own Result and only logs a failure, so one failed upload or download
        // never stops the others; only an exception thrown outside those folds reaches
        // runCatching.
        return runCatching {
            // Upload local changes first, then refresh the inventory from the server
            doParallel(
                suspend { syncBins() },
                suspend { syncCleaningEvents() },
                suspend { syncCollectionEvents() },
                suspend { syncCollectionPoints() })
            // Runs only after the first doParallel call returns, so downloads start once every
            // upload step has finished and include its server-side effects.
            doParallel(
                suspend { downloadCollectionPoints() },
                suspend { downloadBins() }
            )
        }
    }

    private suspend fun syncBins() {
        // Each log call is preceded by logger.c(LOG_TAG), so the tag is set again before every
        // message; steps running in parallel share this logger.
        val logger = c_2.a
        logger.c(LOG_TAG)
        logger.i("syncBins started")
        syncBinsUseCase(Unit).fold({
            logger.c(LOG_TAG)
            logger.i("syncBins successful")
        }, {
            logger.c(LOG_TAG)
            logger.e(it, "syncBins failed")
        })
    }

    private suspend fun syncCleaningEvents() {
        val logger = c_2.a
        logger.c(LOG_TAG)
        logger.i("syncCleaningEvents started")
        syncCleaningEventsUseCase(Unit).fold({
            logger.c(LOG_TAG)
            logger.i("syncCleaningEvents successful")
        }, {
            logger.c(LOG_TAG)
            logger.e(it, "syncCleaningEvents failed")
        })
    }

    private suspend fun syncCollectionEvents() {
        val logger = c_2.a
        logger.c(LOG_TAG)
        logger.i("syncCollectionEvents started")
        // Passes false to SyncCollectionEventsUseCase.Params; the other sync steps take Unit.
        syncCollectionEventsUseCase(
            SyncCollectionEventsUseCase
            .Params(false)
        ).fold({
            logger.c(LOG_TAG)
            logger.i("syncCollectionEvents successful")
        }, {
            logger.c(LOG_TAG)
            logger.e(it, "syncCollectionEvents failed")
        })
    }

    private suspend fun syncCollectionPoints() {
        val logger = c_2.a
        logger.c(LOG_TAG)
        logger.i("syncCollectionPoints started")
        syncCollectionPointsUseCase(Unit).fold({
            logger.c(LOG_TAG)
            logger.i("syncCollectionPoints successful")
        }, {
            logger.c(LOG_TAG)
            logger.e(it, "syncCollectionPoints failed")
        })
    }

    /**
     * Like the other steps, this returns normally whether the download succeeded or failed, so
     * callers can't tell the two apart from its result.
     */
    private suspend fun downloadCollectionPoints() {
        val logger = c_2.a
        logger.c(LOG_TAG)
        logger.i("downloadCollectionPoints started")
        downloadCollectionPointsUseCase(Unit).fold({
            logger.c(LOG_TAG)
            logger.i("downloadCollectionPoints successful")
        }, {
            logger.c(LOG_TAG)
            logger.e(it, "downloadCollectionPoints failed")
        })
    }

    private suspend fun downloadBins() {
        val logger = c_2.a
        logger.c(LOG_TAG)
        logger.i("downloadBins started")
        downloadBinsUseCase(Unit).fold({
            logger.c(LOG_TAG)
            logger.i("downloadBins successful")
        }, {
            logger.c(LOG_TAG)
            logger.e(it, "downloadBins failed")
        })
    }

    companion object {
        private const val LOG_TAG = "SyncInventoryManualUseCase"
    }
}
