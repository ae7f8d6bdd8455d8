/*
 * Backs the detail screen for one bin change order, whose "id" and "vehicleId" come from the saved
 * state. The order is observed from the local datasource as LiveData, and each emission reruns the
 * title and subtitle use cases, whose results are posted into mediator LiveData. User actions such
 * as adding a chip number, adding a comment or changing the status call use cases in
 * viewModelScope, and some post a general error string when they fail. Navigation requests compute
 * a route or a target coordinate and emit NavigationEvent subclasses for the screen to handle.
 * Quick comment items are loaded once, at construction.
 */
package at.beltavio.awm.binChangeManagement.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.binChangeManagement.R
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementLocalDatasource
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.domain.AddBinChangeOrderChipnumber
import at.beltavio.awm.binChangeManagement.domain.AddBinChangeOrderFeedback
import at.beltavio.awm.binChangeManagement.domain.CalculateBinChangeRouteUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderDetailsStringUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderNavigationTargetUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderTitleUseCase
import at.beltavio.awm.binChangeManagement.domain.MarkBinChangeOrderWithStatusUseCase
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.shared.core.result.component1
import at.beltavio.shared.core.result.component2
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.models.Coordinate
import kotlinx.coroutines.launch
import timber.log.Timber

class BinChangeOrderDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val binChangeManagementLocalDatasource: BinChangeManagementLocalDatasource,
    private val getBinChangeOrderDetailsStringUseCase: GetBinChangeOrderDetailsStringUseCase,
    private val markBinChangeOrderWithStatusUseCase: MarkBinChangeOrderWithStatusUseCase,
    private val addBinChangeOrderFeedback: AddBinChangeOrderFeedback,
    private val addBinChangeOrderChipnumber: AddBinChangeOrderChipnumber,
    private val getBinChangeOrderTitleUseCase: GetBinChangeOrderTitleUseCase,
    private val getBinChangeOrderNavigationTargetUseCase: GetBinChangeOrderNavigationTargetUseCase,
    private val calculateBinChangeRouteUseCase: CalculateBinChangeRouteUseCase,
    private val navigationCache: NavigationCache,
) : BaseViewModel() {
    /**
     * Read from the saved state on every access rather than cached; it throws if the argument is
     * missing, and that already happens during construction because binChangeOrder below reads it.
     */
    private val id: Int
        get() = savedStateHandle.get<Int>("id") ?: throw IllegalStateException("No id provided to detail screen!")
    private val vehicleId: Int
        get() = savedStateHandle.get<Int>("vehicleId") ?: throw IllegalStateException("No vehicle id provided to detail screen!")

    val quickCommentItems = MutableLiveData<List<QuickCommentItem>>()
    /**
     * Property initializers run in declaration order before init, so the mediators below can add
     * this as a source; the flow is collected in viewModelScope's context.
     */
    val binChangeOrder: LiveData<BinChangeOrder?> =
        binChangeManagementLocalDatasource.getBinChangeOrderFlow(id).asLiveData(viewModelScope.coroutineContext)
    val title = MediatorLiveData<String>()
    val subtitle = MediatorLiveData<String>()

    init {
        // Every emission launches a separate coroutine; the non-null assertion throws if the
        // datasource emits null for this id.
        title.addSource(binChangeOrder) { order ->
            viewModelScope.launch {
                getBinChangeOrderTitleUseCase(GetBinChangeOrderTitleUseCase.Params(order!!)).onSuccess { str ->
                    title.postValue(str)
                }
            }
        }
        subtitle.addSource(binChangeOrder) { order ->
            viewModelScope.launch {
                getBinChangeOrderDetailsStringUseCase(GetBinChangeOrderDetailsStringUseCase.Params(order!!, true))
                    .onSuccess { str ->
                        subtitle.postValue(str)
                    }
            }
        }
        // Runs after all property initializers, so quickCommentItems already exists when the
        // coroutine posts to it.
        loadDriverNotificationItems()
    }

    private fun loadDriverNotificationItems() {
        viewModelScope.launch {
            // A null message becomes an empty string, so every notification item still yields a
            // quick comment with its id.
            val driverNotificationItems = binChangeManagementLocalDatasource.getBinChangeDriverNotificationItems().map {
                QuickCommentItem(
                    it.message ?: "",
                    it.id
                )
            }
            // Timber.tag applies only to the next log call, which is why it directly precedes
            // Timber.i.
            Timber.tag(LOG_TAG)
            Timber.i("Got the following quick comment items: $driverNotificationItems")
            quickCommentItems.postValue(driverNotificationItems)
        }
    }

    fun chipnumberGiven(chipnumber: String) {
        // Does nothing until the order has loaded; it sends the loaded order's own id, not the
        // saved-state id.
        binChangeOrder.value?.let {
            viewModelScope.launch {
                addBinChangeOrderChipnumber(AddBinChangeOrderChipnumber.Params(it.id, chipnumber)).onFailure {
                    errors.postValue(R.string.general_error)
                }
            }
        }
    }

    fun commentGiven(comment: String) {
        // Follows the same pattern as chipnumberGiven: it is skipped while no order is loaded, and
        // a failure only posts a general error message.
        binChangeOrder.value?.let {
            viewModelScope.launch {
                addBinChangeOrderFeedback(AddBinChangeOrderFeedback.Params(it.id, comment)).onFailure {
                    errors.postValue(R.string.general_error)
                }
            }
        }
    }

    data class CalculateRouteFailed(val exception: Throwable) : NavigationEvent
    data class NavigateWithRoute(val vehicleId: Int, val routeTitle: String) : NavigationEvent

    fun navigationToOrderRequested() {
        viewModelScope.launch {
            Timber.tag(LOG_TAG)
            Timber.i("Navigation requested")
            // The result is destructured into a route and an exception through the imported
            // component functions.
            val (route, exception) = calculateBinChangeRouteUseCase(CalculateBinChangeRouteUseCase.Params(vehicleId, id))
            // The exception is checked first, so a failed calculation emits CalculateRouteFailed
            // and never touches the navigation cache.
            exception?.let {
                navigationEvents.postValue(
                    CalculateRouteFailed(it)
                )
                return@launch
            }
            route?.let {
                // The route goes into the shared cache before the event is posted, so the screen
                // that handles NavigateWithRoute can read it; without an address, the fixed
                // fallback text becomes the route title.
                navigationCache.currentNavigationRoute.postValue(it)
                navigationEvents.postValue(
                    NavigateWithRoute(
                        vehicleId,
                        binChangeOrder.value?.address ?: "Zu Auftrag navigieren"
                    )
                )
            }
        }
    }

    data class NavigateWithGoogle(val target: Coordinate) : NavigationEvent
    data class StartGoogleMapsFailed(val exception: Throwable) : NavigationEvent

    fun navigationWithGoogleRequested() {
        viewModelScope.launch {
            // If the order has not loaded yet, no event is emitted at all.
            val target = binChangeOrder.value ?: return@launch
            getBinChangeOrderNavigationTargetUseCase(target.id).fold(
                onSuccess = { emitNavigationEvent(NavigateWithGoogle(it)) },
                onFailure = { emitNavigationEvent(StartGoogleMapsFailed(it)) }
            )
        }
    }

    fun orderDeniedClicked() {
        viewModelScope.launch {
            // Uses the saved-state id, and the result of the use case is not inspected.
            markBinChangeOrderWithStatusUseCase(
                MarkBinChangeOrderWithStatusUseCase.Params(
                    id,
                    BinChangeOrder.Status.DENIED
                )
            )
        }
    }

    fun orderDoneClicked() {
        // Toggles the status based on the currently loaded value: an already executed order goes
        // back to OPEN, and any other order becomes EXECUTED. The status is chosen synchronously
        // before the coroutine starts.
        val target = binChangeOrder.value ?: return
        val status =
            if (target.isExecuted) BinChangeOrder.Status.OPEN else BinChangeOrder.Status.EXECUTED
        viewModelScope.launch {
            markBinChangeOrderWithStatusUseCase(
                MarkBinChangeOrderWithStatusUseCase.Params(
                    id,
                    status
                )
            ).onFailure {
                errors.postValue(R.string.general_error)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "BinChangeOrderDetailsViewModel"
    }
}
