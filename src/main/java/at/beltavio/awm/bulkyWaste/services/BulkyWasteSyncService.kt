/*
 * Runs bulky-waste order synchronization as a background service built on BaseService. On each
 * call of executeLoopingWork it reads the current bulky-waste tour id from the injected TourCache
 * and, only when one is set, invokes the synchronization use case with it. Results are only logged
 * through Timber, and a failure is recorded as an error rather than thrown.
 */
package at.beltavio.awm.bulkyWaste.services

import timber.log.Timber
import org.koin.android.ext.android.inject
import android.content.Intent
import android.os.Binder
import at.beltavio.awm.bulkyWaste.domain.SynchronizeBulkyWasteOrdersUseCase
import at.beltavio.awm.bulkyWaste.domain.SynchronizeBulkyWasteOrdersUseCaseParams
import at.beltavio.awm.foreground.BaseService
import at.beltavio.awm.localdatasource.TourCache

class BulkyWasteSyncService: BaseService(true) {

    private val synchronizeBulkyWasteOrdersUseCase: SynchronizeBulkyWasteOrdersUseCase by inject()
    private val tourCache: TourCache by inject()


    companion object {
        private const val LOG_TAG = "BulkyWasteSyncService"
    }

    /**
     * Returned by onBind so that a client in the same process can reach this service instance
     * directly through service.
     */
    inner class ServiceBinder : Binder() {
        val service: BulkyWasteSyncService
            get() = this@BulkyWasteSyncService
    }

    override fun onBind(intent: Intent?): ServiceBinder {
        return ServiceBinder()
    }

    override suspend fun executeLoopingWork(lastTime: Boolean) {
        // The id is read again on every call, so a tour set or cleared in TourCache takes effect
        // on the next call.
        val bulkyWasteId = tourCache.bulkyWasteTourId.value
        if(bulkyWasteId != null){
            synchronizeBulkyWasteOrders(bulkyWasteId)
        }
    }


    private suspend fun synchronizeBulkyWasteOrders(bulkyWasteTourId: Int){
        // Timber.tag applies only to the next log call on the same thread, so it is repeated
        // before every message.
        Timber.tag(LOG_TAG)
        Timber.i("synchronizeBulkyWasteOrdersUseCase started")

        val params = SynchronizeBulkyWasteOrdersUseCaseParams(
            bulkyWasteTourId,
            true
        )
        val resultOrErrorMessage = synchronizeBulkyWasteOrdersUseCase.invoke(params)
        // A failed result is not rethrown, and its exception is only logged below, so this method
        // returns normally either way.
        val e = resultOrErrorMessage.exceptionOrNull()

        if(e == null){
            Timber.tag(LOG_TAG)
            Timber.i("synchronizeBulkyWasteOrdersUseCase successful")
        }else{
            Timber.tag(LOG_TAG)
            Timber.e(e, "synchronizeBulkyWasteOrdersUseCase failed")
        }
    }

}
