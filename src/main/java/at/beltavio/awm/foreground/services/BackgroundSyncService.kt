/*
 * Runs one sync pass of a bound Android service, with the use cases resolved lazily through Koin.
 * Each pass calls executeLoopingWork, which on the final pass first ends the current tour's work
 * and all open employee histories, then hands eleven sync methods to doParallel. Every sync method
 * calls its use case and only logs a failure, so one failing sync does not stop the others. Bound
 * clients reach the service instance through ServiceBinder and can call the internal sync methods
 * directly.
 */
package at.beltavio.awm.foreground.services

import android.content.Intent
import android.os.Binder
import at.beltavio.awm.commands.domain.SyncCommandsUseCase
import at.beltavio.awm.core.CurrentOpenDialogApplicationInterface
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.foreground.BaseService
import at.beltavio.awm.foreground.domain.EndAllOpenEmployeeHistoriesUseCase
import at.beltavio.awm.foreground.domain.SyncBinsUseCase
import at.beltavio.awm.foreground.domain.SyncCleaningEventsUseCase
import at.beltavio.awm.foreground.domain.SyncCollectionEventsUseCase
import at.beltavio.awm.foreground.domain.SyncCollectionPointsUseCase
import at.beltavio.awm.foreground.domain.SyncDriverNotificationUseCase
import at.beltavio.awm.foreground.domain.SyncEmployeeHistoryRecordUseCase
import at.beltavio.awm.foreground.domain.SyncOnlineStatusUseCase
import at.beltavio.awm.foreground.domain.SyncWaypointsUseCase
import at.beltavio.awm.foreground.domain.SyncWeighingEventsUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCaseParams
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.routestatus.domain.SendRouteStatusEntriesUseCase
import at.beltavio.shared.core.test.TestUtils
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import timber.log.Timber

class BackgroundSyncService : BaseService(true) {
    /**
     * Binder handed to clients in onBind; its service property returns the enclosing service
     * instance itself.
     */
    inner class ServiceBinder : Binder() {
        val service
            get() = this@BackgroundSyncService
    }

    /**
     * Koin's inject() is lazy, so each use case is resolved on first access rather than when the
     * service is constructed.
     */
    private val syncOnlineStatusUseCase: SyncOnlineStatusUseCase by inject()
    private val syncWeighingEventsUseCase: SyncWeighingEventsUseCase by inject()
    private val syncCommandUseCase: SyncCommandsUseCase by inject()
    private val syncDriverCommentUseCase: SyncDriverNotificationUseCase by inject()
    private val syncEmployeeHistoryRecordUseCase: SyncEmployeeHistoryRecordUseCase by inject()
    private val sendRouteStatusEntriesUseCase: SendRouteStatusEntriesUseCase by inject()
    private val syncWaypointsUseCase: SyncWaypointsUseCase by inject()
    private val syncBinsUseCase: SyncBinsUseCase by inject()
    private val syncCleaningEventsUseCase: SyncCleaningEventsUseCase by inject()
    private val syncCollectionEventsUseCase: SyncCollectionEventsUseCase by inject()
    private val syncCollectionPointsUseCase: SyncCollectionPointsUseCase by inject()
    private val updateTourEndWorkEventUseCase: UpdateTourEndWorkEventUseCase by inject()
    private val endAllOpenEmployeeHistoriesUseCase: EndAllOpenEmployeeHistoriesUseCase by inject()
    private val tourCache : TourCache by inject()

    /**
     * When lastTime is true, stopTour and stopWork run in sequence and finish before doParallel is
     * called, so whatever they record is already in place when the sync methods start.
     */
    override suspend fun executeLoopingWork(lastTime: Boolean) {
        Timber.tag(LOG_TAG).i("sync started; lastTime=$lastTime")

        // On the last run, end the current tour work and all open employee histories
        if (lastTime) {
            stopTour()
            stopWork()
        }

        // All eleven sync methods are passed as function references, and each one handles its own
        // failure by logging it.
        doParallel(
            ::syncOnlineStatus,
            ::syncWeighingEvents,
            ::syncCommands,
            ::syncDriverComments,
            ::syncEmployeeHistoryRecords,
            ::syncRouteStatus,
            ::syncWaypoints,
            ::syncBins,
            ::syncCleaningEvents,
            ::syncCollectionEvents,
            ::syncCollectionPoints
        )

        Timber.tag(LOG_TAG).i("sync finished")
    }

