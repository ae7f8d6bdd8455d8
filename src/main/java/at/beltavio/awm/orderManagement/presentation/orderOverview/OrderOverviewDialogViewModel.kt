/*
 * Holds the order overview dialog's state for one vehicle: a from/to range restored from
 * SharedPreferences, the live item list, and the loading and error signals. Construction starts
 * item collection for the stored range and a refresh. A newly picked range is saved, refreshed and
 * collected again with the new bounds.
 */
package at.beltavio.awm.orderManagement.presentation.orderOverview

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.orderManagement.R
import at.beltavio.awm.orderManagement.domain.GetOrderOverviewItemsUseCase
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersForSetDatesAndTypeUseCase
import at.beltavio.awm.orderManagement.domain.entities.OrderOverviewItem
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderOverviewDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val refreshAllOrdersForSetDatesAndTypeUseCase: RefreshAllOrdersForSetDatesAndTypeUseCase,
    private val getOrderOverviewItemsUseCase: GetOrderOverviewItemsUseCase,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    companion object {
        const val KEY_TO = "toOrderOverview"
        const val KEY_FROM = "fromOrderOverview"
    }

    /**
     * Must be present in the saved state, otherwise the non-null assertion throws during
     * construction.
     */
    val vehicleId: Int = savedStateHandle.get<Int>("vehicleId")!!
    private var collectionJob: Job? = null
    private var syncJob: Job? = null

    /**
     * Falls back to the current time when nothing is stored, so on the first open from and to both
     * equal now.
     */
    val from = NonNullLiveData(
        sharedPreferences.getLong(
            KEY_FROM,
            TimeUtils.currentMillis.value
        )
    )
    val to = NonNullLiveData(
        sharedPreferences.getLong(
            KEY_TO,
            TimeUtils.currentMillis.value
        )
    )

    val orderOverviewItems =
        MutableLiveData<List<OrderOverviewItem>>(emptyList())

    init {
        collectOrderManagementItems()
        refreshRequested()
    }

    private fun collectOrderManagementItems() {
        // Cancelling first keeps only one collection running, and the bounds are read once at
        // launch, so the flow must be restarted whenever from or to changes.
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch {
            getOrderOverviewItemsUseCase(
                GetOrderOverviewItemsUseCase.Params(
                    vehicleId,
                    from.value,
                    to.value
                )
            )
                .collect {
                    orderOverviewItems.postValue(it)
                }
        }
    }

    fun dateRangeSelected(from: Long, to: Long) {
        this.from.value = from
        this.to.value = to

        sharedPreferences.edit(commit = true) {
            // The edit uses a synchronous commit, so the range is already stored when this method
            // returns and a new instance reads it back.
            putLong(KEY_FROM, from)
            putLong(KEY_TO, to)
        }
        refreshRequested()
        collectOrderManagementItems()
    }

    fun refreshRequested() {
        // Cancelling the previous sync means only the latest refresh posts loading and error
        // state.
        syncJob?.cancel()
        syncJob = viewModelScope.launch {
            loading.postValue(true)
            refreshAllOrdersForSetDatesAndTypeUseCase(
                RefreshAllOrdersForSetDatesAndTypeUseCase.Params(
                    false
                )
            ).onFailure {
                errors.postValue(R.string.error_sync_orders)
            }
            // This runs after both success and failure, so the loading indicator is cleared either
            // way.
            loading.postValue(false)
        }
    }
}
