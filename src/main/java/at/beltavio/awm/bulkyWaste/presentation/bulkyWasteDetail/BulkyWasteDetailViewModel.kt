/*
 * Backs the detail screen for one bulky-waste order within a tour and fraction. initialize stores
 * the tour, fraction and order IDs, and loadFromDatabase fills LiveData from local storage and use
 * cases. A chain of MediatorLiveData then derives the shown order item, its texts, colour and
 * images, and the order's items in other fractions. User actions call a use case and, on success,
 * reload from the database so every derived value recomputes. Screen changes go out as
 * NavigationEvent objects on navigationEvents. A subscription to the tour cache's change time
 * reloads and requests a data-updated dialog whenever order data changes elsewhere.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import android.app.Application
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.annotation.MainThread
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.bulkyWaste.changelog.BulkyWasteChangelog
import at.beltavio.awm.bulkyWaste.domain.ActivateBulkyWasteOrderItemUseCase
import at.beltavio.awm.bulkyWaste.domain.ActivateBulkyWasteOrderItemUseCaseParams
import at.beltavio.awm.bulkyWaste.domain.DeactivateBulkyWasteOrderItemUseCase
import at.beltavio.awm.bulkyWaste.domain.GetBulkyWasteOrderItemImagesUseCase
import at.beltavio.awm.bulkyWaste.domain.GetCombinedBulkyWasteItemsUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemCancelledUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemDoneUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemOpenUseCase
import at.beltavio.awm.bulkyWaste.domain.MarkBulkyWasteOrderItemsDoneUseCase
import at.beltavio.awm.bulkyWaste.domain.ResetBulkyWasteOrderItemUseCase
import at.beltavio.awm.bulkyWaste.domain.SaveBulkyWasteOrderItemImgsCommentUseCase
import at.beltavio.awm.bulkyWaste.domain.SaveBulkyWasteOrderItemImgsCommentUseCaseParams
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemExecutionVolumeUseCase
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemExecutionVolumeUseCaseParams
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemSignatureUseCase
import at.beltavio.awm.bulkyWaste.domain.SetBulkyWasteOrderItemSignatureUseCaseParams
import at.beltavio.awm.bulkyWaste.domain.entities.CombinedBulkyWasteItem
import at.beltavio.awm.core.R
import at.beltavio.awm.core.SharedPreferenceBooleanData
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.foreground.domain.RequestDriverNotificationListItems
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.BulkyWasteAddress
import at.beltavio.awm.localdatasource.models.BulkyWasteOrder
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem
import at.beltavio.awm.localdatasource.models.DriverNotificationListItem
import at.beltavio.awm.localdatasource.models.DriverNotificationType
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.navigationcore.data.NavigationCache
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase
import at.beltavio.awm.presentationcore.base.BaseMapViewModel
import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.extensions.isMapMaterialMissing
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.geo.here.NavigationUtils
import at.beltavio.shared.geo.models.Coordinate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every collaborator comes through the constructor; the internal ones (the images use case, tour
 * cache, context and local data source) are also reachable from other code in the same module.
 */
