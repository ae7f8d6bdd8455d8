/*
 * Refreshes bin change and complaint orders at the same time, then decides whether any returned
 * order matters for what the device is doing now, and can announce that by toast and speech. run
 * wraps refreshAllOrders in runCatching, so any exception becomes a failed Result and is logged
 * instead of thrown. refreshAllOrders starts both refreshes, reads the app use case, tour and date
 * while they run, then awaits and checks each list. An order counts only while the device is in a
 * tour or showing the orders screen; otherwise the result is false.
 */
package at.beltavio.awm.orderManagement.domain

import android.widget.Toast
import at.beltavio.awm.binChangeManagement.domain.RefreshBinChangeOrdersUseCase
import at.beltavio.awm.complaint.domain.RefreshComplaintOrdersUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.orderManagement.R
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber
import java.time.LocalDate

class RefreshAllOrdersUseCase internal constructor(
    private val refreshBinChangeOrdersUseCase: RefreshBinChangeOrdersUseCase,
    private val refreshComplaintOrdersUseCase: RefreshComplaintOrdersUseCase,
    private val toastManager: ToastManager,
    private val ttsManager: TTSManager,
    private val tourCache: TourCache,
    private val appCache: AppCache
) : AsyncUseCase<RefreshAllOrdersUseCase.Params, Unit>() {

    /**
     * The filter strings go unchanged to both sub-refreshes and are also parsed with
     * TimeUtils.apiDateFormatter, so a malformed string throws before either refresh starts. If
     * either bound is null, no bin change order counts, and no complaint counts outside a tour.
     */
    data class Params(
        val remoteFromFilter: String? = null,
        val remoteToFilter: String? = null,
        val tourId: Int? = null,
        val notifyOnChange: Boolean = false
    )

    private suspend fun refreshAllOrders(params: Params): Boolean = coroutineScope {
        val fromDate = params.remoteFromFilter?.let { LocalDate.parse(it, TimeUtils.apiDateFormatter) }
        val toDate = params.remoteToFilter?.let { LocalDate.parse(it, TimeUtils.apiDateFormatter) }
        // Sync bin change and complaint data in parallel.
        val changedBinChangeOrders = async {
            // A failed sub-refresh gives an empty list, so that order type counts as unchanged and
            // the other result is still used.
            refreshBinChangeOrdersUseCase(
                RefreshBinChangeOrdersUseCase.Params(
                    from = params.remoteFromFilter,
                    to = params.remoteToFilter
                )
            ).getOrNull() ?: emptyList()
        }
        val changedComplaintOrders = async {
            refreshComplaintOrdersUseCase(
                RefreshComplaintOrdersUseCase.Params(
                    from = params.remoteFromFilter,
                    to = params.remoteToFilter,
                    tourId = params.tourId
                ),
            ).getOrNull() ?: emptyList()
        }
        // Changes only count while in a tour or while the orders screen is shown
        val runningOrdersView = appCache.useCase.value == DeviceInfoUseCase.Orders
        val inTour = appCache.useCase.value?.isInTour() == true

        /**
         * The tour id and today's date are read once per sync, but the current vehicle is read
         * again for every order checked.
         */
        val currentTourId = tourCache.currentTourId.value
        val currentDate = TimeUtils.getCurrentLocalDate()
        // Track whether either order type changed in a relevant way.
        var ordersChanged = false
        val binChangeOrders = changedBinChangeOrders.await()
        // Keep only bin change orders planned within the filter range.
        val filteredBinOrders = binChangeOrders.filter { order ->
            val plannedDate = order.plannedLocalDate ?: return@filter false
            // Both bounds are inclusive, so an order planned on fromDate or on toDate itself is
            // kept; an order without a planned date is dropped.
            return@filter fromDate != null &&
                toDate != null &&
                !plannedDate.isBefore(fromDate) &&
                !plannedDate.isAfter(toDate)
        }
        // On the orders screen, bin change orders of the current vehicle count.
        if (filteredBinOrders.any { order ->
                val plannedDate = order.plannedLocalDate
                val matchesDate = plannedDate != null &&
                    !plannedDate.isBefore(fromDate) &&
                    !plannedDate.isAfter(toDate)
                val matchesVehicle = order.plannedVehicleId == tourCache.currentVehicle.value?.id
                // A bin change order counts only on the orders screen and only for the current
                // vehicle; during a tour it never counts.
                runningOrdersView && matchesDate && matchesVehicle
            }
        ) {
            ordersChanged = true
        }
        val complaintOrders = changedComplaintOrders.await()

        val complaintOrdersChanged = complaintOrders.any { order ->
            // During a tour, complaints planned for today or without a date
            // count. Outside a tour, only complaints within the filter range count.
            val plannedDate = order.plannedLocalDate
            val matchesDate = if (inTour) {
                // Not before and not after today means the planned date equals today; an order
                // planned for tomorrow fails here.
                plannedDate == null || (!plannedDate.isBefore(currentDate) && !plannedDate.isAfter(currentDate))
            } else {
                plannedDate != null &&
                    fromDate != null &&
                    toDate != null &&
                    !plannedDate.isBefore(fromDate) &&
                    !plannedDate.isAfter(toDate)
            }
            val matchesVehicle = order.plannedVehicleId == tourCache.currentVehicle.value?.id
            val matchesTour = order.plannedTourId == currentTourId
            // In a tour, complaints of the current tour count; on the orders
            // screen, complaints of the current vehicle count.
            matchesDate && ((inTour && matchesTour) || (runningOrdersView && matchesVehicle))
        }

        // Log which order types changed.
        Timber.tag(LOG_TAG)
        Timber.i(
            """
                    Relevant bin change orders changed: $ordersChanged
                    Relevant complaint orders changed: $complaintOrdersChanged
                """.trimIndent()
        )

        /**
         * The sync reports a change when either order type had a relevant change.
         */
        ordersChanged = ordersChanged || complaintOrdersChanged
        ordersChanged
    }

    override suspend fun run(params: Params): Result<Unit> {
        return runCatching {
            Timber.tag(LOG_TAG)
            Timber.i("Starting all orders sync with params: $params")
            val result = refreshAllOrders(params)

            // Notification needs both a relevant change and notifyOnChange, so a refresh with no
            // relevant change is silent even when notification is requested.
            if (result && params.notifyOnChange) {
                Timber.tag(LOG_TAG)
                Timber.i("Orders changed, showing toast and tts")
                // The same string resource is used for the toast and the spoken message.
                val text = R.string.orders_refreshed
                toastManager.showToast(text, Toast.LENGTH_LONG)
                ttsManager.speak(text)
            }
        }.onSuccess {
            Timber.tag(LOG_TAG)
            Timber.i("Success!")
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Failed!")
        }
    }

    companion object {
        private const val LOG_TAG = "RefreshAllOrdersUseCase"
    }
}
