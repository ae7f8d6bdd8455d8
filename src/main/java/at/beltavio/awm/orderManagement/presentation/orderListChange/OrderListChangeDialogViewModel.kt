/*
 * Supplies a list of order change items for one vehicle and order date, both read from the saved
 * state. On creation it starts collecting the change items and copies each emitted list into the
 * items LiveData. A separate refresh call runs the order refresh use case, sets loading around it,
 * and posts an error string resource if the refresh fails. Collection and refresh each keep their
 * own job, so restarting one cancels only that one's previous run.
 */
package at.beltavio.awm.orderManagement.presentation.orderListChange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import at.beltavio.awm.orderManagement.R
import at.beltavio.awm.orderManagement.domain.GetOrderListChangeItemsUseCase
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersForSetDatesAndTypeUseCase
import at.beltavio.awm.orderManagement.domain.entities.OrderListChangeItem
import at.beltavio.shared.core.viewmodel.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class OrderListChangeDialogViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getOrderListChangeItemsUseCase: GetOrderListChangeItemsUseCase,
    private val refreshAllOrdersForSetDatesAndTypeUseCase: RefreshAllOrdersForSetDatesAndTypeUseCase
) : BaseViewModel() {
    /**
     * Read again on each access rather than cached, and throws IllegalStateException when the key
     * is absent; vehicleId below works the same way.
     */
    val orderDate get() = savedStateHandle.get<String>("orderDate") ?: throw IllegalStateException("No order date provided")
    val vehicleId get() = savedStateHandle.get<Int>("vehicleId") ?: throw IllegalStateException("No vehicle id provided")
    private var collectionJob: Job? = null
    private var syncJob: Job? = null
    /**
     * Starts as an empty list, so observers get a non-null list before the first emission arrives.
     */
    val items = MutableLiveData<List<OrderListChangeItem>>(emptyList())

    init {
        collectOrderManagementItems()
    }

    private fun collectOrderManagementItems() {
        // Cancelling first means at most one collector posts into items at a time.
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch {
            // Collection runs until collectionJob is cancelled or viewModelScope ends, and each
            // emission replaces the whole list.
            getOrderListChangeItemsUseCase(GetOrderListChangeItemsUseCase.Params(vehicleId, orderDate)).collect {
                items.postValue(it)
            }
        }
    }

    fun refreshRequested() {
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            loading.postValue(true)
            val result = refreshAllOrdersForSetDatesAndTypeUseCase(RefreshAllOrdersForSetDatesAndTypeUseCase.Params(false))
            if (result.isFailure) {
                errors.postValue(R.string.error_sync_orders)
            }
            // This runs after both success and failure, but not when a newer refresh cancels this
            // job. In that case the newer run has already set loading to true.
            loading.postValue(false)
        }
    }
}
