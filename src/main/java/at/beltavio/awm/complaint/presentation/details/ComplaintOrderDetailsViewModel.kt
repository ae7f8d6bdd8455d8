/*
 * Presents one complaint order on a detail screen and turns the user's actions on it into status
 * changes, feedback and navigation events. The order id and vehicle id come from the saved state,
 * and the order is observed as a flow from the complaint data source. Title, subtitle and bin name
 * are derived from each emitted order, and quick comment items are loaded once at construction.
 * Actions read the latest loaded order or the id and report failures through the inherited error
 * and navigation channels.
 */
package at.beltavio.awm.complaint.presentation.details

import kotlinx.coroutines.flow.buffer
import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import at.beltavio.awm.complaint.R
import at.beltavio.awm.complaint.data.ComplaintLocalDatasource
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.complaint.domain.AddComplaintOrderFeedbackUseCase
import at.beltavio.awm.complaint.domain.CalculateComplaintRouteUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderDetailsStringUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderNavigationTargetUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderTitleUseCase
import at.beltavio.awm.complaint.domain.MarkComplaintOrderWithStatusUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.presentationcore.models.QuickCommentItem
import at.beltavio.shared.core.result.component1
import at.beltavio.shared.core.result.component2
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.models.Coordinate

import com.here.sdk.routing.Route

import kotlinx.coroutines.launch

