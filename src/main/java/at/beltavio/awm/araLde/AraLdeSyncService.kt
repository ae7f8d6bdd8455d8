/*
 * A BaseService whose looping work runs the vehicle-history tour mapping sync use case on each
 * call and logs the start and the outcome through Timber. The use case returns a Result, so a
 * failure is logged, not rethrown. Binding returns a binder that hands out this service instance.
 */
package at.beltavio.awm.araLde

import timber.log.Timber
import android.content.Intent
import android.os.Binder
import at.beltavio.awm.araLde.domain.SyncVehicleHistoryTourMappingsUseCase
import at.beltavio.awm.foreground.BaseService
import org.koin.android.ext.android.inject

class AraLdeSyncService: BaseService(true) {

    companion object {
        private const val LOG_TAG = "AraLdeSyncService"
    }

    /**
     * Koin resolves the use case lazily, on first access.
     */
    private val syncVehicleHistoryTourMappingUseCase: SyncVehicleHistoryTourMappingsUseCase by inject()

    inner class ServiceBinder: Binder() {
        fun getService(): AraLdeSyncService = this@AraLdeSyncService
    }

    /**
     * Every bind creates a new binder, but each one returns the same service instance.
     */
    override fun onBind(intent: Intent?): ServiceBinder {
        return ServiceBinder()
    }

    private suspend fun syncAllVehicleHistoryTourMappings() {
        // tag the next log entry
        Timber.tag(LOG_TAG)
        Timber.i("syncVehicleHistoryTourMappingUseCase started")
        val result = syncVehicleHistoryTourMappingUseCase.invoke(Unit)
        result.fold(
            onSuccess = {
                Timber.tag(LOG_TAG)
                Timber.i("syncVehicleHistoryTourMappingUseCase successful")
            },
            onFailure = {
                Timber.tag(LOG_TAG)
                Timber.e(it, "syncVehicleHistoryTourMappingUseCase failed")
            }
        )
    }

    override suspend fun executeLoopingWork(lastTime: Boolean) {
        syncAllVehicleHistoryTourMappings()
    }

}
