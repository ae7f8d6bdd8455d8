/*
 * Holds the state for a tour picker dialog: the tour list and its filtered view, title, subtitle
 * and search fields, and the selected tour. A shared vehicle-filter flag in AppCache drives both
 * the filter icon colour and the filtered list, so toggling it updates both. Selecting an item
 * stores its id and then emits a navigation event.
 */
package at.beltavio.awm.home.presentation.tourListDialog

import android.app.Application
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.presentationcore.R
import at.beltavio.shared.core.livedata.addSources
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

class TourListDialogViewModel(
    private val context: Application,
    private val appCache: AppCache
) : BaseViewModel() {

    val vehicleId: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Uses the primary colour while the flag is true and the text colour otherwise, including
     * while the flag is null.
     */
    val vehicleIconTint: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(appCache.vehicleFilterActive) {
            value = context.getColor(
                if (it == true) R.color.colorPrimary else R.color.textColor
            )
        }
    }

    val selectedId: MutableLiveData<Int?> = MutableLiveData()
    val data: MutableLiveData<List<TourListItem>> = MutableLiveData()
    /**
     * Recomputed only when data or the filter flag changes, not when vehicleId changes. Example:
     * with vehicleId 5 and the filter on, an item with defaultVehicleId 7 is dropped, and one with
     * 5 or null is kept; with the filter off, every item passes.
     */
    val filteredData: MediatorLiveData<List<TourListItem>?> = MediatorLiveData<List<TourListItem>?>().apply {
        addSources(data, appCache.vehicleFilterActive) {
            // While the vehicle filter is active, hide tours bound to a different vehicle
            value = data.value?.filter {
                (vehicleId.value == null || it.defaultVehicleId == null) || (it.defaultVehicleId == vehicleId.value) || !appCache.vehicleFilterActive.value!!
            }
        }
    }

    val searchable: MutableLiveData<Boolean> = MutableLiveData()
    val title: MutableLiveData<String> = MutableLiveData()

    val subTitle: MutableLiveData<String?> = MutableLiveData()
    val searchTerm: MutableLiveData<String> = MutableLiveData()
    val showSubtitle: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(subTitle) {
            // True only for a non-null, non-empty subtitle.
            value = (it != null && it != "")
        }
    }


    fun itemSelected(listItem: TourListItem) {
        selectedId.value = listItem.id
        navigationEvents.value = ItemSelected(listItem)
    }

    fun toggleFilter(view: View) {
        // Both vehicleIconTint and filteredData observe this flag, so flipping it recolours the
        // icon and refilters the list; the flag must already hold a value.
        appCache.vehicleFilterActive.value = !appCache.vehicleFilterActive.value!!
    }

    data class ItemSelected(val listItem: TourListItem) : NavigationEvent

}
