/*
 * Holds the state of a dialog that assigns one driver and up to four loaders to the current
 * vehicle, and turns the user's choices into employee history records. initialize reads employees,
 * the last history group and the current crew from LocalDataSource on the IO dispatcher and posts
 * them into LiveData. The request methods send navigation events that carry filtered candidate
 * lists, and the select, replace, remove and toggle methods edit the selection in place. The
 * loader list and its overtime flag list are kept the same length and in the same order, with
 * index i of one matching index i of the other. onConfirm diffs the previous crew against the
 * selection and sends Confirm with Begin, End or updated history entries that share one group
 * timestamp.
 */
package at.beltavio.awm.presentationcore.employeeDialog

import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.Employee
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkEvent
import at.beltavio.awm.localdatasource.models.EmployeeHistoryWorkType
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The view model depends on tourCache.currentVehicle at two points: when initialize loads the crew
 * and when history items are built. With no current vehicle, getEmptyEmployeeHistoryItem returns
 * null and no new Begin or End items are produced.
 */
class EmployeeDialogViewModel(private val localDataSource: LocalDataSource, private val tourCache: TourCache) :
    BaseViewModel() {


    /**
     * title starts as "" in initialize and ends as titleActive when a previous driver exists, or
     * as titleSuggestion when none does.
     */
    val title = MutableLiveData<String>()
    val titleActive = MutableLiveData<String>()
    val titleSuggestion = MutableLiveData<String>()
    /**
     * Starts as LOADING so the dialog shows a loading state before initialize posts READY or
     * NO_EMPLOYEES.
     */
    val status: MutableLiveData<EmployeeDialogStatus> =
        MutableLiveData<EmployeeDialogStatus>().apply { value = EmployeeDialogStatus.LOADING }
    /**
     * Group timestamp of the vehicle's last history group, or null when there is none;
     * generateEmployeeHistoryListToSave falls back to the current time when this is null.
     */
    private val lastEmployeeHistoryGroupTs = MutableLiveData<MilliSeconds?>()

    /**
     * Every employee from LocalDataSource; the select and replace methods accept only ids found
     * here, and the candidate lists are filtered from it.
     */
    private val employees = MutableLiveData<List<Employee>>().apply { value = emptyList() }
    /**
     * The open history record of the previous driver, reused as is when the same driver is kept,
     * or used to supply the group timestamp and overtime flag of the End entry when the driver
     * changes.
     */
    private val prevDriverEmployeeHistory = MutableLiveData<EmployeeHistory?>().apply { value = null }
    /**
     * Open history records of the previous loaders, matched to loader employees by employeeId when
     * items are built.
     */
    private val prevLoaderEmployeeHistories = MutableLiveData<List<EmployeeHistory>>().apply { value = emptyList() }
    /**
     * The previous driver and loaders as Employee objects; they form the "before" side of the diff
     * made on confirm.
     */
    private val prevDriverEmployee = MutableLiveData<Employee?>().apply { value = null }
    private val prevLoaderEmployees = MutableLiveData<List<Employee>>().apply { value = emptyList() }
    /**
     * Current loader selection in slot order, holding at most four entries because
     * selectLoaderEmployee refuses to add a fifth.
     */
    private val selectedLoaderEmployees = MutableLiveData<List<Employee>>().apply { value = emptyList() }
    val selectedDriverEmployee: MutableLiveData<Employee?> = MutableLiveData<Employee?>().apply { value = null }
    /**
     * Overtime flag of the selected driver; it is reset to false whenever the driver is selected,
     * replaced or removed.
     */
    val selectedDriverEmployeeCompensateOvertime: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().apply { value = false }
    /**
     * Overtime flags of the loaders, one per entry of selectedLoaderEmployees at the same index;
     * every method that changes the loader list rebuilds this list in step.
     */
    private val selectedLoaderEmployeesCompensateOvertime =
        MutableLiveData<List<Boolean>>().apply { value = emptyList() }
    /**
     * Each slot mirrors one index of selectedLoaderEmployees and becomes null when the list is
     * shorter. For example, the list [A, B] gives slot 1 = A, slot 2 = B, and slots 3 and 4 =
     * null.
     */
    val selectedLoaderEmployee1: MediatorLiveData<Employee?> = MediatorLiveData<Employee?>().apply {
        addSource(selectedLoaderEmployees) { value = it.getOrNull(0) }
    }
    val selectedLoaderEmployee2: MediatorLiveData<Employee?> = MediatorLiveData<Employee?>().apply {
        addSource(selectedLoaderEmployees) { value = it.getOrNull(1) }
    }
    val selectedLoaderEmployee3: MediatorLiveData<Employee?> = MediatorLiveData<Employee?>().apply {
        addSource(selectedLoaderEmployees) { value = it.getOrNull(2) }
    }
    val selectedLoaderEmployee4: MediatorLiveData<Employee?> = MediatorLiveData<Employee?>().apply {
        addSource(selectedLoaderEmployees) { value = it.getOrNull(3) }
    }
    /**
     * Each slot flag reads the matching index of the flag list and falls back to false when the
     * list is too short, so an empty slot never shows a checked flag.
     */
    val selectedLoaderEmployee1CompensateOvertime: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(selectedLoaderEmployeesCompensateOvertime) { value = if (it.size > 0) it[0] else false }
        }
    val selectedLoaderEmployee2CompensateOvertime: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(selectedLoaderEmployeesCompensateOvertime) { value = if (it.size > 1) it[1] else false }
        }
    val selectedLoaderEmployee3CompensateOvertime: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(selectedLoaderEmployeesCompensateOvertime) { value = if (it.size > 2) it[2] else false }
        }
    val selectedLoaderEmployee4CompensateOvertime: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(selectedLoaderEmployeesCompensateOvertime) { value = if (it.size > 3) it[3] else false }
        }
    /**
     * True while fewer than four loaders are selected; with [A, B, C, D] it becomes false, which
     * matches the cap in selectLoaderEmployee.
     */
    val showSelectLoaderEmployeeButton: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedLoaderEmployees) { value = it.size < 4 }
    }

    /**
     * Starts empty and has no sources added here; its text is parsed by getMileage each time
     * history items are built.
     */
    val mileageText: MediatorLiveData<String> = MediatorLiveData<String>().apply { value = "" }


    /**
     * Runs on Dispatchers.IO, so every update uses postValue, and observers receive the values
     * later on the main thread.
     */
    fun initialize(titleActive: String, titleSuggestion: String) = viewModelScope.launch(Dispatchers.IO) {
        status.postValue(EmployeeDialogStatus.LOADING)
        this@EmployeeDialogViewModel.titleActive.postValue(titleActive)
        title.postValue("")
        this@EmployeeDialogViewModel.titleSuggestion.postValue(titleSuggestion)

        // When there is no current vehicle, the group timestamp stays null and that null is passed
        // to every later query together with the null vehicle.
        val allEmployees = localDataSource.getAllEmployees()
        val currentVehicleId = tourCache.currentVehicle.value?.id
        val lastEmployeeHistoryGroupTs = currentVehicleId?.let {
            localDataSource.getLastEmployeeHistoryGroupTs(
                currentVehicleId
            )
        }
        val lastEmployeeHistoryDriver =
            localDataSource.getLastEmployeeHistoryDriverNotEnd(
                lastEmployeeHistoryGroupTs,
                tourCache.currentVehicle.value
            )
        val lastEmployeeHistoryLoaders =
            localDataSource.getLastEmployeeHistoryLoadersNotEnd(
                lastEmployeeHistoryGroupTs,
                tourCache.currentVehicle.value
            )

        val prevDriverEmployee =
            localDataSource.getLastEmployeeDriverNotEnd(
                lastEmployeeHistoryGroupTs,
                tourCache.currentVehicle.value
            )
        val prevLoaderEmployees =
            localDataSource.getLastEmployeeLoadersNotEnd(
                lastEmployeeHistoryGroupTs,
                tourCache.currentVehicle.value
            )

        val selectedDriverEmployee =
            localDataSource.getSelectedEmployeeDriver(lastEmployeeHistoryGroupTs, tourCache.currentVehicle.value)
        val selectedLoaderEmployees =
            localDataSource.getSelectedEmployeeLoaders(lastEmployeeHistoryGroupTs, tourCache.currentVehicle.value)

        Timber.tag(TAG).d(
            """
                lastEmployeeHistoryGroupTs: $lastEmployeeHistoryGroupTs
                prevDriverEmployee: ${prevDriverEmployee?.fullIdentifier}
                prevLoaderEmployees: ${prevLoaderEmployees.map { it.fullIdentifier }}
                selectedDriverEmployee: ${selectedDriverEmployee?.fullIdentifier}
                selectedLoaderEmployees: ${selectedLoaderEmployees.map { it.fullIdentifier }}
            """.trimIndent()
        )

        // A driver history without a flag counts as false.
        val selectedDriverEmployeeCompensateOvertime = lastEmployeeHistoryDriver?.compensationOvertime ?: false
        // Flags come from the open loader histories when there are any. Otherwise there is one
        // false per selected loader, so for 3 selected loaders and no histories the list is
        // [false, false, false].
        val selectedLoaderEmployeesCompensateOvertime = if (lastEmployeeHistoryLoaders.isNotEmpty()) {
            lastEmployeeHistoryLoaders.map {
                it.compensationOvertime ?: false
            }
        } else {
            selectedLoaderEmployees.map {
                false
            }
        }

        // The selection is posted only after every query has finished, so observers never see a
        // half-loaded crew.
        employees.postValue(allEmployees)
        prevDriverEmployeeHistory.postValue(lastEmployeeHistoryDriver)
        prevLoaderEmployeeHistories.postValue(lastEmployeeHistoryLoaders)
        this@EmployeeDialogViewModel.prevDriverEmployee.postValue(prevDriverEmployee)
        this@EmployeeDialogViewModel.prevLoaderEmployees.postValue(prevLoaderEmployees)
        this@EmployeeDialogViewModel.selectedDriverEmployee.postValue(selectedDriverEmployee)
        this@EmployeeDialogViewModel.selectedLoaderEmployees.postValue(selectedLoaderEmployees)
        this@EmployeeDialogViewModel.selectedDriverEmployeeCompensateOvertime.postValue(
            selectedDriverEmployeeCompensateOvertime
        )
        this@EmployeeDialogViewModel.selectedLoaderEmployeesCompensateOvertime.postValue(
            selectedLoaderEmployeesCompensateOvertime
        )

        this@EmployeeDialogViewModel.lastEmployeeHistoryGroupTs.postValue(lastEmployeeHistoryGroupTs?.toMillis())

        // title was first posted as "", and here it gets its final value based on whether a
        // previous driver exists.
        title.postValue(if (prevDriverEmployee != null) titleActive else titleSuggestion)

        // Status stays LOADING for at least 500 ms after the data is posted; only then does it
        // switch to READY, or to NO_EMPLOYEES when the employee list is empty.
        delay(500)
        status.postValue(if (allEmployees.isEmpty()) EmployeeDialogStatus.NO_EMPLOYEES else EmployeeDialogStatus.READY)
    }

    /**
     * Collects driver items first, then loader items, all using the same formatted current time
     * and the same group timestamp.
     */
    private fun generateEmployeeHistoryListToSave(): List<EmployeeHistory> {
        var employeeHistories = mutableListOf<EmployeeHistory>()

        val currentTimePlain = TimeUtils.currentZonedDateTime.format(TimeUtils.apiDateTimeFormatter)
        // Reuses the existing group when there is one, so kept and newly added crew members land
        // in the same group; with no previous group, the current time in millis starts a new one.
        val groupTs =
            lastEmployeeHistoryGroupTs.value ?: TimeUtils.currentMillis

        employeeHistories.addAll(
            generateDriverEmployeeHistoryItems(
                currentTimePlain, groupTs
            )

        )
        employeeHistories.addAll(
            generateLoaderEmployeeHistoryItems(
                currentTimePlain, groupTs
            )
        )

        return employeeHistories.toList()
    }

    /**
     * Driver changes become either one reused record or up to two new ones: an End for the
     * previous driver and a Begin for the new one.
     */
    private fun generateDriverEmployeeHistoryItems(
        currentTimePlain: String,
        groupTs: MilliSeconds
    ): List<EmployeeHistory> {
        var employeeHistories = mutableListOf<EmployeeHistory>()

        val selectedDriverEmployeeId = selectedDriverEmployee.value?.id
        val prevDriverEmployeeId = prevDriverEmployee.value?.id
        val prevDriverEmployeeHistory = this.prevDriverEmployeeHistory.value

        // Comparing ids also counts "no driver before and none now" (null == null) as kept.
        val keptDriverEmployee = prevDriverEmployeeId == selectedDriverEmployeeId
        Timber.tag(TAG).i(
            """
            Generating driver employee history items
            groupTs: $groupTs
            selectedDriverEmployeeId: $selectedDriverEmployeeId
            selectedDriverEmployeeName: ${selectedDriverEmployee.value?.fullIdentifier}
            prevDriverEmployeeId: $prevDriverEmployeeId
            """.trimIndent()
        )

        // driver employee kept
        if (keptDriverEmployee && prevDriverEmployeeHistory != null) {
            prevDriverEmployeeHistory.groupTs = groupTs
            prevDriverEmployeeHistory.compensationOvertime = selectedDriverEmployeeCompensateOvertime.value
            employeeHistories.add(prevDriverEmployeeHistory)
        }
        // driver employee removed or added
        else {
            prevDriverEmployeeId?.let {
                getEmptyEmployeeHistoryItem(
                    prevDriverEmployeeId,
                    EmployeeHistoryWorkType.Fahrer.ordinal,
                    EmployeeHistoryWorkEvent.End.ordinal,
                    this.prevDriverEmployeeHistory.value?.groupTs!!,
                    currentTimePlain,
                    getMileage(mileageText.value),
                    this.prevDriverEmployeeHistory.value?.compensationOvertime
                )?.let {
                    Timber.tag(TAG).i("Ending driver employee history for ${prevDriverEmployee.value?.fullIdentifier}")
                    employeeHistories.add(it)
                }
            }

            selectedDriverEmployeeId?.let {
                getEmptyEmployeeHistoryItem(
                    selectedDriverEmployeeId,
                    EmployeeHistoryWorkType.Fahrer.ordinal,
                    EmployeeHistoryWorkEvent.Begin.ordinal,
                    groupTs,
                    currentTimePlain,
                    getMileage(mileageText.value),
                    selectedDriverEmployeeCompensateOvertime.value
                )?.let {
                    Timber.tag(TAG).i("Starting driver employee history for ${selectedDriverEmployee.value?.fullIdentifier}")
                    employeeHistories.add(it)
                }
            }
        }
        return employeeHistories.toList()
    }



    /**
     * Loader changes are worked out with set operations on Employee equality. For previous [A, B]
     * and selected [B, C], removed = {A}, added = {C} and kept = {B}.
     */
    private fun generateLoaderEmployeeHistoryItems(
        currentTimePlain: String,
        groupTs: MilliSeconds
    ): List<EmployeeHistory> {
        var employeeHistories = mutableListOf<EmployeeHistory>()

        // This local holds the previous loader Employee list, read from prevLoaderEmployees, and
        // not the history records.
        val prevLoaderEmployeeHistories = prevLoaderEmployees.value ?: emptyList()
        val selectedLoaderEmployees = this.selectedLoaderEmployees.value ?: emptyList()
        val removedLoaderEmployees = prevLoaderEmployeeHistories.subtract(selectedLoaderEmployees.toSet())
        val addedLoaderEmployees = selectedLoaderEmployees.subtract(prevLoaderEmployeeHistories.toSet())
        val keptLoaderEmployees = prevLoaderEmployeeHistories.intersect(selectedLoaderEmployees.toSet())

        Timber.tag(TAG).i(
            """
            Generating loader employee history items
            groupTs: $groupTs
            removed: ${removedLoaderEmployees.map { it.fullIdentifier }}
            added: ${addedLoaderEmployees.map { it.fullIdentifier }}
            kept: ${keptLoaderEmployees.map { it.fullIdentifier }}
            """.trimIndent()
        )

        // A kept loader's record is updated in place, and its overtime flag is taken from the
        // position it now has in the selection. With selected [B, C] and flags [true, false], kept
        // B gets true.
        keptLoaderEmployees.forEach { loaderEmployee ->
            val selectedIndex = selectedLoaderEmployees.indexOf(loaderEmployee)
            this.prevLoaderEmployeeHistories.value?.firstOrNull { it.employeeId == loaderEmployee.id }
                ?.let {
                    it.groupTs = groupTs
                    it.compensationOvertime = selectedLoaderEmployeesCompensateOvertime.value?.getOrNull(selectedIndex)
                    it.mileageInKm = getMileage(mileageText.value)
                    employeeHistories.add(it)
                }
        }

        // Each removed loader gets an End item that keeps the group timestamp and overtime flag of
        // its previous record; a loader with no matching record gets nothing.
        removedLoaderEmployees.forEach { loaderEmployee ->
            this.prevLoaderEmployeeHistories.value?.firstOrNull { it.employeeId == loaderEmployee.id }
                ?.let { prevLoaderEmployeeHistory ->
                    getEmptyEmployeeHistoryItem(
                        loaderEmployee.id,
                        EmployeeHistoryWorkType.Lader.ordinal,
                        EmployeeHistoryWorkEvent.End.ordinal,
                        prevLoaderEmployeeHistory.groupTs,
                        currentTimePlain,
                        getMileage(mileageText.value),
                        prevLoaderEmployeeHistory.compensationOvertime
                    )?.let {
                        Timber.tag(TAG).i("Ending loader employee history for ${loaderEmployee.fullIdentifier}")
                        employeeHistories.add(it)
                    }
                }
        }

        // Each added loader gets a Begin item under the shared groupTs, with the overtime flag
        // found at its index in the selection.
        addedLoaderEmployees.forEach { loaderEmployee ->
            val selectedIndex = selectedLoaderEmployees.indexOf(loaderEmployee)
            getEmptyEmployeeHistoryItem(
                loaderEmployee.id,
                EmployeeHistoryWorkType.Lader.ordinal,
                EmployeeHistoryWorkEvent.Begin.ordinal,
                groupTs,
                currentTimePlain,
                getMileage(mileageText.value),
                selectedLoaderEmployeesCompensateOvertime.value?.getOrNull(selectedIndex)
            )?.let {
                Timber.tag(TAG).i("Starting loader employee history for ${loaderEmployee.fullIdentifier}")
                employeeHistories.add(it)
            }
        }

        return employeeHistories.toList()
    }

    /**
     * Candidates for the driver role are employees with hasDrivingLicense, minus anyone already
     * chosen as a loader, so one person cannot hold both roles.
     */
    private fun getDriverEmployees(): List<Employee> {
        val allDriverEmployees = employees.value?.filter { it.hasDrivingLicense } ?: emptyList()
        val selectedLoaderEmployeeIds = mutableListOf<Int>()
        selectedLoaderEmployeeIds.addAll(selectedLoaderEmployees.value?.map { it.id } ?: emptyList())
        return allDriverEmployees.filter { it.id !in selectedLoaderEmployeeIds }
    }

    /**
     * Builds a new history entry for the current vehicle, or returns null when there is no current
     * vehicle; callers then skip the entry through ?.let.
     */
    private fun getEmptyEmployeeHistoryItem(
        employeeId: Int,
        type: Int,
        event: Int,
        groupTs: MilliSeconds,
        currentTimePlain: String,
        mileageInKm: Double?,
        compensateOvertime: Boolean?
    ): EmployeeHistory? {
        val vehicleId = tourCache.currentVehicle.value?.id
        return if (vehicleId != null) {
            EmployeeHistory(
                employeeId,
                vehicleId,
                type,
                event,
                currentTimePlain,
                null,
                mileageInKm,
                compensateOvertime,
                groupTs,
                true
            )
        } else {
            null
        }
    }

    /**
     * Candidates for a loader role are all employees except the selected loaders and the selected
     * driver. When ignoredLoaderEmployeeId is given, that loader stays in the list: with loaders
     * [A, B], driver D and A ignored, only B and D are removed.
     */
    private fun getLoaderEmployees(ignoredLoaderEmployeeId: Int? = null): List<Employee> {
        val allEmployees = employees.value ?: emptyList()
        val excludedEmployeeIds = mutableListOf<Int>()

        val driverEmployee = selectedDriverEmployee.value
        if (ignoredLoaderEmployeeId != null) {
            excludedEmployeeIds.addAll(
                selectedLoaderEmployees.value?.filter { it.id != ignoredLoaderEmployeeId }
                    ?.map { it.id } ?: emptyList()
            )
        } else {
            excludedEmployeeIds.addAll(selectedLoaderEmployees.value?.map { it.id } ?: emptyList())
        }
        if (driverEmployee != null) {
            excludedEmployeeIds.add(driverEmployee.id)
        }

        return allEmployees.filter { it.id !in excludedEmployeeIds }
    }


    /**
     * "12.5" parses to 12.5, while "", null and text that is not a number such as "abc" all give
     * null, so a blank mileage field is stored as no mileage.
     */
    private fun getMileage(milageText: String?): Double? =
        try {
            if (milageText != null && milageText.isNotEmpty()) milageText.toDoubleOrNull() else null
        } catch (e: java.lang.Exception) {
            null
        }

    /**
     * Builds the history list when this is called and hands it to the observer through Confirm;
     * the view model does not write the list to storage itself.
     */
    fun onConfirm(view: View? = null) {
        val employeeHistories = generateEmployeeHistoryListToSave()
        Timber.tag(TAG).d("Confirming employee history items:\n${employeeHistories.joinToString(separator = "\n") { "$it" }}}")
        navigationEvents.value = Confirm(employeeHistories)
    }

    fun onClose(view: View? = null) {
        navigationEvents.value = Close
    }

    /**
     * Offers licensed employees who are not already loaders.
     */
    fun requestSelectDriverEmployee(view: View? = null) {
        val availableEmployees = getDriverEmployees()
        navigationEvents.value = RequestSelectDriverEmployee(availableEmployees)
    }

    /**
     * Does nothing when no driver is selected, since replacing needs the current driver's id.
     */
    fun requestReplaceDriverEmployee(view: View? = null) {
        val selectedEmployeeId = selectedDriverEmployee.value?.id
        if (selectedEmployeeId != null) {
            val availableEmployees = getDriverEmployees()
            navigationEvents.value =
                RequestReplaceDriverEmployee(selectedEmployeeId, availableEmployees)
        }
    }

    /**
     * Tells the receiver whether loaders are selected so it can decide the removeLoaders argument
     * of removeDriverEmployee.
     */
    fun requestRemoveDriverEmployee(view: View? = null) {
        val hasLoaders = !selectedLoaderEmployees.value.isNullOrEmpty()
        navigationEvents.value = RequestRemoveDriverEmployee(hasLoaders)
    }

    /**
     * Candidates exclude the current loaders and the driver; the method does not check the
     * four-loader cap, which selectLoaderEmployee enforces instead.
     */
    fun requestSelectLoaderEmployee(view: View? = null) {
        val availableEmployees = getLoaderEmployees()
        navigationEvents.value = RequestSelectLoaderEmployee(availableEmployees)
    }

    /**
     * Each replace request works on one slot: an empty slot sends nothing, and the slot's own
     * employee stays in the candidate list.
     */
    fun requestReplaceLoaderEmployee1(view: View? = null) {
        selectedLoaderEmployees.value?.getOrNull(0)
            ?.let { selectedEmployee ->
                val availableEmployees = getLoaderEmployees(selectedEmployee.id)
                navigationEvents.value = RequestReplaceLoaderEmployee(
                    selectedEmployee.id,
                    availableEmployees
                )
            }
    }

    fun requestReplaceLoaderEmployee2(view: View? = null) {
        selectedLoaderEmployees.value?.getOrNull(1)
            ?.let { selectedEmployee ->
                val availableEmployees = getLoaderEmployees(selectedEmployee.id)
                navigationEvents.value = RequestReplaceLoaderEmployee(
                    selectedEmployee.id,
                    availableEmployees
                )
            }
    }

    fun requestReplaceLoaderEmployee3(view: View? = null) {
        selectedLoaderEmployees.value?.getOrNull(2)
            ?.let { selectedEmployee ->
                val availableEmployees = getLoaderEmployees(selectedEmployee.id)
                navigationEvents.value = RequestReplaceLoaderEmployee(
                    selectedEmployee.id,
                    availableEmployees
                )
            }
    }

    fun requestReplaceLoaderEmployee4(view: View? = null) {
        selectedLoaderEmployees.value?.getOrNull(3)
            ?.let { selectedEmployee ->
                val availableEmployees = getLoaderEmployees(selectedEmployee.id)
                navigationEvents.value = RequestReplaceLoaderEmployee(
                    selectedEmployee.id,
                    availableEmployees
                )
            }
    }

    /**
     * The id is referring to employee ids
     */
    fun selectDriverEmployee(employeeId: Int) {
        // An id that is not in employees is ignored, and the current selection is left unchanged.
        val selectedEmployee = employees.value?.firstOrNull { it.id == employeeId }
            ?: return

        selectedDriverEmployee.value = selectedEmployee
        // A new driver always starts without overtime compensation.
        selectedDriverEmployeeCompensateOvertime.value = false
    }

    /**
     * The id is referring to employee ids
     */
    fun selectLoaderEmployee(employeeId: Int) {
        // Unknown ids are ignored. Employees are appended to the end, so the new loader fills the
        // next free slot.
        val selectedEmployee = employees.value?.firstOrNull { it.id == employeeId }
            ?: return

        val updatedSelectedLoaderEmployees = mutableListOf<Employee>()
        val updatedSelectedLoaderEmployeesCompensateOvertime = mutableListOf<Boolean>()

        val selectedLoaderEmployees = this.selectedLoaderEmployees.value ?: emptyList()
        val selectedLoaderEmployeesCompensateOvertime =
            this.selectedLoaderEmployeesCompensateOvertime.value ?: emptyList()

        // Refuses to add a fifth loader. The flag list is checked too, so both lists stay at four
        // entries or fewer.
        if (selectedLoaderEmployees.size > 3 || selectedLoaderEmployeesCompensateOvertime.size > 3) return

        updatedSelectedLoaderEmployees.addAll(selectedLoaderEmployees)
        updatedSelectedLoaderEmployees.add(selectedEmployee)
        updatedSelectedLoaderEmployeesCompensateOvertime.addAll(
            selectedLoaderEmployeesCompensateOvertime
        )
        // The new loader's flag starts as false at the same index, which keeps the two lists
        // aligned.
        updatedSelectedLoaderEmployeesCompensateOvertime.add(false)

        // New list objects are assigned instead of changing the old ones, so LiveData notifies
        // observers and the slot mediators update.
        this.selectedLoaderEmployees.value = updatedSelectedLoaderEmployees.toList()
        this.selectedLoaderEmployeesCompensateOvertime.value =
            updatedSelectedLoaderEmployeesCompensateOvertime.toList()
    }

    /**
     * Replace the selected driver employee with a new employee
     * @param prev The previous employee id
     * @param current The new employee id
     */
    fun replaceDriverEmployee(prev: Int, current: Int) {
        // Both ids must belong to known employees, and swapping an employee for the same person
        // does nothing; prev is not compared with the currently selected driver.
        val prevEmployee = employees.value?.firstOrNull { it.id == prev }
            ?: return
        val newEmployee = employees.value?.firstOrNull { it.id == current }
            ?: return

        if (prevEmployee.id == newEmployee.id) return

        selectedDriverEmployee.value = newEmployee
        selectedDriverEmployeeCompensateOvertime.value = false
    }

    /**
     * Replace the selected loader employee with a new employee
     * @param prev The previous employee id
     * @param current The new employee id
     */
    fun replaceLoaderEmployee(prev: Int, current: Int) {
        val updatedSelectedLoaderEmployees = mutableListOf<Employee>()
        val updatedSelectedLoaderEmployeesCompensateOvertime = mutableListOf<Boolean>()

        // If prev is not found, indexOfFirst returns -1, which is mapped to null so the elvis on
        // this line stops execution before the list and flag updates below.
        val prevEmployeeIndex = this.selectedLoaderEmployees.value?.indexOfFirst { it.id == prev }
            ?.takeIf { it >= 0 }
            ?: return
        // The new employee is not checked against the other selected loaders or the driver here;
        // the candidate list from getLoaderEmployees is what keeps duplicates out.
        val newEmployee = employees.value?.firstOrNull { it.id == current }
            ?: return
        val selectedLoaderEmployees = this.selectedLoaderEmployees.value ?: return
        val selectedLoaderEmployeesCompensateOvertime =
            this.selectedLoaderEmployeesCompensateOvertime.value ?: return

        // The new loader takes over the old one's slot, and the flag at that slot is reset to
        // false. Replacing B in [A, B, C] with D gives [A, D, C], and flags [t, t, f] become [t,
        // f, f].
        updatedSelectedLoaderEmployees.addAll(selectedLoaderEmployees)
        updatedSelectedLoaderEmployees.removeAt(prevEmployeeIndex)
        updatedSelectedLoaderEmployees.add(prevEmployeeIndex, newEmployee)

        updatedSelectedLoaderEmployeesCompensateOvertime.addAll(
            selectedLoaderEmployeesCompensateOvertime
        )
        updatedSelectedLoaderEmployeesCompensateOvertime.removeAt(prevEmployeeIndex)
        updatedSelectedLoaderEmployeesCompensateOvertime.add(prevEmployeeIndex, false)

        this.selectedLoaderEmployees.value = updatedSelectedLoaderEmployees.toList()
        this.selectedLoaderEmployeesCompensateOvertime.value =
            updatedSelectedLoaderEmployeesCompensateOvertime.toList()
    }

    /**
     * Remove selected driver employee
     * @param removeLoaders If true, the loaders will be removed as well
     */
    fun removeDriverEmployee(removeLoaders: Boolean) {
        // The driver is always cleared; the loaders are cleared only when removeLoaders is true,
        // and their flags are cleared with them.
        selectedDriverEmployee.value = null
        selectedDriverEmployeeCompensateOvertime.value = false
        if (!removeLoaders) return

        selectedLoaderEmployees.value = emptyList()
        selectedLoaderEmployeesCompensateOvertime.value = emptyList()
    }

    fun removeLoaderEmployee1(view: View? = null) {
        removeSelectedLoaderEmployeesAtIndex(0)
    }

    fun removeLoaderEmployee2(view: View? = null) {
        removeSelectedLoaderEmployeesAtIndex(1)
    }

    fun removeLoaderEmployee3(view: View? = null) {
        removeSelectedLoaderEmployeesAtIndex(2)
    }

    fun removeLoaderEmployee4(view: View? = null) {
        removeSelectedLoaderEmployeesAtIndex(3)
    }

    /**
     * Removes the same index from both lists, so the later entries move up one slot. Removing
     * index 0 from [A, B, C] leaves [B, C], and slot 1 then shows B.
     */
    private fun removeSelectedLoaderEmployeesAtIndex(index: Int) {
        val updatedSelectedLoaderEmployees = mutableListOf<Employee>()
        val updatedSelectedLoaderEmployeesCompensateOvertime = mutableListOf<Boolean>()

        val selectedLoaderEmployees = this.selectedLoaderEmployees.value ?: return
        val selectedLoaderEmployeesCompensateOvertime =
            this.selectedLoaderEmployeesCompensateOvertime.value ?: return

        // An index past the end of either list leaves both lists untouched.
        if (selectedLoaderEmployees.size <= index || selectedLoaderEmployeesCompensateOvertime.size <= index) return

        updatedSelectedLoaderEmployees.addAll(selectedLoaderEmployees)
        updatedSelectedLoaderEmployees.removeAt(index)
        updatedSelectedLoaderEmployeesCompensateOvertime.addAll(
            selectedLoaderEmployeesCompensateOvertime
        )
        updatedSelectedLoaderEmployeesCompensateOvertime.removeAt(index)

        this.selectedLoaderEmployees.value = updatedSelectedLoaderEmployees.toList()
        this.selectedLoaderEmployeesCompensateOvertime.value =
            updatedSelectedLoaderEmployeesCompensateOvertime.toList()
    }

    /**
     * A missing value counts as false, so the first toggle sets it to true.
     */
    fun toggleCompensateOvertimeDriverEmployee(view: View? = null) {
        val compensateOvertime = selectedDriverEmployeeCompensateOvertime.value ?: false
        selectedDriverEmployeeCompensateOvertime.value = !compensateOvertime
    }

    fun toggleCompensateOvertimeLoaderEmployee1(view: View? = null) {
        toggleSelectedLoaderEmployeeCompensateOvertimeAtIndex(0)
    }

    fun toggleCompensateOvertimeLoaderEmployee2(view: View? = null) {
        toggleSelectedLoaderEmployeeCompensateOvertimeAtIndex(1)
    }

    fun toggleCompensateOvertimeLoaderEmployee3(view: View? = null) {
        toggleSelectedLoaderEmployeeCompensateOvertimeAtIndex(2)
    }

    fun toggleCompensateOvertimeLoaderEmployee4(view: View? = null) {
        toggleSelectedLoaderEmployeeCompensateOvertimeAtIndex(3)
    }

    /**
     * Copies the flag list and replaces one entry with its negation. Index 1 of [f, f, t] gives
     * [f, t, t], and the loader list itself is not changed.
     */
    private fun toggleSelectedLoaderEmployeeCompensateOvertimeAtIndex(index: Int) {
        val updatedSelectedLoaderEmployeesCompensateOvertime = mutableListOf<Boolean>()

        val selectedLoaderEmployeesCompensateOvertime =
            this.selectedLoaderEmployeesCompensateOvertime.value ?: return

        if (selectedLoaderEmployeesCompensateOvertime.size <= index) return

        updatedSelectedLoaderEmployeesCompensateOvertime.addAll(
            selectedLoaderEmployeesCompensateOvertime
        )
        updatedSelectedLoaderEmployeesCompensateOvertime.removeAt(index)
        updatedSelectedLoaderEmployeesCompensateOvertime.add(
            index,
            !selectedLoaderEmployeesCompensateOvertime[index]
        )

        this.selectedLoaderEmployeesCompensateOvertime.value =
            updatedSelectedLoaderEmployeesCompensateOvertime.toList()
    }


    /**
     * Navigation events sent through navigationEvents and handled by whoever observes the view
     * model.
     */
    object Close : NavigationEvent
    /**
     * Carries the items built by generateEmployeeHistoryListToSave.
     */
    data class Confirm(val employeeHistories: List<EmployeeHistory>) : NavigationEvent
    data class RequestSelectDriverEmployee(val employees: List<Employee>) : NavigationEvent
    data class RequestSelectLoaderEmployee(val employees: List<Employee>) : NavigationEvent
    /**
     * driverId and loaderId give the employee being replaced, which the receiver passes back as
     * prev to replaceDriverEmployee or replaceLoaderEmployee.
     */
    data class RequestReplaceDriverEmployee(
        val driverId: Int,
        val employees: List<Employee>
    ) : NavigationEvent

    data class RequestReplaceLoaderEmployee(
        val loaderId: Int,
        val employees: List<Employee>
    ) : NavigationEvent

    /**
     * removeLoaders here is true when loaders are selected; it does not mean the loaders have
     * already been removed.
     */
    data class RequestRemoveDriverEmployee(val removeLoaders: Boolean) : NavigationEvent

    companion object {
        /**
         * Timber tag used for every log line in this view model.
         */
        const val TAG = "EmployeeDialogViewModel"

    }
}
