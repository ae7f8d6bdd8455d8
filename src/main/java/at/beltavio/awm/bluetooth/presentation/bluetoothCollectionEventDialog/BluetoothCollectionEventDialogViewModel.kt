/*
 * Runs a dialog that lists collection events received over Bluetooth and lets the user confirm,
 * ignore or edit them before they are saved. The list in bluetoothCache is the shared source.
 * Every edit, confirm, ignore or timeout posts a new list there. The collector in
 * observeBluetoothEvents copies that list into items, keeps or replaces the selection, and closes
 * the dialog once the list is empty. Changes to selectedItem fan out to several MediatorLiveData
 * fields and to observeSelectedItem, which reloads the bin and collection point texts.
 * onViewCreated must run to start that collector and the looper, and close stops the looper and
 * emits Close.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.bluetooth.domain.GetBinFractionViewsForCollectionPointUseCase
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.DeviceInfoUseCase
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.foreground.domain.SaveCollectionEventUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionEventMiddlewareFlag
import at.beltavio.awm.localdatasource.models.TableCollectionPoint
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.getFormattedCollectionEventChipnumber
import at.beltavio.awm.presentationcore.models.CollectionPointDistance
import at.beltavio.awm.presentationcore.models.CommentBin
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.usecase.SyncLooper
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import kotlin.math.max

internal class BluetoothCollectionEventDialogViewModel(
	private val bluetoothCache: BluetoothCache,

	private val saveCollectionEventUseCase: SaveCollectionEventUseCase,
	private val getBinFractionViewsForCollectionPointUseCase: GetBinFractionViewsForCollectionPointUseCase,

	private val localDataSource: LocalDataSource,
	private val sharedPreferences: SharedPreferences,
	private val application: Application,
	internal val tourCache: TourCache,
	private val appCache: AppCache
) : BaseViewModel() {

	/**
	 * Guards onViewCreated so the collector and looper are started only once per view model, even
	 * if the view is created again.
	 */
	private var initialized = false
	/**
	 * Runs handleLoopItems from onViewCreated, with 1000L passed as its interval, until close
	 * destroys it.
	 */
	private val syncLooper = SyncLooper()

	companion object {
		private const val LOG_TAG = "BluetoothCollectionEventDialogViewModel"
	}

	object Close : NavigationEvent

	private val collectionEventWindowAutoClose: SharedPreferenceLiveData<Boolean> = SharedPreferenceBooleanLiveData(
		sharedPreferences,
		application.getString(R.string.collection_event_window_auto_close),
		application.resources.getBoolean(R.bool.collection_event_window_auto_close_value)
	)
	/**
	 * Countdown length, read as an int from a string preference and converted with toSeconds
	 * before it is compared with event ages.
	 */
	private val collectionEventWindowAutoCloseTime = SharedPreferenceIntFromStringData(
		sharedPreferences,
		application.getString(R.string.collection_event_window_auto_close_time),
		application.resources.getInteger(R.integer.collection_event_window_auto_close_time_value)
	)

	/**
	 * Mirrors bluetoothCache.collectionEventsRecievedList. Edits replace elements found by
	 * equality and write the result both here and to the cache.
	 */
	val items = MutableLiveData<List<CollectionEvent>>()
	val selectedItem = MutableLiveData<CollectionEvent>()
	val collectionPointDistances = MutableLiveData<List<CollectionPointDistance>>()

	val selectedItemTimerText = MediatorLiveData<String>().also { liveData ->
		liveData.addSource(selectedItem) { collectionEvent ->
			val displayTime = if (collectionEventWindowAutoClose.value != true) {
				""
			} else {
				// Remaining seconds equal the window minus the event's age. For example, a 30 s
				// window and an event recorded 12 s ago give 18. This value is not clamped, while
				// handleLoopItems clamps its refreshed text at 0.
				val timerSeconds = (collectionEventWindowAutoCloseTime.value.toSeconds() - (TimeUtils.currentSeconds - collectionEvent.recordMillis.toSeconds())).value
				application.getString(R.string.wireless_timer_text, timerSeconds.toString())
			}
			liveData.value = displayTime
		}
	}
	val selectedItemTimerVisible = MediatorLiveData<Boolean>().also { liveData ->
		liveData.value = collectionEventWindowAutoClose.value
		liveData.addSource(collectionEventWindowAutoClose) { visible ->
			liveData.value = visible
		}
	}
	val commentBins = MediatorLiveData<List<CommentBin>>().also { liveData ->
		liveData.addSources(
			tourCache.binFractionViewItems,
			selectedItem
		) {
			// getCommentBins suspends, so it runs in a launched coroutine and the value arrives
			// after the source has emitted. It is recomputed when either the tour bin views or the
			// selection change.
			viewModelScope.launch {
				liveData.value = getCommentBins(
					selectedItem.value?.middlewareFractionId,
					selectedItem.value?.middlewareCollectionPointId
				)
			}
		}
	}
	val isEditable = MediatorLiveData<Boolean>().also { liveData ->
		liveData.addSources(
			selectedItem,
			appCache.useCase
		) {
			// Stays unset until an event is selected, even if the use case emits first.
			val collectionEvent = selectedItem.value ?: return@addSources
			liveData.value = checkIfIsEditable(collectionEvent)
		}
	}

	val timeText = MediatorLiveData<String>().also { liveData ->
		liveData.addSource(selectedItem) { collectionEvent ->
			val time = collectionEvent.time?.let { TimeUtils.getZonedDateTimeFromSeconds(it).format(TimeUtils.displayDateTimeFormatter) } ?: "-"
			liveData.value = time
		}
	}
	val weightText = MediatorLiveData<String>().also { liveData ->
		liveData.addSource(selectedItem) { collectionEvent ->
			val weightText = collectionEvent.weight?.let { "$it kg" } ?: "-"
			liveData.value = weightText
		}
	}
	val chipNumberText = MediatorLiveData<String>().also { liveData ->
		liveData.addSource(selectedItem) { collectionEvent ->
			val chipNumberText = application.getFormattedCollectionEventChipnumber(sharedPreferences, collectionEvent.chipnumber, collectionEvent.isHex)
			liveData.value = chipNumberText ?: "-"
		}
	}
	/**
	 * Both texts are written by the selection handlers and again by onCollectionEventChanged after
	 * its lookups.
	 */
	val binText = MutableLiveData<String?>(null)
	val collectionPointText = MutableLiveData<String?>(null)

	init {
		// Seeds the distances from the last waypoint. Afterwards only changes to the collection
		// point table trigger a recompute, so a new waypoint alone does not.
		collectionPointDistances.value = getCollectionPointDistances(tourCache.wayPoints.value?.lastOrNull(), tourCache.tableAllCollectionPoints.value)
		observeOpenCollectionPoints()
		observeSelectedItem()
	}

	/**
	 * Returns true only when the device is in one of the two route guide use cases and the event
	 * carries the USE_CASE_WILL_PROVIDE_BIN flag. A null use case gives false.
	 */
	private fun checkIfIsEditable(newCollectionEvent: CollectionEvent): Boolean {
		val useCase = appCache.useCase.value

		val guideUseCase = useCase == DeviceInfoUseCase.RouteGuideList || useCase == DeviceInfoUseCase.RouteGuideArrow
		val dataUseCase = newCollectionEvent.middlewareFlag == CollectionEventMiddlewareFlag.USE_CASE_WILL_PROVIDE_BIN.value
		val allow = guideUseCase && dataUseCase

		return allow
	}

	fun onConfirmButtonClicked() {
		viewModelScope.launch {
			selectedItem.value?.let { collectionEvent ->
				val newList = items.value?.filter { it.recordMillis != collectionEvent.recordMillis } ?: listOf()
				Timber.tag(LOG_TAG).i("submitSelectedItem $collectionEvent")
				saveCollectionEventUseCase(collectionEvent)
				bluetoothCache.collectionEventsRecievedList.postValue(newList)
			}
		}
	}

	/**
	 * Same removal as confirm, without saving.
	 */
	fun onIgnoreButtonClicked() {
		selectedItem.value?.let { collectionEvent ->
			val newList = items.value?.filter { it.recordMillis != collectionEvent.recordMillis } ?: listOf()
			Timber.tag(LOG_TAG).i("ignoreSelectedItem $collectionEvent")
			bluetoothCache.collectionEventsRecievedList.postValue(newList)
		}
	}

	fun onItemSelected(item: CollectionEvent) {
		selectedItem.value = item
	}

	fun onViewCreated() {
		if (initialized) return
		initialized = true
		// Marks the dialog as visible in the shared cache; close posts false.
		bluetoothCache.collectionEventDialogVisible.postValue(true)

		observeBluetoothEvents()

		syncLooper.start({ 1000L }) { handleLoopItems() }
	}

	/**
	 * Does nothing while auto-close is off. Each tick refreshes the selected event's countdown and
	 * then saves every event whose time has run out.
	 */
	private suspend fun handleLoopItems() {
		if (collectionEventWindowAutoClose.value != true) return

		val timestamp = TimeUtils.currentSeconds
		selectedItem.value?.let { collectionEvent ->
			val secondsLeft = (collectionEventWindowAutoCloseTime.value.toSeconds() - (timestamp - collectionEvent.recordMillis.toSeconds()))
			selectedItemTimerText.postValue(
				application.getString(
					R.string.wireless_timer_text,
					max(0L, secondsLeft.value).toString()
				)
			)
		}

		// With a 30 s window, an event recorded 30 s ago gives 0 and is saved, while one recorded
		// 29 s ago gives 1 and stays.
		val newItems = items.value?.filter { collectionEvent ->
			(collectionEventWindowAutoCloseTime.value.toSeconds() - (timestamp - collectionEvent.recordMillis.toSeconds())).value <= 0
		}

		if (newItems.isNullOrEmpty()) return

		for (collectionEvent in newItems) {
			Timber.tag(LOG_TAG).i("save collectionEvent $collectionEvent")
			saveCollectionEventUseCase(collectionEvent)
		}

		// Removes the saved events by recordMillis. Posting an empty list makes the collector
		// close the dialog.
		val list = items.value?.filter { item ->
			newItems.none { newItem -> item.recordMillis == newItem.recordMillis }
		} ?: emptyList()
		bluetoothCache.collectionEventsRecievedList.postValue(list)
	}

	private fun observeBluetoothEvents() {
		viewModelScope.launch {
			// distinctUntilChanged skips an equal list posted again, so the selection logic does
			// not rerun for it.
			bluetoothCache.collectionEventsRecievedList
				.asFlow()
				.distinctUntilChanged()
				.collect { collectionEvents ->
					items.value = collectionEvents
					if (collectionEvents.isNullOrEmpty()) {
						close()
						return@collect
					}
					val currentItem = selectedItem.value
					// Membership is checked by equality. An edited copy stays selected because the
					// handlers write that same copy into the cache list.
					if (currentItem == null || currentItem !in collectionEvents) {
						val newItem = collectionEvents.first()
						selectedItem.value = newItem
						// Only a newly chosen event receives the nearest-point preselection.
						preSelectNearestCollectionPointAndBin(newItem, collectionPointDistances.value ?: emptyList())
					}
				}
		}
	}

	private fun observeOpenCollectionPoints() {
		viewModelScope.launch {
			// Each emission pairs the new table with whatever waypoint is latest at that moment.
			tourCache.tableAllCollectionPoints.asFlow().collect { tableCollectionPoints ->
				collectionPointDistances.value = getCollectionPointDistances(tourCache.wayPoints.value?.lastOrNull(), tableCollectionPoints)
			}
		}
	}

	private fun observeSelectedItem() {
		viewModelScope.launch {
			// Reloads the texts only when the selected event actually differs from the previous
			// one.
			selectedItem.asFlow().distinctUntilChanged().collect { collectionEvent ->
				onCollectionEventChanged(collectionEvent)
			}
		}
	}

	/**
	 * Lists bins of the given fraction first, then the rest. For example, views A(f1), B(f2),
	 * C(f1) with fraction 1 give A, C with a divider, then B. A null fraction matches everything,
	 * so no divider is shown.
	 */
	internal suspend fun getCommentBins(binFractionId: Int?, collectionPointId: Int?): List<CommentBin> {
		// A null collection point id or a failed use case result both yield an empty list.
		val binFractionViews = collectionPointId?.let {
			getBinFractionViewsForCollectionPointUseCase(it).getOrNull()
		} ?: listOf()
		val commentBins = binFractionViews.filter { binFractionId == null || it.binFractionId == binFractionId }
		// bins of other fractions are listed after the matching ones
		val unrecommendedBins = binFractionViews.minus(commentBins.toSet())
		val list = commentBins.map { binFractionView -> CommentBin.fromBinFractionView(application, sharedPreferences, binFractionView) }.toMutableList()
		if (list.isNotEmpty()) {
			// Only the last matching bin gets a divider, and only when bins of other fractions
			// follow it.
			list[list.lastIndex] = list.last().copy(hasDivider = unrecommendedBins.isNotEmpty())
		}
		list.addAll(unrecommendedBins.map { binFractionView -> CommentBin.fromBinFractionView(application, sharedPreferences, binFractionView) })
		return list
	}

	private suspend fun getCollectionPointText(collectionEvent: CollectionEvent): String? {
		val collectionPoint = try {
			// An event without a collection point id returns null before any lookup. Lookup
			// exceptions are treated as not found.
			localDataSource.getCollectionPointRemoteId(collectionEvent.middlewareCollectionPointId ?: return null)
		} catch (e: Exception) {
			null
		}
		return collectionPoint?.toStringListItem()
	}

	private suspend fun getBinText(collectionEvent: CollectionEvent): String? {
		val tableBins = getCommentBins(collectionEvent.middlewareFractionId, collectionEvent.middlewareCollectionPointId)
		// Null when the event has no binId or that id is not among the bins loaded for its
		// fraction and collection point.
		return tableBins.find { it.id == collectionEvent.binId }?.text
	}

	internal fun getCollectionPointDistances(wayPoint: WayPoint?, tableAllCollectionPoints: List<TableCollectionPoint>?): List<CollectionPointDistance> {
		// The radius comes from preferences, with a resource default, and is compared directly
		// with the result of distanceTo.
		val radius = sharedPreferences.getInt(application.getString(R.string.guide_collection_point_range_radius), application.resources.getInteger(R.integer.guide_collection_point_range_radius_value))

		// A null waypoint gives an empty list. Points with a null distance or beyond the radius
		// are dropped, and the rest are sorted nearest first.
		val closeCollectionPoints = wayPoint?.let { wp ->
			(tableAllCollectionPoints ?: emptyList())
				.map { cp ->
					CollectionPointDistance(
						id = cp.point.id,
						distance = wp.coordinate.distanceTo(cp.point.coordinate),
						text = cp.point.toStringListItem()
					)
				}
				.filter { it.distance != null && it.distance!! <= radius }
				.sortedBy { it.distance }
		} ?: emptyList()
		return closeCollectionPoints
	}

	/**
	 * Preselects only when the event is editable, at least one point lies in range and the nearest
	 * point has a bin.
	 */
	internal suspend fun preSelectNearestCollectionPointAndBin(selectedItem: CollectionEvent, collectionPointDistances: List<CollectionPointDistance>) {
		Timber.tag(LOG_TAG).d("preSelectNearestCollectionPointAndBin")
		if (!checkIfIsEditable(selectedItem)) {
			Timber.tag(LOG_TAG).d("Not editable, skipping preselection")
			return
		}

		if (collectionPointDistances.isEmpty()) {
			Timber.tag(LOG_TAG).d("No collection points, skipping preselection")
			return
		}

		// Lists from getCollectionPointDistances are already sorted and contain no null distances,
		// so this picks their first element.
		val nearestCollectionPointDistance = collectionPointDistances.minBy { it.distance ?: 0.0 }
		val bins = getCommentBins(selectedItem.middlewareFractionId, nearestCollectionPointDistance.id)
		// When matching-fraction bins exist, this is one of them, because getCommentBins lists
		// those first.
		val bin = bins.firstOrNull()
		if (bin == null) {
			Timber.tag(LOG_TAG).d("No bins for collection point ${nearestCollectionPointDistance.id}, skipping preselection")
			return
		}

		Timber.tag(LOG_TAG).d("Setting preselection to collection point ${nearestCollectionPointDistance.id} and bin ${bin.id}")

		items.value?.let { list ->
			val mutableList = list.toMutableList()
			val index = mutableList.indexOf(selectedItem)
			// Sets the collection point and the bin in one copy, so the replacement keeps both.
			val newItem = selectedItem.copy(
				binId = bin.id,
				middlewareCollectionPointId = nearestCollectionPointDistance.id,
			)

			if (index > -1) {
				mutableList[index] = newItem
				this.selectedItem.value = newItem
				items.value = mutableList.toList()
				bluetoothCache.collectionEventsRecievedList.value = mutableList.toList()
			} else {
				Timber.tag(LOG_TAG).d("preSelectNearestCollectionPointAndBin: index not found")
			}

			// Both handlers receive the event as it was passed in, not the updated copy, and look
			// it up in items by equality.
			onCollectionPointSelected(nearestCollectionPointDistance, selectedItem)
			onBinSelected(bin, selectedItem)
		}
	}

	fun onBinPositionInAutocompleteSelected(position: Int?) {
		viewModelScope.launch {
			if (position != -1) {
				// A position of -1 is ignored and null returns early. Any other value indexes
				// commentBins directly.
				val item = commentBins.value?.get(position ?: return@launch)
				onBinSelected(item)
			}
		}
	}

	/**
	 * Defaults to the current selection. A null item clears binId.
	 */
	internal fun onBinSelected(item: CommentBin?, collectionEvent: CollectionEvent? = selectedItem.value) {
		Timber.tag(LOG_TAG).d("onBinSelected: $item")
		items.value?.let { list ->
			val mutableList = list.toMutableList()
			collectionEvent?.let {
				val newItem = collectionEvent.copy(binId = item?.id)
				val index = mutableList.indexOf(collectionEvent)

				if (index > -1) {
					mutableList[index] = newItem
					this.selectedItem.value = newItem
					items.value = mutableList.toList()
					bluetoothCache.collectionEventsRecievedList.postValue(mutableList.toList())
					binText.postValue(item?.text)
				}
			}
		}
	}

	fun onCollectionPointPositionInAutocompleteSelected(position: Int?) {
		// Position 0 is the no-selection entry, so the list is offset by one: position 3 selects
		// collectionPointDistances[2]. An out-of-range position does nothing.
		if (position == null || position == 0) {
			onCollectionPointSelected(null)
		} else {
			collectionPointDistances.value?.getOrNull(position - 1)?.let {
				onCollectionPointSelected(it)
			}
		}
	}

	private fun onCollectionPointSelected(item: CollectionPointDistance?, collectionEvent: CollectionEvent? = selectedItem.value) {
		Timber.tag(LOG_TAG).d("onCollectionPointSelected: $item")
		items.value?.let { list ->
			val mutableList = list.toMutableList()
			collectionEvent?.let {
				// binId is cleared when the point is cleared or differs from the selected event's
				// point, since bins are loaded per collection point. For example, with point 5 and
				// bin 9 selected, choosing point 7 clears the bin, while choosing 5 again keeps 9.
				val newItem = collectionEvent
					.copy(middlewareCollectionPointId = item?.id)
					.let { if (item == null) it.copy(binId = null) else it }
					.let { if (item?.id != selectedItem.value?.middlewareCollectionPointId) it.copy(binId = null) else it }
				val index = mutableList.indexOf(collectionEvent)

				if (index > -1) {
					mutableList[mutableList.indexOf(collectionEvent)] = newItem
					this.selectedItem.value = newItem
					items.value = mutableList.toList()
					bluetoothCache.collectionEventsRecievedList.postValue(mutableList.toList())
					collectionPointText.postValue(item?.text)
				} else {
					Timber.tag(LOG_TAG).d("onCollectionPointSelected: index not found")
				}
			}
		}
	}

	internal fun onCollectionEventChanged(newCollectionEvent: CollectionEvent) {
		// Runs both lookups on Dispatchers.Default and writes the results on Main.
		viewModelScope.launch(Dispatchers.Default) {
			val newBintext = getBinText(newCollectionEvent)
			val newCollectionPointText = getCollectionPointText(newCollectionEvent)
			Timber.tag(LOG_TAG).d("onCollectionEventChanged: newBintext: $newBintext, newCollectionPointText: $newCollectionPointText")
			withContext(Dispatchers.Main) {
				binText.value = newBintext
				collectionPointText.value = newCollectionPointText
			}
		}
	}

	/**
	 * Posts the hidden flag and stops the looper before emitting Close, so no further timeout
	 * saves run.
	 */
	internal fun close() {
		bluetoothCache.collectionEventDialogVisible.postValue(false)
		syncLooper.destroy()
		navigationEvents.value = Close
	}
}