    /**
     * Ends the work of the tour held in tourCache; if there is no current tour it returns before
     * any use case is called.
     */
    private suspend fun stopTour() {
        val tour = tourCache.currentTour.value ?: return

        val tourId = tour.id

        Timber.tag(LOG_TAG).i("End Tour Work with id ${tourId}")

        updateTourEndWorkEventUseCase(UpdateTourEndWorkEventUseCaseParams(tourId))
            .onSuccess {
                Timber.tag(LOG_TAG).i("Tour end work event updated")
            }
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "updateTourEndWorkEventUseCase failed")
            }
    }

    /**
     * Ends every open employee history through a single use case call with no parameters.
     */
    private suspend fun stopWork() {
        Timber.tag(LOG_TAG).i("End all open employee histories")

        endAllOpenEmployeeHistoriesUseCase(Unit)
            .onSuccess {
                Timber.tag(LOG_TAG).i("All open employee histories ended")
            }
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "endAllOpenEmployeeHistoriesUseCase failed")
            }
    }

    /**
     * Failures are logged at error level; a successful result is ignored.
     */
    internal suspend fun syncBins() {
        syncBinsUseCase(Unit)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncBins failed")
            }
    }

    /**
     * Unlike most sync methods, this one also logs a debug line on success.
     */
    internal suspend fun syncCleaningEvents() {
        syncCleaningEventsUseCase(Unit)
            .onSuccess {
                Timber.tag(LOG_TAG).d("syncCleaningEvents finished")
            }
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncCleaningEvents failed")
            }
    }

    /**
     * Skips the upload while the dialog tagged "UnsentCollectionEventsDialogFragment" is open.
     */
    internal suspend fun syncCollectionEvents() {
        // The safe cast gives null if the application does not implement
        // CurrentOpenDialogApplicationInterface.
        val useCase = application as? CurrentOpenDialogApplicationInterface
        // Comparing with true means a null application interface counts as "dialog not open", so
        // syncing goes ahead.
        if (useCase?.hasCurrentOpenDialogFragmentByTag("UnsentCollectionEventsDialogFragment") == true) {
            Timber.tag(LOG_TAG).i(
                "UnsentCollectionEventsDialogFragment is open => skip syncCollectionEvents"
            )
            return
        }

        // Params is built with false on every call from this service.
        val param = SyncCollectionEventsUseCase.Params(false)
        syncCollectionEventsUseCase(param)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncCollectionEvents failed")
            }
    }

    internal suspend fun syncCollectionPoints() {
        syncCollectionPointsUseCase(Unit)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncCollectionPoints failed")
            }
    }

    internal suspend fun syncCommands() {
        syncCommandUseCase(Unit)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncCommands failed")
            }
    }

    internal suspend fun syncDriverComments() {
        syncDriverCommentUseCase(Unit)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncDriverComments failed")
            }
    }

    internal suspend fun syncEmployeeHistoryRecords() {
        syncEmployeeHistoryRecordUseCase(Unit)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncEmployeeHistoryRecords failed")
            }
    }

    /**
     * Waits 10000 ms (10 seconds) before syncing the online status, but 0 ms under instrumentation
     * tests. The delay sits inside this method, so it holds up only this method's call to its use
     * case.
     */
    internal suspend fun syncOnlineStatus() {
        // No startup delay when running instrumentation tests
        val startupDelay = if (TestUtils.isRunningInstrumentationTests()) 0L
        else 10000L
        delay(startupDelay)
        syncOnlineStatusUseCase(Unit)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncOnlineStatusUseCase failed")
            }
    }


    internal suspend fun syncRouteStatus() {
        sendRouteStatusEntriesUseCase(Unit)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncRouteStatus failed")
            }
    }

    internal suspend fun syncWaypoints() {
        syncWaypointsUseCase(Unit)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncWaypoints failed")
            }
    }

    internal suspend fun syncWeighingEvents() {
        syncWeighingEventsUseCase(Unit)
            .onFailure {
                Timber.tag(LOG_TAG).e(it, "syncWeighingEvents failed")
            }
    }

    /**
     * A new ServiceBinder is returned for each bind, but every binder points back to this same
     * service instance.
     */
    override fun onBind(intent: Intent): ServiceBinder {
        return ServiceBinder()
    }

    companion object {
        /**
         * Shared Timber tag for every log line written by this service.
         */
        private const val LOG_TAG = "BackgroundSyncService"
    }
}
