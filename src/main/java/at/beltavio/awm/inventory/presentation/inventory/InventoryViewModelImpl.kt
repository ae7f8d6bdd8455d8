/*
 * Backs an inventory screen where the user picks a collection point, lists its bins, and adds,
 * edits, duplicates or deletes bins in the local database. The selected point is derived from a
 * local id plus the loaded point list, and a forever-observer turns each selection into a bin
 * load. The bin list then feeds the recycler rows and the selection list feeds the button colours.
 * Every write ends in loadFromDatabase, which reloads the point list; that re-emits the selection
 * and so reloads the bins. initialize must run first, since it installs the observer and does the
 * first load.
 */
package at.beltavio.awm.inventory.presentation.inventory

import android.app.Application
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.SharedPreferenceBooleanData
import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceIntData
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.foreground.domain.GetVehicleUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCase
import at.beltavio.awm.foreground.domain.UpdateTourEndWorkEventUseCaseParams
import at.beltavio.awm.inventory.R
import at.beltavio.awm.inventory.domain.RequestCollectionPointsParams
import at.beltavio.awm.inventory.domain.RequestCollectionPointsUseCase
import at.beltavio.awm.inventory.domain.SyncInventoryManualUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.presentationcore.getDezBinChipnumber
import at.beltavio.awm.presentationcore.getFormattedBinChipnumber
import at.beltavio.awm.presentationcore.models.InventoryRecyclerItem
import at.beltavio.shared.core.utils.TimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import at.beltavio.awm.inventory.presentation.inventory.searchBin as searchBinStep

/**
 * Screen actions are reported through navigationEvents, which the view acts on; the state fields
 * below are observed by the view.
 */