class BulkyWasteDetailViewModel(
    private val getCombinedBulkyWasteItemsUseCase: GetCombinedBulkyWasteItemsUseCase,
    private val deactivateBulkyWasteOrderItemUseCase: DeactivateBulkyWasteOrderItemUseCase,
    private val setBulkyWasteOrderItemExecutionVolumeUseCase: SetBulkyWasteOrderItemExecutionVolumeUseCase,
    private val setBulkyWasteOrderItemSignatureUseCase: SetBulkyWasteOrderItemSignatureUseCase,
    private val saveBulkyWasteOrderItemImgsCommentUseCase: SaveBulkyWasteOrderItemImgsCommentUseCase,
    private val resetBulkyWasteOrderItemUseCase: ResetBulkyWasteOrderItemUseCase,
    private val activateBulkyWasteOrderItemUseCase: ActivateBulkyWasteOrderItemUseCase,
    private val markBulkyWasteOrderItemDoneUseCase: MarkBulkyWasteOrderItemDoneUseCase,
    private val markBulkyWasteOrderItemsDoneUseCase: MarkBulkyWasteOrderItemsDoneUseCase,
    private val markBulkyWasteOrderItemCancelledUseCase: MarkBulkyWasteOrderItemCancelledUseCase,
    private val markBulkyWasteOrderItemOpenUseCase: MarkBulkyWasteOrderItemOpenUseCase,
    internal val getBulkyWasteOrderItemImagesUseCase: GetBulkyWasteOrderItemImagesUseCase,
    private val requestDriverNotificationListItems: RequestDriverNotificationListItems,
    private val calculateRoutesUseCase: CalculateRoutesUseCase,
    internal val tourCache: TourCache,
    private val navigationCache: NavigationCache,
    private val toastManager: ToastManager,
    private val ttsManager: TTSManager,
    private val sharedPreferences: SharedPreferences,
    internal val context: Application,
    internal val localDataSource: LocalDataSource,
) :
    BaseMapViewModel() {

    // Every combined item of the tour and fraction, in the alphabetical order requested in
    // loadFromDatabase; getOrderItemIndex, isLastOrderItem, getNextOrderItemIndex and the
    // navigation events all count positions in this list.
    internal val items: NonNullLiveData<List<CombinedBulkyWasteItem>> = NonNullLiveData(emptyList())
    // Becomes true only at the end of the first load inside initialize's coroutine; after that,
    // initialize returns without resetting the cache or loading again.
    private var initialized = false
    // The current order, picked from items by bulkyWasteOrderId on each load; it drives the order
    // texts and, through the address, the navigation targets.
    private val bulkyWasteOrder = MediatorLiveData<BulkyWasteOrder>()
    // Holds the order ID given to initialize; it has no sources, and loadFromDatabase reads its
    // value directly.
    private val bulkyWasteOrderId = MediatorLiveData<Int>()
    // Chooses what follows a finished item in handleMarkOrderNavigation: true starts navigation to
    // the next order, false moves to the next index in the list.
    private val fromNavigation = MediatorLiveData<Boolean>()
    // True while onNavigateToOrderConfirmed calculates a route; each exit after it is raised posts
    // false again, and a missing current location returns before it is raised.
    val calculatingRoute = NonNullLiveData(false)
    val viewMode = NonNullLiveData(ViewMode.DETAIL)
    // Notifications of the Sperrmuell type for the current fraction; a failed request keeps the
    // previous list.
    val driverNotificationListItems = MutableLiveData<List<DriverNotificationListItem>>()
    val bulkyWasteAddress = MutableLiveData<BulkyWasteAddress>()
    val bulkyWasteTourId = MutableLiveData<Int>()
    val fractionId = MutableLiveData<Int>()
    // All locally stored fractions, loaded before the current fraction is looked up among them.
    val fractions = MutableLiveData<List<Fraction>>()
    // The fraction whose id equals the stored fractionId, or null when none matches.
    val fraction = MutableLiveData<Fraction>()
    // Every item of the current order across all fractions; together with fraction it decides
    // orderItem, and on its own it triggers fractionItems.
    val bulkyWasteOrderItems = NonNullLiveData<List<BulkyWasteOrderItem>>(emptyList())
    // The order's item in the current fraction, recomputed when either the item list or the
    // fraction changes, and null when there is no fraction or no matching item. Most screen texts,
    // the state colour, the reset flag and the images derive from it.
    val orderItem: MediatorLiveData<BulkyWasteOrderItem> = MediatorLiveData<BulkyWasteOrderItem>().apply {
        addSources(bulkyWasteOrderItems, fraction) { updateOrderItem(this) }
    }
    // Live preference that allows marking a group of open items done at once; its key and default
    // come from resources, and each change re-evaluates showMarkOrderItemGroupDone.
    private val allowOrderItemGroupDonePreference: SharedPreferenceBooleanLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.allow_order_item_group_done),
        context.resources.getBoolean(R.bool.allow_order_item_group_done_value)
    )

    // Handle of the collector of order data changes, kept so that a new subscription can cancel
    // the old one.
    private var orderDataChangedJob: Job? = null

    // Collects the tour cache's change time for as long as the view model lives. A null time is
    // skipped, so the reset in initialize keeps an earlier time from firing. Every non-null time
    // reloads from the database and then requests the data-updated dialog.
    private fun subscribeToBulkyWasteOrderDataChanged() {
        // Cancelling first leaves at most one collector, so one change causes one reload and one
        // dialog.
        orderDataChangedJob?.cancel()
        orderDataChangedJob = viewModelScope.launch {
            tourCache.bulkyWasteOrderDataChangeTime.asFlow().collect { changeTime ->
                if (changeTime == null) return@collect
                loadFromDatabase()
                navigationEvents.value = ShowDataUpdatedDialog()
            }
        }
    }

    // Exposed as LiveData for observers outside this class; nothing in this class reads it.
    val useEmployeeHistory: SharedPreferenceBooleanLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.use_employee_history),
        context.resources.getBoolean(R.bool.use_employee_history_value)
    )

    // Starts as an empty list so observers receive a value before any item is known.
    val orderItemImages: MediatorLiveData<List<CameraUtils.ImageResult>> = MediatorLiveData<List<CameraUtils.ImageResult>>().apply {
        value = emptyList()
        addSource(orderItem) { updateOrderItemImages(this, it) }
    }
    // Derived from the address alone; see updateStreetHousenumberText for the format.
    val streetHousenumberText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(bulkyWasteAddress) { updateStreetHousenumberText(this, it) }
    }
    // Empty when there is no item or the item has no sequence.
    val sequenceText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(orderItem) { updateSequenceText(this, it) }
    }
    val addressPickupPointDescriptionText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(bulkyWasteAddress) { updateAddressPickupPointDescriptionText(this, it) }
    }
    val orderPickupPointDescriptionText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(bulkyWasteOrder) { updateOrderPickupPointDescriptionText(this, it) }
    }
    val orderCustomerText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(bulkyWasteOrder) { updateOrderCustomerText(this, it) }
    }
    val orderDescriptionText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(bulkyWasteOrder) { updateOrderDescriptionText(this, it) }
    }
    val fractionName: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(fraction) { updateFractionName(this, it) }
    }
    val orderItemDescription: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(orderItem) { updateOrderItemDescription(this, it) }
    }
    val orderItemExecutionVolumeText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(orderItem) { updateOrderItemExecutionVolumeText(this, it) }
    }
    val orderItemCommentText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(orderItem) { updateOrderItemCommentText(this, it) }
    }

    // Builds a preference wrapper on demand from a string resource key and a default;
    // fractionItemSelected creates one per tap and reads its value right away.
    private fun booleanPrefData(stringRes: Int, default: Boolean) = SharedPreferenceBooleanData(
        sharedPreferences,
        context.getString(stringRes),
        default
    )

    // A fixed fallback colour is set before any item arrives and is used again whenever the item
    // is null.
    val orderItemStateColor: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = Color.parseColor("#CCCCCC")
        addSource(orderItem) { updateOrderItemStateColor(this, it) }
    }
    // A null item gives false, because null == 2 is false.
    val showOrderItemReset: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(orderItem) { updateShowOrderItemReset(this, it) }
    }
    // The order's items outside the current fraction, each paired with its fraction object, or
    // with null when no loaded fraction has that id.
    val fractionItems: MediatorLiveData<List<BulkyWasteDetailRecyclerViewItem>> =
        MediatorLiveData<List<BulkyWasteDetailRecyclerViewItem>>().apply {
            addSource(bulkyWasteOrderItems) { updateFractionItems(this, it) }
        }

    // Fed by two sources; each update pairs the new value of one source with the latest value of
    // the other, so either change re-evaluates the same rule.
    val showMarkOrderItemGroupDone: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
            addSource(fractionItems) { updateShowMarkOrderItemGroupDoneFromFractionItems(this, it) }
            addSource(allowOrderItemGroupDonePreference) { updateShowMarkOrderItemGroupDoneFromItems(this, it) }
    }

    // state 0 marks an open order item
    private fun updateShowMarkOrderItemGroupDoneFromFractionItems(
        showMarkOrderItemGroupDone: MediatorLiveData<Boolean>,
        fractionItems: List<BulkyWasteDetailRecyclerViewItem>?
    ) {
        // True only when at least one listed item is open and the preference is true; before any
        // list exists, the empty fallback gives false. Example: items in states 2 and 0 with the
        // preference on give true; the same items with the preference off give false.
        showMarkOrderItemGroupDone.value = (fractionItems?.filter { it.orderItem.state == 0 }
            ?: emptyList()).isNotEmpty() && allowOrderItemGroupDonePreference.value == true
    }

    // Same rule as above, entered when the preference changes: the new preference value meets the
    // current fractionItems list.
    private fun updateShowMarkOrderItemGroupDoneFromItems(
        showMarkOrderItemGroupDone: MediatorLiveData<Boolean>,
        allowOrderItemGroupDone: Boolean?
    ) {
        showMarkOrderItemGroupDone.value = (this.fractionItems.value?.filter { it.orderItem.state == 0 }
            ?: emptyList()).isNotEmpty() && allowOrderItemGroupDone == true
    }

    private fun moveToBulkyWaste(bulkyWasteTourId: Int, fractionId: Int, index: Int) {
        // Timber.tag applies only to the next log call on this thread, which is why each log
        // statement here has its own tag call right before it.
        Timber.tag(TAG)
        Timber.i("move to bulky waste bulkyWasteTourId = $bulkyWasteTourId, fractionId = $fractionId, index = $index")
        navigationEvents.value = MoveToBulkyWaste(bulkyWasteTourId, fractionId, index)
    }

    private fun areOtherOrderItemsOpen(): Boolean {
        // Checks the whole tour list, the just-handled item included; callers reload first, so
        // that item counts only if it is still open.
        return items.value.any { it.orderItem.state == 0 }
    }

    @MainThread
    private fun updateStreetHousenumberText(
        streetHousenumberText: MediatorLiveData<String>,
        bulkyWasteAddress: BulkyWasteAddress?
    ) {
        // Joins street and house number with a single space; with no address the text is empty.
        streetHousenumberText.value = bulkyWasteAddress?.run { "$street $housenumber" } ?: ""
    }

    @MainThread
    private fun updateSequenceText(
        sequenceText: MediatorLiveData<String>,
        orderItem: BulkyWasteOrderItem?
    ) {
        // Empty when there is no item or no sequence number; otherwise the number's decimal text.
        sequenceText.value = orderItem?.sequence?.toString() ?: ""
    }

    @MainThread
    private fun updateAddressPickupPointDescriptionText(
        addressPickupPointDescriptionText: MediatorLiveData<String>,
        bulkyWasteAddress: BulkyWasteAddress
    ) {
        // Missing descriptions are shown as empty text rather than null.
        addressPickupPointDescriptionText.value = bulkyWasteAddress.pickupPointDescription ?: ""
    }

    @MainThread
    private fun updateOrderPickupPointDescriptionText(
        orderPickupPointDescriptionText: MediatorLiveData<String>,
        bulkyWasteOrder: BulkyWasteOrder
    ) {
        orderPickupPointDescriptionText.value = bulkyWasteOrder.pickupPointDescription ?: ""
    }

    @MainThread
    private fun updateOrderCustomerText(
        orderCustomerText: MediatorLiveData<String>,
        bulkyWasteOrder: BulkyWasteOrder
    ) {
        orderCustomerText.value = bulkyWasteOrder.customer ?: ""
    }

    @MainThread
    private fun updateOrderDescriptionText(
        orderDescriptionText: MediatorLiveData<String>,
        bulkyWasteOrder: BulkyWasteOrder
    ) {
        orderDescriptionText.value = bulkyWasteOrder.description ?: ""
    }

    @MainThread
    private fun updateFractionName(
        fractionName: MediatorLiveData<String>,
        fraction: Fraction
    ) {
        // Shows the fraction's name as stored.
        fractionName.value = fraction.name
    }

    @MainThread
    private fun updateOrderItemDescription(
        orderItemDescription: MediatorLiveData<String>,
        orderItem: BulkyWasteOrderItem?
    ) {
        orderItemDescription.value = orderItem?.description ?: ""
    }

    @MainThread
    private fun updateOrderItemCommentText(
        orderItemCommentText: MediatorLiveData<String>,
        orderItem: BulkyWasteOrderItem?
    ) {
        orderItemCommentText.value = orderItem?.comment ?: ""
    }

    @MainThread
    private fun updateOrderItemStateColor(
        orderItemStateColor: MediatorLiveData<Int>,
        orderItem: BulkyWasteOrderItem?
    ) {
        // The colour comes from the item itself; a null item falls back to the same colour used as
        // the initial value.
        orderItemStateColor.value = orderItem?.getStateColor() ?: Color.parseColor("#CCCCCC")
    }

    // state 2 marks a done order item
    @MainThread
    private fun updateShowOrderItemReset(
        showOrderItemReset: MediatorLiveData<Boolean>,
        orderItem: BulkyWasteOrderItem?
    ) {
        showOrderItemReset.value = orderItem?.state == 2
    }

    @MainThread
    private fun updateOrderItemExecutionVolumeText(
        orderItemExecutionVolumeText: MediatorLiveData<String>,
        orderItem: BulkyWasteOrderItem?
    ) {
        // With a volume, its toString fills the resource's format argument, so 2.5 is inserted as
        // "2.5"; with no volume, a separate blank-text resource is shown.
        orderItemExecutionVolumeText.value = orderItem?.executionVolume?.let { executionVolume ->
            context.getString(
                R.string.order_item_execution_volume_text,
                executionVolume.toString()
            )
        } ?: context.getString(R.string.order_item_execution_volume_text_blank)
    }

    @MainThread
    private fun updateOrderItem(
        orderItem: MediatorLiveData<BulkyWasteOrderItem>
    ) {
        // Picks the first item of the order whose fractionId equals the current fraction's id.
        // Example: fraction id 4 and items with fraction ids 3, 4 and 4 give the first item with
        // fraction 4; no fraction gives null.
        orderItem.value = fraction.value?.let { bulkyWasteOrderItems.value.firstOrNull { orderItem -> orderItem.fractionId == it.id } }
    }

    @MainThread
    private fun updateFractionItems(
        fractionItems: MediatorLiveData<List<BulkyWasteDetailRecyclerViewItem>>,
        bulkyWasteOrderItems: List<BulkyWasteOrderItem>
    ) {
        // Keeps items whose fraction differs from the current one. With no fraction known, the
        // inner let yields null, and null != false is true, so every item is kept. Example:
        // current fraction 4 and items in fractions 3, 4 and 5 keep 3 and 5. The fractions list is
        // read at compute time, which loadFromDatabase covers by loading fractions before the item
        // list.
        fractionItems.value = bulkyWasteOrderItems
            .filter { orderItem -> fraction.value?.let { orderItem.fractionId != it.id } != false }
            .map { orderItem ->
                BulkyWasteDetailRecyclerViewItem(
                    orderItem,
                    fractions.value?.firstOrNull { orderItem.fractionId == it.id }
                )
            }
    }

    @MainThread
    private fun updateOrderItemImages(
        orderItemImages: MediatorLiveData<List<CameraUtils.ImageResult>>,
        orderItem: BulkyWasteOrderItem?
    ) {
        // A null item returns without touching the list, so the previous images stay; a failed
        // load shows an empty list. Each stored file and thumbnail URI string is parsed into a Uri
        // pair.
        viewModelScope.launch {
            val orderItemId = orderItem?.id ?: return@launch
            orderItemImages.value = getBulkyWasteOrderItemImagesUseCase(orderItemId).getOrDefault(emptyList())
                .map { CameraUtils.ImageResult(Uri.parse(it.fileUri), Uri.parse(it.thumbUri)) }
        }
    }

    // Clears the cache's change markers, then stores the IDs and loads inside a coroutine, then
    // subscribes to changes. The subscription starts right after the launch, so its collector
    // first sees the null reset and skips it.
    fun initialize(bulkyWasteTourId: Int, fractionId: Int, orderId: Int, fromNavigation: Boolean) {
        if (initialized) return

        // reset observable cache data before subscribing to it
        tourCache.bulkyWasteOrderDataChangeTime.value = null
        tourCache.bulkyWasteOrderDataChangedDiff.value = null
        // The IDs are set inside the coroutine just before loadFromDatabase, which returns early
        // unless all three are present.
        viewModelScope.launch {
            this@BulkyWasteDetailViewModel.bulkyWasteTourId.value = bulkyWasteTourId
            this@BulkyWasteDetailViewModel.fractionId.value = fractionId
            this@BulkyWasteDetailViewModel.bulkyWasteOrderId.value = orderId
            this@BulkyWasteDetailViewModel.fromNavigation.value = fromNavigation
            loadFromDatabase()
            initialized = true
        }
        subscribeToBulkyWasteOrderDataChanged()
    }

    // Refreshes everything the screen shows, in an order the derived LiveData depend on: fractions
    // and fraction first, then notifications, the combined tour items, the current order's items,
    // the order and its address. It returns without changes when any of the three IDs is unset.
    // Each assignment notifies mediators immediately, so orderItem is recomputed with the new
    // fraction before the new item list arrives.
    internal suspend fun loadFromDatabase() {
        val bulkyWasteOrderId = bulkyWasteOrderId.value ?: return
        val fractionId = fractionId.value ?: return
        val bulkyWasteTourId = bulkyWasteTourId.value ?: return
        // A fractionId with no matching fraction leaves fraction null, which empties the
        // notification filter and lets fractionItems list all of the order's items.
        fractions.value = localDataSource.getAllFractions()
        fraction.value = fractions.value?.firstOrNull { it.id == fractionId }
        // A failure keeps the previous notification list, and the items, order and address below
        // are still refreshed on that pass.
        driverNotificationListItems.value = requestDriverNotificationListItems(
            RequestDriverNotificationListItems.Params(
                DriverNotificationType.Sperrmuell.value,
                listOfNotNull(fraction.value?.id)
            )
        ).getOrElse {
            Timber.tag(TAG)
            Timber.e(it, "failed to request driver notification list items")
            driverNotificationListItems.value
        }
        // A failed request yields an empty list, which in turn clears the order, the address and
        // the order items below.
        items.value = getCombinedBulkyWasteItemsUseCase(
            GetCombinedBulkyWasteItemsUseCase.Params(
                bulkyWasteTourId,
                fractionId,
                SortType.AlphabeticAscending
            )
        ).getOrDefault(emptyList())
        // Items are fetched for every order in the tour list and then narrowed to the current
        // order; that order's items in all fractions remain.
        val allBulkyWasteOrderItems =
            localDataSource.getBulkyWasteOrderItems(items.value.map { it.order.id })
        bulkyWasteOrderItems.value =
            allBulkyWasteOrderItems.filter { it.orderId == bulkyWasteOrderId }
        // Order and address are both taken from the combined list, so an order missing from the
        // current tour and fraction leaves both null.
        bulkyWasteOrder.value = items.value.firstOrNull { it.order.id == bulkyWasteOrderId }?.order
        // The address is matched by the order's addressId among the combined items, not loaded
        // separately.
        bulkyWasteAddress.value = bulkyWasteOrder.value?.let { order ->
            items.value.firstOrNull { it.address.id == order.addressId }?.address
        }
    }

    private suspend fun hasEmployeeData(): Boolean {
        // Any stored employee is enough for the employee dialog.
        return localDataSource.getAllEmployees().isNotEmpty()
    }

    @MainThread
    private fun getNextOrderItemIndex(
        orderItemId: Int
    ): Int {
        // Example with three items: the item at index 1 gives 2; the item at index 2 is last and
        // keeps 2.
        val index = getOrderItemIndex(orderItemId)
        return if (isLastOrderItem(orderItemId)) index else index + 1
    }

    @MainThread
    private fun handleLastOrderItem() {
        // postValue hands the event to the main thread to deliver later, unlike the direct value
        // assignments used elsewhere.
        if (areOtherOrderItemsOpen()) {
            navigationEvents.postValue(LastOrderItemOtherOpenDialog)
        } else {
            navigationEvents.postValue(LastOrderItemNoOtherOpenDialog)
        }
    }

    // Unlike markOrderItemDone, a successful cancel always continues: the last item opens a
    // last-item dialog, any other item goes on to the next one. A failed use case ends without a
    // reload or message.
    @MainThread
    private fun markOrderItemCancelled(
        orderItemId: Int
    ) {
        Timber.tag(TAG)
        Timber.i("mark order item cancelled $orderItemId")
        viewModelScope.launch {
            val result = markBulkyWasteOrderItemCancelledUseCase(orderItemId)
            if (result.isFailure) return@launch

            // The reload comes before the checks so that positions and open states reflect the
            // cancellation.
            loadFromDatabase()

            if (isLastOrderItem(orderItemId)) {
                handleLastOrderItem()
            } else {
                handleMarkOrderNavigation(orderItemId)
            }
        }
    }

    @MainThread
    private fun handleMarkOrderNavigation(
        orderItemId: Int
    ) {
        // Nothing happens unless initialize has stored the tour, the fraction and the navigation
        // flag.
        val bulkyWasteTourId = bulkyWasteTourId.value
        val fractionId = fractionId.value
        val fromNavigation = fromNavigation.value
        if (bulkyWasteTourId != null && fractionId != null && fromNavigation != null) {
            if (fromNavigation) {
                // The index passed is the finished item's own position; startNavigationToNextOrder
                // reads the order one step further on.
                startNavigationToNextOrder(
                    items.value,
                    getOrderItemIndex(orderItemId),
                    bulkyWasteTourId,
                    fractionId
                )
            } else {
                val nextIndex = getNextOrderItemIndex(orderItemId)
                Timber.tag(TAG)
                Timber.i("move to bulky waste bulkyWasteTourId = $bulkyWasteTourId, fractionId = $fractionId, nextIndex = $nextIndex")
                moveToBulkyWaste(bulkyWasteTourId, fractionId, nextIndex)
            }
        }
    }

    @MainThread
    private fun getOrderItemIndex(orderItemId: Int): Int {
        // Returns -1 when no combined item holds that order item id.
        return items.value.indexOfFirst { it.orderItem.id == orderItemId }
    }

    @MainThread
    private fun isLastOrderItem(orderItemId: Int): Boolean {
        // An id that is not found gives -1, which counts as last only when the list is empty.
        // Example: with 4 items, index 3 is last and index 2 is not.
        val currentOrderItemIndex = items.value.indexOfFirst { it.orderItem.id == orderItemId }
        return currentOrderItemIndex >= items.value.size - 1
    }

    @MainThread
    private fun startNavigationToNextOrder(
        orderItems: List<CombinedBulkyWasteItem>,
        currentIndex: Int,
        bulkyWasteTourId: Int,
        fractionId: Int
    ) {
        // Takes the order id of the following combined item, while the event carries the finished
        // item's index.
        val nextOrderItem = orderItems[currentIndex + 1]
        navigationEvents.value = StartNavigationToNextOrder(
            bulkyWasteTourId,
            fractionId,
            nextOrderItem.order.id,
            currentIndex
        )
    }

    // runCatching turns any thrown exception into false, and the callback runs on the main
    // dispatcher with that outcome.
    fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>, action: (Boolean) -> Unit = {}) {
        viewModelScope.launch(Dispatchers.Main) {
            val inserted = runCatching { localDataSource.insertEmployeeHistories(employeeHistories) }.isSuccess
            action(inserted)
        }
    }

    // Opens the employee dialog only when at least one employee is stored locally; otherwise a
    // no-data dialog is requested.
    fun requestEmployeeDialog() {
        viewModelScope.launch {
            Timber.tag(TAG)
            Timber.d("requestEmployeeDialog")
            if (!hasEmployeeData()) {
                navigationEvents.value = ShowNoEmployeeDataDialog
                return@launch
            }
            navigationEvents.value = ShowEmployeeDialog
        }
    }

    // The View parameter is ignored. Marks the shown item done with navigation on; nothing happens
    // when no item is shown.
    fun markOrderDone(ignored: View? = null) {
        val orderItem = orderItem.value
        orderItem?.id?.let { orderItemId ->
            Timber.tag(TAG)
            Timber.i("mark order done with id $orderItemId")
            markOrderItemDone(orderItemId, true)
        }
    }

    fun markOrderItemReset(orderItemId: Int) {
        Timber.tag(TAG)
        Timber.i("mark order item reset $orderItemId")
        viewModelScope.launch {
            val result = resetBulkyWasteOrderItemUseCase(orderItemId)
            // Timber.e returns Unit, which is non-null, so the elvis branch runs only on success:
            // a failure is logged and skips the reload.
            result.exceptionOrNull()?.let {
                Timber.tag(TAG)
                Timber.e(it, "failed to mark order item reset $orderItemId")
            } ?: loadFromDatabase()
        }
    }

    fun deactivateOrderItem(orderItemId: Int) {
        Timber.tag(TAG)
        Timber.i("deactivate order item $orderItemId")
        viewModelScope.launch {
            // A failed deactivation ends without a reload or message.
            val result = deactivateBulkyWasteOrderItemUseCase(orderItemId)
            if (result.isFailure) return@launch
            loadFromDatabase()
        }
    }

    // The list's last item always leads to a last-item dialog; any other item navigates only when
    // navigate is true, so the default null just reloads.
    fun markOrderItemDone(orderItemId: Int, navigate: Boolean? = null) {
        Timber.tag(TAG)
        Timber.i("mark order item done $orderItemId")
        viewModelScope.launch {
            val result = markBulkyWasteOrderItemDoneUseCase(orderItemId)
            if (result.isFailure) return@launch

            loadFromDatabase()

            if (isLastOrderItem(orderItemId)) {
                handleLastOrderItem()
            } else if (navigate == true) {
                handleMarkOrderNavigation(orderItemId)
            }
        }
    }

    // Collects the ids of open items in the other fractions from fractionItems. The dialog event
    // carries the shown item's id, those ids and navigate true, the same three values
    // setMarkOrderItemGroupDone takes.
    fun markOrderItemGroupDone(ignored: View? = null) {
        Timber.tag(TAG)
        Timber.i("mark order item group done")
        orderItem.value?.let { orderItem ->
            val orderItemIds = fractionItems.value?.let {
                it.filter { item ->
                    item.orderItem.state == 0
                }.map { item -> item.orderItem.id }
            } ?: emptyList()

            navigationEvents.value = MarkOrderItemGroupDoneDialog(orderItem.id, orderItemIds, true)
        }
    }

    fun setMarkOrderItemGroupDone(orderItemId: Int, orderItemIds: List<Int>, navigate: Boolean? = null) {
        Timber.tag(TAG)
        Timber.i("mark order item group done ${orderItemIds + orderItemId}")
        viewModelScope.launch {
            // The shown item's id is appended after the others, e.g. ids [7, 9] and item 5 give
            // [7, 9, 5], and all are marked done in one use-case call. The last-item and
            // navigation checks then use the shown item alone.
            val result = markBulkyWasteOrderItemsDoneUseCase(orderItemIds + orderItemId)
            if (result.isFailure) return@launch

            loadFromDatabase()

            if (isLastOrderItem(orderItemId)) {
                handleLastOrderItem()
            } else if(navigate == true) {
                handleMarkOrderNavigation(orderItemId)
            }
        }
    }

    fun markOrderItemOpen(orderItemId: Int) {
        Timber.tag(TAG)
        Timber.i("mark order item open $orderItemId")
        viewModelScope.launch {
            // A failed reopen ends without a reload or message.
            val result = markBulkyWasteOrderItemOpenUseCase(orderItemId)
            if (result.isFailure) return@launch
            loadFromDatabase()
        }
    }

    // Chooses the follow-up from the item's flags in order: an item without demand asks for
    // activation, an item not in state 2 gets the action dialog, and a done item gets either the
    // edit dialog or only a toast.
    fun fractionItemSelected(item: BulkyWasteDetailRecyclerViewItem) {
        Timber.tag(TAG)
        Timber.i("fraction item selected $item")
        if (!item.orderItem.demand) {
            navigationEvents.postValue(ActivateDemand(item.orderItem.id))
            return
        }

        if (item.orderItem.state != 2) {
            navigationEvents.postValue(DemandActionDialog(item.orderItem.id))
            return
        }

        // The edit_done_orders preference is read at tap time, so a change applies to the next
        // selection.
        val editDoneOrders = booleanPrefData(
            R.string.edit_done_orders,
            context.resources.getBoolean(R.bool.edit_done_orders_value)
        ).value
        if (editDoneOrders) navigationEvents.postValue(DemandActionEditDoneDialog(item.orderItem.id))
        else navigationEvents.postValue(DemandActionAlreadyDoneToast)

    }

    fun markOrderCancelled(ignored: View? = null) {
        Timber.tag(TAG)
        Timber.i("order item cancelled")
        val orderItem = orderItem.value
        orderItem?.id?.let { orderItemId ->
            markOrderItemCancelled(orderItemId)
        }
    }

    // Only asks for confirmation; the reset itself runs in markOrderItemReset.
    fun markOrderReset(ignored: View? = null) {
        Timber.tag(TAG)
        Timber.i("mark order done")
        val orderItem = orderItem.value
        orderItem?.let {
            navigationEvents.value = DemandActionResetDialog(it.id)
        }
    }

    // reason may be null and is passed to the use case as given; a failure ends without a reload.
    fun activateOrderItem(orderItemId: Int, reason: String?) {
        Timber.tag(TAG)
        Timber.i("activate order item $orderItemId with reason $reason")
        viewModelScope.launch {
            val result = activateBulkyWasteOrderItemUseCase(
                ActivateBulkyWasteOrderItemUseCaseParams(
                    orderItemId,
                    reason
                )
            )
            if (result.isFailure) return@launch
            loadFromDatabase()
        }
    }

    // Requires the tour id, a loaded fraction and a loaded order, and switches the view back to
    // DETAIL before sending the event. The fraction id comes from the loaded fraction, not the
    // stored fractionId.
    fun startNavigation() {
        val bulkyWasteTourId = bulkyWasteTourId.value
        val fractionId = fraction.value?.id
        val bulkyWasteOrderId = bulkyWasteOrder.value?.id
        if (bulkyWasteTourId != null && fractionId != null && bulkyWasteOrderId != null) {
            Timber.tag(TAG)
            Timber.i("start navigation to order $bulkyWasteOrderId")
            this.viewMode.value = ViewMode.DETAIL
            this.navigationEvents.value =
                StartNavigation(
                    bulkyWasteTourId,
                    fractionId,
                    bulkyWasteOrderId
                )
        }
    }

    // The IDs only gate the call; the event carries just the address coordinate, and nothing is
    // sent when the address has none.
    fun startGoogleNavigation() {
        val bulkyWasteTourId = bulkyWasteTourId.value
        val fractionId = fraction.value?.id
        val bulkyWasteOrderId = bulkyWasteOrder.value?.id
        if (bulkyWasteTourId != null && fractionId != null && bulkyWasteOrderId != null) {
            Timber.tag(TAG)
            Timber.i("start navigation to order $bulkyWasteOrderId with coordinate ${bulkyWasteAddress.value?.coordinate}")
            this.bulkyWasteAddress.value?.coordinate?.let {
                this.navigationEvents.value =
                    StartGoogleNavigation(
                        it
                    )
            }

        }
    }

    // Calculates a route from the last known location to the order's destination. On success it
    // stores the preferred route in the navigation cache and sends MoveToNavigation with the
    // vehicle id and the address text; on a routing error it informs the user.
    @MainThread
    fun onNavigateToOrderConfirmed(bulkyWasteTourId: Int, fractionId: Int, orderId: Int) {
        viewModelScope.launch {
            Timber.tag(TAG)
            Timber.i("navigate to order confirmed")
            // No known location ends the call before calculatingRoute is raised.
            val currentLocation = tourCache.currentLocation.value ?: return@launch
            Timber.tag(TAG)
            Timber.i("start navigation to order $orderId")
            calculatingRoute.postValue(true)
            val startLocation =
                currentLocation.coordinates.toCoordinate()
            // A missing heading is sent as 0.0.
            val heading = tourCache.waypointsHeading.value ?: 0.0
            // These early returns clear calculatingRoute first.
            val endLocation = getDestination() ?: run {
                calculatingRoute.postValue(false)
                return@launch
            }
            val currentVehicle = tourCache.currentVehicle.value ?: run {
                calculatingRoute.postValue(false)
                return@launch
            }
            val calculateNavigationRouteResult = calculateRoutesUseCase(
                CalculateRoutesUseCase.Params(
                    3,
                    startLocation,
                    heading,
                    endLocation,
                    currentVehicle
                )
            )

            // The route is posted to the navigation cache first, and the move event follows it.
            if (calculateNavigationRouteResult.isSuccess) {
                val result = calculateNavigationRouteResult.getOrThrow()

                Timber.tag(TAG)
                Timber.i("navigation route calculated")
                navigationCache.currentNavigationRoute.postValue(result.preferredRoute)
                val vehicle = tourCache.currentVehicle.value!!
                navigationEvents.postValue(
                    MoveToNavigation(
                        vehicle.id,
                        bulkyWasteAddress.value?.getStreetHousenumber() ?: ""
                    )
                )
            } else {
                Timber.tag(TAG)
                Timber.e("failed to calculate navigation route")

                // Only routing errors give user feedback: the translated message is shown as a
                // toast and spoken; any other exception is only logged above. A
                // missing-map-material error also requests the InstallMaps event.
                when (val error =
                    calculateNavigationRouteResult.exceptionOrNull()) {
                    is CalculateNavigationRouteException -> {
                        Timber.tag(TAG)
                        Timber.i("no re-routing result found")
                        val errorMessage = NavigationUtils.translateRoutingError(
                            context,
                            error.routingError
                        )
                        toastManager.showToast(errorMessage)
                        ttsManager.speak(errorMessage)

                        if (error.routingError.isMapMaterialMissing()) {
                            navigationEvents.postValue(InstallMaps)
                        }
                    }
                }
            }
            // Reached after both the success and the failure branch, so the flag always drops
            // after a calculation.
            calculatingRoute.postValue(false)
        }
    }

    // A null value is passed on as given; success reloads, failure is only logged.
    fun setOrderItemExecutionVolume(orderItemId: Int, value: Double? = null) {
        Timber.tag(TAG)
        Timber.i("set order item execution volume id = $orderItemId, value = $value")
        viewModelScope.launch {
            val result = setBulkyWasteOrderItemExecutionVolumeUseCase(
                SetBulkyWasteOrderItemExecutionVolumeUseCaseParams(
                    orderItemId,
                    value
                )
            )
            result.fold(
                onSuccess = {
                    loadFromDatabase()
                },
                onFailure = {
                    Timber.tag(TAG)
                    Timber.e(
                        it,
                        "failed to set order item execution volume id = $orderItemId, value = $value"
                    )
                }
            )
        }

    }

    fun setOrderItemSignature(orderItemId: Int?, signature: String? = null) {
        // A null id returns before logging or calling the use case; the signature itself may be
        // null.
        orderItemId ?: return
        Timber.tag(TAG)
        Timber.i("set order item signature id = $orderItemId")
        viewModelScope.launch {
            val result = setBulkyWasteOrderItemSignatureUseCase(
                SetBulkyWasteOrderItemSignatureUseCaseParams(orderItemId, signature)
            )
            if (result.isSuccess) {
                loadFromDatabase()
            } else {
                Timber.tag(TAG)
                Timber.i("failed to set order item signature id = $orderItemId")
            }
        }
    }

    fun showOrderItemExecutionVolumeDialog(ignored: View? = null) {
        val orderItem = orderItem.value ?: return
        // Pre-fills the dialog with the recorded execution volume, or the item's planned volume
        // when none is recorded; both may be null.
        val value = orderItem.executionVolume ?: this.orderItem.value?.volume
        navigationEvents.value =
            ShowOrderItemExecutionVolumeDialog(
                orderItem.id,
                value
            )
    }

    fun saveOrderItemImgsComment(orderItemId: Int?, imgs: List<CameraUtils.ImageResult>, comment: String? = null) {
        // A null id returns before logging; on success the reload also refreshes the comment text
        // and, via orderItem, the images.
        orderItemId ?: return
        Timber.tag(TAG)
        Timber.i("saveOrderItemImgsComment orderItemId = $orderItemId")
        viewModelScope.launch {
            val result = saveBulkyWasteOrderItemImgsCommentUseCase(
                SaveBulkyWasteOrderItemImgsCommentUseCaseParams(
                    orderItemId,
                    imgs,
                    comment
                )
            )
            if (result.isSuccess) {
                loadFromDatabase()
            } else {
                Timber.tag(TAG)
                Timber.i("failed to saveOrderItemImgsComment id = $orderItemId")
            }
        }
    }

    fun toggleMapScheme(@Suppress("UNUSED_PARAMETER") ignored: View? = null) {
        navigationEvents.value = ToggleMapScheme
    }

    // Prefers the pickup point over the address position, and treats a value of exactly 0.0 as
    // unset. Example: pickup latitude 0.0 and address latitude 48.2 give 48.2. Returns null and
    // logs when no usable latitude or longitude remains, including when no address is loaded.
    private fun getDestination(): Coordinate? {
        val pickupPointLatitude: Double? =
            this.bulkyWasteAddress.value?.pickupPointLatitude?.takeIf { it != 0.0 }
        val pickupPointLongitude: Double? =
            this.bulkyWasteAddress.value?.pickupPointLongitude?.takeIf { it != 0.0 }
        val latitude: Double? =
            this.bulkyWasteAddress.value?.latitude?.takeIf { it != 0.0 }
        val longitude: Double? =
            this.bulkyWasteAddress.value?.longitude?.takeIf { it != 0.0 }
        val bulkyWasteAddressEndLatitude =
            pickupPointLatitude ?: latitude
        val bulkyWasteAddressEndLongitude =
            pickupPointLongitude ?: longitude
        val endLocation: Coordinate
        if (bulkyWasteAddressEndLatitude == null
            || bulkyWasteAddressEndLongitude == null
        ) {
            Timber.tag(TAG)
            Timber.e("Cannot start navigation, start or end is null")
            return null
        } else {
            endLocation = Coordinate(
                bulkyWasteAddressEndLatitude,
                bulkyWasteAddressEndLongitude
            )
            return endLocation
        }
    }

    // The only construction in this class, in the change subscription, passes no changelog.
    data class ShowDataUpdatedDialog(val changelog: BulkyWasteChangelog? = null) :
        NavigationEvent

    object ShowNoEmployeeDataDialog : NavigationEvent
    object ShowEmployeeDialog : NavigationEvent
    // value is the pre-filled volume chosen in showOrderItemExecutionVolumeDialog.
    data class ShowOrderItemExecutionVolumeDialog(
        val orderItemId: Int,
        val value: Double? = null
    ) : NavigationEvent
    // index is the position in items to open next, as computed by getNextOrderItemIndex.
    data class MoveToBulkyWaste(
        val bulkyWasteTourId: Int,
        val fractionId: Int,
        val index: Int
    ) : NavigationEvent

    // orderId belongs to the next order, while currentIndex is the finished item's position.
    data class StartNavigationToNextOrder(
        val bulkyWasteTourId: Int,
        val fractionId: Int,
        val orderId: Int,
        val currentIndex: Int
    ) : NavigationEvent

    // routeTitle is the address's street and house number, or empty when no address is loaded.
    data class MoveToNavigation(
        val vehicleId: Int,
        val routeTitle: String
    ) : NavigationEvent

    data class StartGoogleNavigation(
        val target: Coordinate
    ) : NavigationEvent

    data class StartNavigation(
        val bulkyWasteTourId: Int,
        val fractionId: Int,
        val orderId: Int
    ) : NavigationEvent
    object DemandActionAlreadyDoneToast : NavigationEvent
    data class DemandActionDialog(val orderItemId: Int) : NavigationEvent
    data class DemandActionEditDoneDialog(val orderItemId: Int) : NavigationEvent
    data class DemandActionResetDialog(val orderItemId: Int) : NavigationEvent
    data class ActivateDemand(val orderItemId: Int) : NavigationEvent
    object InstallMaps : NavigationEvent
    object ToggleMapScheme : NavigationEvent
    // Sent after the list's last item is finished, split by whether any item in the list is still
    // open.
    object LastOrderItemNoOtherOpenDialog : NavigationEvent
    object LastOrderItemOtherOpenDialog : NavigationEvent
    // Carries the shown item, the open items of other fractions, and whether to navigate
    // afterwards.
    data class MarkOrderItemGroupDoneDialog(
        val orderItemId: Int,
        val orderItemIds: List<Int>,
        val navigate: Boolean? = null
    ) : NavigationEvent

    companion object {
        /**
         * Tag used for every log call in this class.
         */
        private const val TAG = "BulkyWasteDetailViewModel"
        private const val LOG_TAG = "BulkyWasteDetailViewModel"
    }
}