class ComplaintOrderDetailsViewModel(
    // dependencies
    private val savedStateHandle: SavedStateHandle,
    private val localDataSource: LocalDataSource,
    private val complaintLocalDatasource: ComplaintLocalDatasource,
    private val markComplaintOrderWithStatusUseCase: MarkComplaintOrderWithStatusUseCase,
    private val addComplaintOrderFeedbackUseCase: AddComplaintOrderFeedbackUseCase,
    private val getComplaintOrderTitleUseCase: GetComplaintOrderTitleUseCase,
    private val getComplaintOrderDetailsStringUseCase: GetComplaintOrderDetailsStringUseCase,
    private val getComplaintOrderNavigationTargetUseCase: GetComplaintOrderNavigationTargetUseCase,
    private val calculateComplaintRouteUseCase: CalculateComplaintRouteUseCase,
    private val navigationCache: NavigationCache
) : BaseViewModel() {

    // required navigation arguments
    private val vehicleId: Int
        get() = savedStateHandle.get<Int>(ARG_KEY_VEHICLE_ID) ?: throw IllegalStateException("No vehicle id provided to detail screen!")

    /**
     * Read from the saved state on every access, so the complaintOrder initializer below throws at
     * construction if the id argument is missing.
     */
    val id: Int
        get() = savedStateHandle.get<Int>(ARG_KEY_ID) ?: throw IllegalStateException("No id provided to detail screen!")
    /**
     * Filled once by loadDriverNotificationItems; stays unset until that query finishes.
     */
    val quickCommentItems: MutableLiveData<List<QuickCommentItem>> = MutableLiveData()

    /**
     * Declared before the mediators below because property initializers run in declaration order,
     * and they pass this value to addSource. The flow is collected only while the LiveData has
     * active observers.
     */
    val complaintOrder: LiveData<ComplaintOrder> =
        complaintLocalDatasource.getComplaintOrderFlow(id).buffer(3).asLiveData(viewModelScope.coroutineContext)

    val title : MediatorLiveData<String>
    /**
     * Each emitted order starts a coroutine that posts the formatted details string; failed
     * results leave the previous value.
     */
    val subtitle = MediatorLiveData<String>().apply {

        addSource(complaintOrder) {
            viewModelScope.launch {
                getComplaintOrderDetailsStringUseCase(GetComplaintOrderDetailsStringUseCase.Params(it!!)).onSuccess { result ->
                    this@apply.postValue(result)
                }
            }
        }
    }
    /**
     * Starts as an empty string; an order without a bin posts nothing and keeps the last name,
     * while a bin id that has no stored bin posts an empty string.
     */
    val binId = MediatorLiveData<String>().apply {
        value = ""
        addSource(complaintOrder) {
            viewModelScope.launch {
                if(it.binId == null) return@launch
                this@apply.postValue(localDataSource.getBin(it.binId)?.name ?: "")
            }
        }
    }

    init {

        // Assigned in init, so it is set after subtitle and binId have already been built.
        title = MediatorLiveData<String>().apply {
            addSource(complaintOrder) {
                viewModelScope.launch {
                    getComplaintOrderTitleUseCase(GetComplaintOrderTitleUseCase.Params(it!!)).onSuccess { result ->
                        this@apply.postValue(result)
                    }
                }
            }
        }

        // Runs once per view model instance, so the comment list is not reloaded when the order
        // changes.
        loadDriverNotificationItems()
    }

    private fun loadDriverNotificationItems() {
        viewModelScope.launch {

            // A missing message becomes an empty string so every notification item still gets a
            // QuickCommentItem with its id.
            val comments = complaintLocalDatasource.getComplaintDriverNotificationItems().map {
                QuickCommentItem(it.message ?: "", it.id)
            }

            Timber.tag(LOG_TAG)
            Timber.i("Got the following quick comment items: $comments")
            quickCommentItems.postValue(comments)
        }
    }

    /**
     * Does nothing if the order has not been emitted yet; failures surface only as the generic
     * error string.
     */
    fun commentGiven(comment: String){
        complaintOrder.value?.let {
            viewModelScope.launch {
                addComplaintOrderFeedbackUseCase(AddComplaintOrderFeedbackUseCase.Params(it.id, comment)).onFailure { exception ->
                    errors.postValue(R.string.general_error)
                }
            }
        }
    }

    /**
     * Uses the id from the arguments, so it works even before the order has loaded.
     */
    fun complaintDeniedClicked() {
        viewModelScope.launch {
            markComplaintOrderWithStatusUseCase(
                MarkComplaintOrderWithStatusUseCase.Params(
                    id,
                    ComplaintOrder.Status.DENIED
                )
            )
        }
    }

    fun complaintDoneClicked() {
        val order = complaintOrder.value ?: return
        // Toggles the status: an executed order goes back to OPEN, any other order becomes
        // EXECUTED.
        val status = if(order.isExecuted) ComplaintOrder.Status.OPEN else ComplaintOrder.Status.EXECUTED

        // The new status reaches the screen only when the order flow emits the updated order.
        viewModelScope.launch {
            markComplaintOrderWithStatusUseCase(
                MarkComplaintOrderWithStatusUseCase.Params(
                    id,
                    status
                )
            ).onFailure { exception ->
                errors.postValue(R.string.general_error)
            }
        }
    }

    fun navigationToOrderRequested() {
        viewModelScope.launch {
            Timber.tag(LOG_TAG)
            Timber.i("Navigation requested")
            // The result is destructured into a route and an exception, and at most one of them is
            // expected to be set.
            val (route, exception) = calculateComplaintRouteUseCase(CalculateComplaintRouteUseCase.Params(vehicleId, id))
            // An exception becomes a CalculateRouteFailed event, so the screen can show the
            // failure.
            if (exception != null) {
                Timber.tag(LOG_TAG)
                Timber.e("Error calculating route: $exception")
                navigationEvents.postValue(CalculateRouteFailed(exception))
                return@launch
            }
            // A null route without an exception is only logged and sends no event to the screen.
            if(route != null) {
                Timber.tag(LOG_TAG)
                Timber.i("Calculated route: $route")
                // The route is stored in the shared navigation cache before the event is posted,
                // so the navigation screen can read it from there.
                navigationCache.currentNavigationRoute.postValue(route as Route)
                navigationEvents.postValue(NavigateWithRoute(vehicleId, "Zu Reklamation navigieren"))
            } else {
                Timber.tag(LOG_TAG)
                Timber.e("Error calculating route: route is null")
            }
        }
    }

    fun navigationWithGoogleRequested() {
        viewModelScope.launch {
            // Reads the latest loaded order when the coroutine runs; if none has loaded yet,
            // nothing is emitted.
            val order = complaintOrder.value ?: return@launch
            getComplaintOrderNavigationTargetUseCase(order.id).onSuccess { coordinate ->
                emitNavigationEvent(NavigateWithGoogle(coordinate))
            }.onFailure {
                emitNavigationEvent(StartGoogleMapsFailed(it))
            }
        }
    }

    /**
     * Argument keys for the saved state; the navigation arguments must use the same names.
     */
    companion object {
        const val ARG_KEY_ID = "id"
        const val ARG_KEY_VEHICLE_ID = "vehicleId"
        private const val LOG_TAG = "ComplaintOrderDetailsViewModel"
    }

    /**
     * Tells the screen to open turn-by-turn navigation for the cached route, with a fixed title.
     */
    data class NavigateWithRoute(val vehicleId: Int, val routeTitle: String): NavigationEvent

    data class CalculateRouteFailed(val exception: Throwable): NavigationEvent

    /**
     * Carries the coordinate the use case resolved for the order, for handing off to an external
     * maps app.
     */
    data class NavigateWithGoogle(val target: Coordinate): NavigationEvent

    data class StartGoogleMapsFailed(val exception: Throwable): NavigationEvent
}