class InventoryViewModelImpl(
    private val getVehicleUseCase: GetVehicleUseCase,
    private val sharedPreferences: SharedPreferences,
    private val requestCollectionPointsUseCase: RequestCollectionPointsUseCase,
    private val syncInventoryManualUseCase: SyncInventoryManualUseCase,
    internal val localDataSource: LocalDataSource,
    private val context: Application,
    private val updateTourEndWorkEventUseCase: UpdateTourEndWorkEventUseCase
) : InventoryViewModel() {

    /**
     * Makes initialize run only once per view-model instance, so repeated calls neither add more
     * forever-observers nor reload.
     */
    private var initialized: Boolean = false

    /**
     * Starts as DONE; syncInventoryData moves it to SYNCING and back to DONE, or to FAILED through
     * handleSyncError.
     */
    override val synchronized = MutableLiveData<SynchronizedState>().apply { value = SynchronizedState.DONE }

    override val error = MutableLiveData<String?>().apply { value = null }

    /**
     * Receives the trimmed message of a failed manual sync, or an empty string when the throwable
     * has no message.
     */
    override val alertError = MutableLiveData<String?>().apply { value = null }

    /**
     * Filled asynchronously by initializeVehicle only when the vehicle lookup succeeds; otherwise
     * it stays null.
     */
    override val vehicle = MediatorLiveData<Any?>().apply { value = null }

    /**
     * Search radius read from shared preferences, with the integer resource as its default; it is
     * sent with each collection point request.
     */
    override var collectionPointRadiusPreference: SharedPreferenceIntData = SharedPreferenceIntData(
        sharedPreferences,
        context.getString(R.string.collection_point_search_radius_inventory),
        context.resources.getInteger(R.integer.collection_point_search_radius_inventory_value)
    )

    /**
     * Live preference for the chip number display format; it is a source of recyclerItemsList, so
     * a format change rebuilds every row.
     */
    override var chipnumberFormatPreference: SharedPreferenceLiveData<Int> = SharedPreferenceIntFromStringLiveData(
        sharedPreferences,
        context.getString(R.string.chipnumber_format),
        context.resources.getInteger(at.beltavio.awm.presentationcore.R.integer.chipnumber_format_value)
    )

    override val useEmployeeHistory: SharedPreferenceBooleanLiveData = SharedPreferenceBooleanLiveData(
        sharedPreferences,
        context.getString(R.string.use_employee_history),
        context.resources.getBoolean(R.bool.use_employee_history_value)
    )

    override var fractionList: MediatorLiveData<List<Fraction>> = MediatorLiveData<List<Fraction>>().apply { value = emptyList() }

    override var collectionPointList: MediatorLiveData<List<CollectionPoint>> = MediatorLiveData<List<CollectionPoint>>().apply { value = emptyList() }

    /**
     * Local ids of scanned collection points that stay in collectionPointList across non-resetting
     * reloads; only a resetting reload clears it.
     */
    override var scannedCollectionPointIdList: MediatorLiveData<List<Int>> = MediatorLiveData<List<Int>>().apply { value = emptyList() }

    override var binList: MediatorLiveData<List<Bin>> = MediatorLiveData<List<Bin>>().apply { value = emptyList() }

    /**
     * Local ids of the bins the user has long-pressed; the duplicate, delete and button-colour
     * logic all read it.
     */
    override var recyclerItemsSelectedList: MediatorLiveData<List<Int>> = MediatorLiveData<List<Int>>().apply { value = emptyList() }
    /**
     * Rows are rebuilt when the bins change or the chip number format changes; bins flagged
     * isDeleted == true are dropped, so soft-deleted bins vanish without being removed from the
     * database.
     */
    override val recyclerItemsList = MediatorLiveData<List<InventoryRecyclerItem>?>().apply {
        addSource(binList) {
            refreshRecyclerItems(this@apply, it.filterNot { bin -> bin.isDeleted == true })
        }
        addSource(chipnumberFormatPreference) {
            refreshRecyclerItems(this@apply, binList.value?.filterNot { bin -> bin.isDeleted == true })
        }
    }


    /**
     * Holds the local id of the selected point; it is set by selection, by the first result of an
     * initial load, or by a newly inserted point.
     */
    override var collectionPointLocalId: MediatorLiveData<Int?> = MediatorLiveData<Int?>()

    /**
     * Recomputed from either input, so a selection made before the list arrives resolves once the
     * list loads. Each reload of the list re-emits the point even when it has not changed, which
     * reloads its bins.
     */
    override var collectionPoint: MediatorLiveData<CollectionPoint?> = MediatorLiveData<CollectionPoint?>().apply {
        addSource(collectionPointLocalId) {
            updateCollectionPointId(this@apply, it)
        }
        addSource(collectionPointList) {
            updateCollectionPointInList(this@apply, it)
        }
    }

    /**
     * Shows the selected point's toString, or the "select collection point" prompt when nothing is
     * selected.
     */
    override var collectionPointText: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        value = context.getString(R.string.select_collection_point)
        addSource(collectionPoint) {
            updateCollectionPointText(this@apply, it)
        }
    }

    /**
     * Enabled colour only when exactly one bin is selected, matching the rule in
     * requestDuplicateListItem.
     */
    override var duplicateListItemButtonColor: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = context.getColor(R.color.colorButtonDisabled)
        addSource(recyclerItemsSelectedList) {
            updateDuplicateButtonColor(this@apply, it)
        }
    }

    /**
     * Enabled colour while at least one bin is selected.
     */
    override var deleteListItemsButtonColor: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = context.getColor(R.color.colorButtonDisabled)
        addSource(recyclerItemsSelectedList) {
            updateDeleteButtonColor(this@apply, it)
        }
    }

    /**
     * Starts enabled, but the first emission of collectionPoint corrects it to match whether a
     * point is selected.
     */
    override var addListItemButtonColor: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = context.getColor(R.color.colorPrimary)
        addSource(collectionPoint) {
            updateAddButtonColor(this@apply, it)
        }
    }

    override var editCollectionPointButtonColor: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = context.getColor(R.color.colorButtonDisabled)
        addSource(collectionPoint) {
            updateEditButtonColor(this@apply, it)
        }
    }

    /**
     * Logs the failure and posts FAILED so the view can leave the syncing state.
     */
    private fun handleSyncError(throwable: Throwable) {
        Timber.tag(LOG_TAG).e(throwable, "handleSyncError")
        synchronized.postValue(SynchronizedState.FAILED)
    }

    private fun initializeVehicle(vehicleId: Int) {
        viewModelScope.launch {
            getVehicleUseCase.invoke(vehicleId).onSuccess {
                vehicle.postValue(it)
            }
        }
    }

    /**
     * Keeps the current local id and looks it up again in the new list; if the point is no longer
     * in the list, the selection becomes null and the bins are cleared by the observer.
     */
    private fun updateCollectionPointInList(collectionPoint: MediatorLiveData<CollectionPoint?>, collectionPointList: List<CollectionPoint>?) {
        collectionPoint.value = collectionPointList?.firstOrNull { it.localId == this.collectionPointLocalId.value }
    }

    private fun updateCollectionPointText(collectionPointText: MediatorLiveData<String>, collectionPoint: CollectionPoint?) {
        collectionPointText.value = collectionPoint?.toString() ?: context.getString(R.string.select_collection_point)
    }

    /**
     * Bins are queried by both the local id and the server id of the point; the result replaces
     * the whole bin list.
     */
    private fun loadBinList(collectionPoint: CollectionPoint) {
        viewModelScope.launch {
            binList.postValue(localDataSource.getCollectionPointBins(collectionPoint.localId, collectionPoint.id))
        }
    }

    /**
     * init selects the first returned point, and resetScannedCollectionPointList drops scanned
     * points instead of keeping them. For example, with a result of [A, B] and scanned ids [7], a
     * non-resetting call posts [A, B, point 7], but only if point 7 still exists locally. A
     * failure only logs, so the previous list stays in place.
     */
    private fun loadCollectionPointList(init: Boolean, resetScannedCollectionPointList: Boolean) {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).i("loadCollectionPointList")
            requestCollectionPointsUseCase.invoke(RequestCollectionPointsParams(collectionPointRadiusPreference.value))
                .onFailure {
                    Timber.tag(LOG_TAG).e(it, "failed to loadCollectionPointList")
                }.onSuccess {
                    Timber.tag(LOG_TAG).i("loadCollectionPointList amount = ${it.size}")
                    if (resetScannedCollectionPointList) {
                        scannedCollectionPointIdList.postValue(emptyList())
                        collectionPointList.postValue(it)
                    } else {
                        // keep the previously scanned collection points in the list
                        collectionPointList.postValue(
                            it + (scannedCollectionPointIdList.value ?: emptyList())
                                .mapNotNull { localDataSource.getCollectionPoint(it) }
                        )
                    }
                    // On an empty result this posts null, which clears the selection.
                    if (init) {
                        collectionPointLocalId.postValue(it.firstOrNull()?.localId)
                    }
                }
        }
    }

    private fun loadFractionList() {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).i("loadFractionList")
            fractionList.postValue(localDataSource.getAllFractions())
        }
    }

    /**
     * Reloads points without reselecting and keeps scanned points; bins are not loaded here but
     * follow from the re-emitted collectionPoint.
     */
    private fun loadFromDatabase() {
        loadCollectionPointList(false, false)
        loadFractionList()
    }

    /**
     * Reads the preference afresh on every call from the core module's key and default, so exit
     * sees the current setting without needing the LiveData field to be observed.
     */
    private fun useEmployeeHistory(): Boolean {
        return SharedPreferenceBooleanData(
            sharedPreferences,
            context.getString(at.beltavio.awm.core.R.string.use_employee_history),
            context.resources.getBoolean(at.beltavio.awm.core.R.bool.use_employee_history_value)
        ).value
    }

    /**
     * observeForever keeps this subscription for the view model's whole lifetime, so it must be
     * installed only once; initialize guarantees this. Any change of point, including a
     * re-emission of the same point, clears the bin selection, because the rows are rebuilt with
     * selected = false.
     */
    private fun subscribeToCollectionPoint() {
        Timber.tag(LOG_TAG).i("subscribeToCollectionPoint")
        collectionPoint.observeForever {
            if (it != null) {
                recyclerItemsSelectedList.value = emptyList()
                loadBinList(it)
            } else {
                recyclerItemsSelectedList.value = emptyList()
                binList.value = emptyList()
            }
        }
    }

    /**
     * The view parameter is unused; this signature lets the method be bound to a click.
     */
    override fun addCollectionPoint(view: View?) {
        Timber.tag(LOG_TAG).i("addCollectionPoint")
        navigationEvents.value = AddCollectionPoint
    }

    /**
     * Does nothing when no collection point is selected. Runs on the IO dispatcher, so the new bin
     * becomes visible only after loadFromDatabase re-emits the point.
     */
    override fun addListItem(
        name: String?,
        chipnumber: String?,
        binType: Int?,
        fraction: Int,
        volume: Int,
        collectionsPerYear: Int?,
        description: String?
    ) {
        // setValue is not allowed off the main thread, so code in IO coroutines here uses
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            collectionPoint.value?.let {
                Timber.tag(LOG_TAG).i("addListItem")
                localDataSource.insertBin(
                    Bin(
                        lastChange = TimeUtils.getCurrentSeconds(),
                        collectionPointId = it.id,
                        localCollectionPointId = it.localId,
                        description = description,
                        name = name,
                        typeId = binType,
                        fractionId = fraction,
                        volume = volume,
                        needSync = true,
                        chipnumber = context.getDezBinChipnumber(sharedPreferences, chipnumber),
                        collectionsPerYear = collectionsPerYear ?: 0,
                        created = TimeUtils.getCurrentSeconds()
                    )
                )
                loadFromDatabase()
            }
        }
    }

    /**
     * insertCollectionPoint returns the new row id as a Long; it is narrowed to Int and selected,
     * so the new point becomes current once the reload includes it.
     */
    override fun addNewCollectionPoint(collectionPoint: CollectionPoint) {
        viewModelScope.launch(Dispatchers.IO) {
            val localId = localDataSource.insertCollectionPoint(collectionPoint)
            Timber.tag(LOG_TAG).i("addNewCollectionPoint collectionPoint = $collectionPoint, localId = $localId")
            collectionPointLocalId.postValue(localId.toInt())
            loadFromDatabase()
        }
    }

    /**
     * Bins are only flagged as deleted, so they are filtered out of the rows instead of being
     * removed.
     */
    override fun deleteListItems() {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).i("deleteListItems")
            recyclerItemsSelectedList.value?.let {
                localDataSource.markBinsIsDeleted(it)
                recyclerItemsSelectedList.value = emptyList()
                loadFromDatabase()
            }
        }
    }

    /**
     * Only the first selected bin is copied; requestDuplicateListItem lets this run only when
     * exactly one bin is selected. The copies get fresh timestamps, needSync, and the current
     * point's ids. A duplicateAmount below 1 inserts nothing, but still clears the selection and
     * reloads.
     */
    override fun duplicateListItem(duplicateAmount: Int) {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).i("duplicateListItem")
            collectionPoint.value?.let { collectionPoint ->
                recyclerItemsSelectedList.value?.get(0)?.let { binLocalId ->
                    val duplicateBin = localDataSource.getLocalBin(binLocalId)!!
                    // Each copy is a separate insert; for example, an amount of 3 inserts three
                    // rows with the same chip number.
                    for (i in 1..duplicateAmount) {
                        val bin = Bin(
                            lastChange = TimeUtils.getCurrentSeconds(),
                            collectionPointId = collectionPoint.id,
                            localCollectionPointId = collectionPoint.localId,
                            description = duplicateBin.description,
                            typeId = duplicateBin.typeId,
                            fractionId = duplicateBin.fractionId,
                            volume = duplicateBin.volume,
                            needSync = true,
                            chipnumber = duplicateBin.chipnumber,
                            collectionsPerYear = duplicateBin.collectionsPerYear,
                            created = TimeUtils.getCurrentSeconds()
                        )
                        Timber.tag(LOG_TAG).d("duplicateListItem bin ($i) = $bin")
                        localDataSource.insertBin(bin)
                    }
                    recyclerItemsSelectedList.value = emptyList()
                    loadFromDatabase()
                }
            }
        }
    }

    /**
     * Does nothing without a selected point; the point itself goes into the navigation event for
     * the edit form.
     */
    override fun editCollectionPoint(view: View?) {
        collectionPoint.value?.let {
            Timber.tag(LOG_TAG).i("editCollectionPoint collectionPoint = $it")
            navigationEvents.value = EditCollectionPoint(it)
        }
    }

    /**
     * When employee history is off, action runs at once. Otherwise it runs only after the tour-end
     * work event updates successfully; on failure it is only logged, and the caller's action never
     * runs.
     */
    override fun exit(action: () -> Unit) {
        viewModelScope.launch {
            if (!useEmployeeHistory()) {
                action()
                return@launch
            }
            updateTourEndWorkEventUseCase.invoke(UpdateTourEndWorkEventUseCaseParams()).onSuccess {
                action()
            }.onFailure {
                Timber.tag(LOG_TAG).e(it, "updateTourEndWorkEventUseCase failed")
            }
        }
    }

    /**
     * Suspends on the database query; true when at least one employee is stored.
     */
    override suspend fun hasEmployeeData(): Boolean {
        return localDataSource.getAllEmployees().isNotEmpty()
    }

    /**
     * Safe against repeated calls because of the initialized flag. The observer is installed
     * before the first point load, and that load both resets the scanned list and selects the
     * first returned point.
     */
    override fun initialize(vehicleId: Int) {
        Timber.tag(LOG_TAG).i("initialize")
        if (initialized) {
            return
        }
        initialized = true

        initializeVehicle(vehicleId)
        subscribeToCollectionPoint()
        loadCollectionPointList(true, true)
        loadFractionList()
    }

    /**
     * Runs on the main dispatcher and reports true only after the insert returns; action is not
     * called if the insert throws.
     */
    override fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>, action: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            localDataSource.insertEmployeeHistories(employeeHistories)
            action(true)
        }
    }

    override fun openCollectionPointList(view: View?) {
        Timber.tag(LOG_TAG).i("openCollectionPointList")
        navigationEvents.value = OpenCollectionPointList
    }

    /**
     * Toggles the bin's local id in the selection. For example, with [3] selected, long-pressing
     * unselected item 5 gives [3, 5], and long-pressing 3 again gives [5]. The item's own flag is
     * flipped afterwards so the row can redraw.
     */
    override fun recyclerListItemLongPressed(item: InventoryRecyclerItem) {
        Timber.tag(LOG_TAG).i("recyclerListItemLongPressed")
        val localIdList = recyclerItemsSelectedList.value ?: emptyList()
        if (!item.selected) {
            recyclerItemsSelectedList.value = localIdList + item.localId
        } else {
            recyclerItemsSelectedList.value = localIdList.filterNot { it == item.localId }
        }
        item.selected = !item.selected
    }

    /**
     * Looks up the full bin by local id; the chip number is formatted for display before going
     * into the edit event, and no event is sent when the bin is missing from the list.
     */
    override fun recyclerListItemSelected(item: InventoryRecyclerItem) {
        Timber.tag(LOG_TAG).i("listItemSelected item = $item")
        binList.value?.firstOrNull { it.localId == item.localId }?.let {
            navigationEvents.value = EditItem(
                it.id,
                it.localId,
                it.name,
                context.getFormattedBinChipnumber(sharedPreferences, it.chipnumber),
                it.typeId,
                it.fractionId,
                it.volume,
                it.collectionsPerYear,
                it.description
            )
        }
    }

    /**
     * Adding a bin needs a selected collection point, so this is a no-op without one.
     */
    override fun requestAddListItem(view: View?) {
        if (collectionPoint.value == null) {
            return
        }
        Timber.tag(LOG_TAG).i("requestAddListItem")
        navigationEvents.value = AddItem
    }

    override fun requestDeleteListItems(view: View?) {
        if (recyclerItemsSelectedList.value.isNullOrEmpty()) {
            return
        }
        Timber.tag(LOG_TAG).i("requestDeleteListItems")
        navigationEvents.value = DeleteItem
    }

    /**
     * Allows duplication only when exactly one bin is selected; the null-or-empty check is already
     * covered by the size check.
     */
    override fun requestDuplicateListItem(view: View?) {
        if (recyclerItemsSelectedList.value.isNullOrEmpty() || recyclerItemsSelectedList.value?.size != 1) {
            return
        }
        Timber.tag(LOG_TAG).i("requestDuplicateListItem")
        navigationEvents.value = DuplicateItem
    }

    /**
     * Chooses between the no-data dialog and the employee dialog, depending on whether any
     * employee is stored.
     */
    override fun requestEmployeeDialog() {
        viewModelScope.launch {
            Timber.tag(LOG_TAG).d("requestEmployeeDialog")
            if (!hasEmployeeData()) {
                navigationEvents.value = ShowNoEmployeeDataDialog
                return@launch
            }
            navigationEvents.value = ShowEmployeeDialog
        }
    }

    /**
     * Reloads as on startup, so the selection jumps to the first returned point and scanned points
     * are dropped.
     */
    override fun requestSelectedCollectionPoint(view: View?) {
        Timber.tag(LOG_TAG).i("requestSelectedCollectionPoint")
        loadCollectionPointList(true, true)
    }

    /**
     * Runs the top-level searchBin step, imported under another name, on the IO dispatcher.
     */
    override fun searchBin(text: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            searchBinStep(text)
        }
    }

    /**
     * A local id takes priority over a server id; if both are null, nothing changes.
     */
    override fun selectCollectionPoint(localCollectionPointId: Int?, collectionPointId: Int?) {
        Timber.tag(LOG_TAG).i("selectCollectionPoint localCollectionPointId = $localCollectionPointId, collectionPointId = $collectionPointId")
        if (localCollectionPointId != null) {
            collectionPointId(null, localCollectionPointId)
        } else if (collectionPointId != null) {
            collectionPointId(collectionPointId, null)
        }
    }

    /**
     * Searches only the currently loaded point list and resolves either id to a local id; if the
     * point is not in that list, the current selection is kept.
     */
    private fun collectionPointId(collectionPointId: Int?, collectionPointLocalId: Int?) {
        collectionPointList.value?.let {
            val localId = if (collectionPointLocalId != null) {
                it.firstOrNull { collectionPoint -> collectionPoint.localId == collectionPointLocalId }?.localId
            } else if (collectionPointId != null) {
                it.firstOrNull { collectionPoint -> collectionPoint.id == collectionPointId }?.localId
            } else {
                null
            }
            if (localId != null) {
                this.collectionPointLocalId.postValue(localId)
            }
        }
    }

    /**
     * Ignores a new request while a sync is in progress. On both outcomes it reloads points with
     * the scanned list reset, without reselecting, so the current selection survives if the point
     * is still listed.
     */
    override fun syncInventoryData(view: View?) {
        if (synchronized.value == SynchronizedState.SYNCING) {
            return
        }
        synchronized.postValue(SynchronizedState.SYNCING)
        viewModelScope.launch {
            syncInventoryManualUseCase.invoke(Unit).onSuccess {
                Timber.tag(LOG_TAG).i("syncInventoryData successfull")
                loadCollectionPointList(false, true)
                loadFractionList()
                synchronized.postValue(SynchronizedState.DONE)
            }.onFailure {
                Timber.tag(LOG_TAG).e(it, "syncInventoryData failed")
                loadCollectionPointList(false, true)
                loadFractionList()
                handleSyncError(it)
                alertError.postValue((it.message ?: "").trim())
            }
        }
    }

    override fun updateCollectionPoint(collectionPoint: CollectionPoint) {
        viewModelScope.launch(Dispatchers.IO) {
            localDataSource.updateCollectionPoint(collectionPoint)
            loadFromDatabase()
        }
    }

    /**
     * A null id leaves everything unchanged. getLocalBin must find the bin, because the !! throws
     * otherwise. The chip number is converted with getDezBinChipnumber before storing, and a null
     * collectionsPerYear is stored as 0.
     */
    override fun updateListItem(
        id: Int?,
        name: String?,
        chipnumber: String?,
        binType: Int?,
        fraction: Int,
        volume: Int,
        collectionsPerYear: Int?,
        description: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (id == null) {
                return@launch
            }
            val bin = localDataSource.getLocalBin(id)!!
            localDataSource.updateBin(
                bin.copy(
                    lastChange = TimeUtils.getCurrentSeconds(),
                    chipnumber = context.getDezBinChipnumber(sharedPreferences, chipnumber),
                    collectionsPerYear = collectionsPerYear ?: 0,
                    description = description,
                    name = name,
                    typeId = binType,
                    fractionId = fraction,
                    volume = volume
                )
            )
            loadFromDatabase()
        }
    }

    /**
     * Edit is enabled only while a collection point is selected.
     */
    private fun updateEditButtonColor(editCollectionPointButtonColor: MediatorLiveData<Int>, collectionPoint: CollectionPoint?) {
        if (collectionPoint != null) {
            editCollectionPointButtonColor.value = context.getColor(R.color.colorPrimary)
        } else {
            editCollectionPointButtonColor.value = context.getColor(R.color.colorButtonDisabled)
        }
    }

    /**
     * A null id never matches, so it clears the selection; a selection made before the list has
     * loaded also gives null until updateCollectionPointInList runs.
     */
    private fun updateCollectionPointId(collectionPoint: MediatorLiveData<CollectionPoint?>, id: Int?) {
        Timber.tag(LOG_TAG).d("select collectionPointLocalId $id")
        collectionPoint.value = collectionPointList.value?.firstOrNull { id != null && it.localId == id }
    }

    private fun updateAddButtonColor(addListItemButtonColor: MediatorLiveData<Int>, collectionPoint: CollectionPoint?) {
        addListItemButtonColor.value = if (collectionPoint == null) {
            context.getColor(R.color.colorButtonDisabled)
        } else {
            context.getColor(R.color.colorPrimary)
        }
    }

    /**
     * Takes a nullable list because the selection LiveData is nullable, and treats null as "not
     * exactly one".
     */
    private fun updateDuplicateButtonColor(buttonColor: MediatorLiveData<Int>, selected: List<Int>?) {
        buttonColor.value = if (selected?.size == 1) {
            context.getColor(R.color.colorPrimary)
        } else {
            context.getColor(R.color.colorButtonDisabled)
        }
    }

    private fun updateDeleteButtonColor(buttonColor: MediatorLiveData<Int>, selected: List<Int>) {
        buttonColor.value = if (selected.isEmpty()) {
            context.getColor(R.color.colorButtonDisabled)
        } else {
            context.getColor(R.color.colorPrimary)
        }
    }

    /**
     * A null bin list gives null rows rather than an empty list.
     */
    private fun refreshRecyclerItems(recyclerItems: MediatorLiveData<List<InventoryRecyclerItem>?>, binList: List<Bin>?) {
        recyclerItems.value = binList?.map { it.getListItem() }
    }

    /**
     * The fraction name comes from the current fractionList and falls back to an empty string when
     * no fraction matches. Names are upper-cased, and every row starts unselected.
     */
    private fun Bin.getListItem(): InventoryRecyclerItem {
        return InventoryRecyclerItem(
            fraction = fractionList.value?.firstOrNull { this.fractionId == it.id }?.name ?: "",
            volume = this.volume,
            chipnumber = context.getFormattedBinChipnumber(sharedPreferences, this.chipnumber),
            name = this.name?.uppercase(),
            description = this.description,
            collectionsPerYear = this.collectionsPerYear,
            localId = this.localId,
            selected = false
        )
    }

    companion object {
        const val LOG_TAG = "InventoryViewModel"
    }
}
