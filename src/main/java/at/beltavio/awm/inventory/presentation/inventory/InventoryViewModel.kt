/*
 * Declares the abstract contract for the inventory screen's view model, which a concrete subclass
 * of BaseViewModel must implement. The screen observes LiveData state for list items, selection,
 * collection points, button colours, errors and sync status. It calls the declared methods to act
 * on that state. Most user actions come in pairs: a request method such as requestDeleteListItems
 * and a method that performs the change, such as deleteListItems. The nested NavigationEvent types
 * name the screen changes and dialogs the screen can be told to show; the data classes carry the
 * values those screens need.
 */
package at.beltavio.awm.inventory.presentation.inventory

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import android.view.View
import at.beltavio.awm.core.SharedPreferenceIntData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.localdatasource.models.Bin
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.presentationcore.models.InventoryRecyclerItem
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class InventoryViewModel : BaseViewModel() {
    /**
     * The button colours are exposed as MediatorLiveData, so an implementation can derive each
     * colour from other LiveData sources, such as the current selection.
     */
    abstract var deleteListItemsButtonColor: MediatorLiveData<Int>
    abstract var duplicateListItemButtonColor: MediatorLiveData<Int>
    abstract var editCollectionPointButtonColor: MediatorLiveData<Int>
    abstract var addListItemButtonColor: MediatorLiveData<Int>
    /**
     * The list is nullable, so a null value stays distinct from an empty list of items.
     */
    abstract val recyclerItemsList: MediatorLiveData<List<InventoryRecyclerItem>?>
    abstract var recyclerItemsSelectedList: MediatorLiveData<List<Int>>
    /**
     * Typed Any?, so this contract places no constraint on what a vehicle value is.
     */
    abstract val vehicle: MediatorLiveData<Any?>
    abstract var fractionList: MediatorLiveData<List<Fraction>>
    abstract var binList: MediatorLiveData<List<Bin>>
    abstract var collectionPointList: MediatorLiveData<List<CollectionPoint>>
    abstract val alertError: MutableLiveData<String?>
    abstract var collectionPoint: MediatorLiveData<CollectionPoint?>
    abstract var collectionPointText: MediatorLiveData<String>
    abstract var collectionPointLocalId: MediatorLiveData<Int?>
    abstract var scannedCollectionPointIdList: MediatorLiveData<List<Int>>
    abstract var collectionPointRadiusPreference: SharedPreferenceIntData
    abstract var chipnumberFormatPreference: SharedPreferenceLiveData<Int>
    abstract val synchronized: MutableLiveData<SynchronizedState>
    abstract val error: MutableLiveData<String?>
    /**
     * Takes the vehicle id that the rest of the inventory state belongs to.
     */
    abstract fun initialize(vehicleId: Int)
    /**
     * Every optional View parameter defaults to null, so these methods can also be called from
     * code that has no view to pass.
     */
    abstract fun requestSelectedCollectionPoint(view: View? = null)
    /**
     * Takes both a local and a remote id, and either one may be null.
     */
    abstract fun selectCollectionPoint(localCollectionPointId: Int?, collectionPointId: Int?)
    abstract fun requestDeleteListItems(view: View? = null)
    abstract fun deleteListItems()
    abstract fun requestAddListItem(view: View? = null)
    abstract fun requestDuplicateListItem(view: View? = null)
    abstract fun syncInventoryData(view: View? = null)
    abstract fun recyclerListItemSelected(item: InventoryRecyclerItem)
    abstract fun recyclerListItemLongPressed(item: InventoryRecyclerItem)
    abstract fun openCollectionPointList(view: View? = null)
    abstract fun addNewCollectionPoint(collectionPoint: CollectionPoint)
    /**
     * The contract places no range on duplicateAmount; any check belongs to the implementation.
     */
    abstract fun duplicateListItem(duplicateAmount: Int)
    abstract fun editCollectionPoint(view: View? = null)
    abstract fun updateCollectionPoint(collectionPoint: CollectionPoint)
    abstract fun addCollectionPoint(view: View? = null)
    /**
     * Only fraction and volume are required; every other field of the item may be left null.
     */
    abstract fun addListItem(name: String? = null,
                             chipnumber: String? = null,
                             binType: Int? = null,
                             fraction: Int,
                             volume: Int,
                             collectionsPerYear: Int? = null,
                             description: String? = null)
    /**
     * The id is nullable, so the contract allows an update call without a known id.
     */
    abstract fun updateListItem(id: Int?,
                                name: String? = null,
                                chipnumber: String? = null,
                                binType: Int? = null,
                                fraction: Int,
                                volume: Int,
                                collectionsPerYear: Int? = null,
                                description: String? = null)

    abstract fun searchBin(text: String? = null)
    /**
     * The action defaults to a no-op lambda, so callers may omit it.
     */
    abstract fun exit(action: () -> Unit = { })

    /**
     * Events without data are singleton objects; events that need values are data classes compared
     * by content.
     */
    object SaveInventoryAndGoBack: NavigationEvent
    object AddItem: NavigationEvent
    object DuplicateItem: NavigationEvent
    object DeleteItem: NavigationEvent
    object OpenCollectionPointList: NavigationEvent
    object AddCollectionPoint: NavigationEvent
    data class EditCollectionPoint(val collectionPoint: CollectionPoint): NavigationEvent
    data class BinNotFound(val text: String): NavigationEvent
    /**
     * Carries both remoteId and localId as nullable, so the edit screen can be given either id or
     * both.
     */
    data class EditItem(val remoteId: Int?, val localId: Int?, val name: String?, val chipnumber: String?, val binType: Int?, val fraction: Int?, val volume: Int?, val collectionsPerYear: Int?, val description: String?): NavigationEvent
    abstract val useEmployeeHistory: SharedPreferenceLiveData<Boolean>
    /**
     * This is a suspend function, so it can only be called from a coroutine or another suspend
     * function.
     */
    abstract suspend fun hasEmployeeData(): Boolean
    abstract fun requestEmployeeDialog()
    object ShowEmployeeDialog: NavigationEvent
    object ShowNoEmployeeDataDialog: NavigationEvent
    /**
     * The callback receives a Boolean and defaults to a no-op, so callers that ignore the result
     * can leave it out.
     */
    abstract fun insertEmployeeHistory(employeeHistories: List<EmployeeHistory>, action: (Boolean) -> Unit = { })
}
