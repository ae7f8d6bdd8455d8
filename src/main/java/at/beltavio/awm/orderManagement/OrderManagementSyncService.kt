/*
 * Runs order syncing as a bound Android service. Each executeLoopingWork call hands doParallel two
 * blocks: one syncs all orders, the other refreshes orders based on the device use case in
 * AppCache and the tour id in TourCache. Koin injects every dependency lazily.
 */
package at.beltavio.awm.orderManagement

import android.content.Intent
import android.os.Binder
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.foreground.BaseService
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersForSetDatesAndTypeUseCase
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersUseCase
import at.beltavio.awm.orderManagement.domain.SyncAllOrdersUseCase
import org.koin.android.ext.android.inject

class OrderManagementSyncService : BaseService(true) {

    private val appCache: AppCache by inject()
    private val tourCache: TourCache by inject()
    private val syncAllOrdersUseCase: SyncAllOrdersUseCase by inject()
    private val refreshAllOrdersForSetDatesAndTypeUseCase: RefreshAllOrdersForSetDatesAndTypeUseCase by inject()
    private val refreshAllOrdersUseCase: RefreshAllOrdersUseCase by inject()

    /**
     * lastTime is ignored, so every call does the same sync and refresh.
     */
    override suspend fun executeLoopingWork(lastTime: Boolean) {
        syncAllOrders()
    }

    private suspend fun syncAllOrders() = doParallel(
        {
            syncAllOrdersUseCase(Unit)
        },
        {
            // A null use case makes both flags false, so no refresh runs.
            val isInTour = appCache.useCase.value?.isInTour() == true
            val activeIsOrders = appCache.useCase.value == DeviceInfoUseCase.Orders
            // Orders is checked first, so it wins even when that use case also reports being in a
            // tour.
            if (activeIsOrders)
                refreshAllOrdersForSetDatesAndTypeUseCase(
                    RefreshAllOrdersForSetDatesAndTypeUseCase.Params(
                        notifyOnChange = true
                    )
                )
            else if (isInTour)
                refreshAllOrdersUseCase(
                    RefreshAllOrdersUseCase.Params(
                        tourId = tourCache.currentTourId.value,
                        notifyOnChange = true
                    )
                )
        }
    )

    inner class ServiceBinder : Binder() {
        val service
            get() = this@OrderManagementSyncService
    }

    /**
     * Bound clients get the running service instance through the binder's service property.
     */
    override fun onBind(intent: Intent?) = ServiceBinder()
}
