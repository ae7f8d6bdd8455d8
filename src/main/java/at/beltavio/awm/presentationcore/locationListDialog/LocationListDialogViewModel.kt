/*
 * Holds three raw location lists and one selection that all of them share. For each list, a
 * mediator builds list items that carry a selection flag, and it rebuilds them whenever that list
 * or the selection changes. Tapping an item toggles the selection, and the confirm colour follows
 * whether anything is selected. Confirm emits a navigation event only when a selection exists.
 * Changing tabs always clears the selection.
 */
package at.beltavio.awm.presentationcore.locationListDialog

import android.app.Application
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.localdatasource.models.BinDepot
import at.beltavio.awm.localdatasource.models.DumpLocation
import at.beltavio.awm.localdatasource.models.VehicleLocation
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.data.models.BinDepotListItem
import at.beltavio.awm.presentationcore.data.models.DumpLocationListItem
import at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

class LocationListDialogViewModel(private val context: Application): BaseViewModel() {

    val dumpLocations = MutableLiveData<List<DumpLocation>>()
    val vehicleLocations = MutableLiveData<List<VehicleLocation>>()
    val binDepots = MutableLiveData<List<BinDepot>>()

    /**
     * This single selection serves all three lists and is matched by id alone, so any item in any
     * list whose id equals it is flagged.
     */
    val selected = MutableLiveData<LocationListDialogSelected?>()

    // Rebuilt whenever the source list or the current selection changes
    val dumpLocationItems = MediatorLiveData<List<DumpLocationListItem>>().apply {
        // Starts as an empty list so observers get a value before any source has emitted.
        value = emptyList()
        addSource(dumpLocations) { list ->
            value = list?.map {
                // Reads the selection as it is when a new list arrives, so the flags are correct
                // even if the selection was set earlier.
                DumpLocationListItem(selected.value?.id == it.id, it)
            } ?: emptyList()
        }
        // Re-maps the list the mediator already has. If no list has been set yet, the result stays
        // empty.
        addSource(selected) { currentSelection ->
            value = dumpLocations.value?.map {
                DumpLocationListItem(currentSelection?.id == it.id, it)
            } ?: emptyList()
        }
    }

    val vehicleLocationItems = MediatorLiveData<List<VehicleLocationListItem>>().apply {
        value = emptyList()
        addSource(vehicleLocations) { list ->
            value = list?.map {
                VehicleLocationListItem(selected.value?.id == it.id, it)
            } ?: emptyList()
        }
        addSource(selected) { currentSelection ->
            value = vehicleLocations.value?.map {
                VehicleLocationListItem(currentSelection?.id == it.id, it)
            } ?: emptyList()
        }
    }

    val binDepotItems = MediatorLiveData<List<BinDepotListItem>>().apply {
        value = emptyList()
        addSource(binDepots) { list ->
            value = list?.map {
                BinDepotListItem(selected.value?.id == it.id, it)
            } ?: emptyList()
        }
        addSource(selected) { currentSelection ->
            value = binDepots.value?.map {
                BinDepotListItem(currentSelection?.id == it.id, it)
            } ?: emptyList()
        }
    }

    val tabPosition = MutableLiveData<TabPosition?>().apply {
        value = TabPosition.DUMP_LOCATIONS
    }

    val confirmColor = MediatorLiveData<Int>().apply {
        // The initial colour matches a null selection, because the selection source only changes
        // it after the first emission.
        value = context.getColor(R.color.colorButtonDisabled)
        addSource(selected) { currentSelection ->
            value = if(currentSelection == null)
                context.getColor(R.color.colorButtonDisabled)
            else
                context.getColor(R.color.colorPrimary)
        }
    }

    fun confirm(@Suppress("UNUSED_PARAMETER") view: View? = null){
        // Does nothing when nothing is selected, so no Confirm event is emitted without a
        // location.
        val currentSelection = selected.value ?: return
        navigationEvents.value = Confirm(currentSelection)
    }


    data class Confirm(
        val selected: LocationListDialogSelected
    ): NavigationEvent


    fun dumpLocationListItemSelected(item: DumpLocationListItem){
        val currentSelection = selected.value
        if(currentSelection != null){
            // This makes selection a toggle. If id 5 is selected, tapping id 5 clears it, while
            // tapping id 7 replaces it with 7.
            if(currentSelection.id == item.item.id){
                selected.value = null
                return
            }
        }
        // Copies only the id, coordinate and name into the selection, which is all that Confirm
        // carries.
        selected.value = LocationListDialogSelected(item.item.id, item.item.coordinate, item.item.name)
    }

    fun vehicleLocationListItemSelected(item: VehicleLocationListItem){
        val currentSelection = selected.value
        if(currentSelection != null){
            if(currentSelection.id == item.item.id){
                selected.value = null
                return
            }
        }
        selected.value = LocationListDialogSelected(item.item.id, item.item.coordinate, item.item.name)
    }

    fun binDepotListItemSelected(item: BinDepotListItem){
        val currentSelection = selected.value
        if(currentSelection != null){
            if(currentSelection.id == item.item.id){
                selected.value = null
                return
            }
        }
        selected.value = LocationListDialogSelected(item.item.id, item.item.coordinate, item.item.name)
    }

    fun setTabPosition(position: Int?) {
        // Maps the tab index to a tab by ordinal: 0 is dump locations, 1 is vehicle locations and
        // 2 is bin depots. Null or any other index gives null.
        tabPosition.value = when {
            position == TabPosition.DUMP_LOCATIONS.ordinal -> TabPosition.DUMP_LOCATIONS
            position == TabPosition.VEHICLE_LOCATIONS.ordinal -> TabPosition.VEHICLE_LOCATIONS
            position == TabPosition.BIN_DEPOTS.ordinal -> TabPosition.BIN_DEPOTS
            else -> null
        }
        // Clears the selection so an item chosen on the previous tab cannot be confirmed after
        // switching.
        selected.value = null
    }
}
