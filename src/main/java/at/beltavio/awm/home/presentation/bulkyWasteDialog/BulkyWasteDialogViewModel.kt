/*
 * Declares the state and actions that a bulky-waste dialog binds to, and leaves every
 * implementation to subclasses. Fractions, zones, tours and orders come as LiveData lists, beside
 * the rows for the recycler, the selected fraction and tour, a title and two hint flags. The
 * actions open the fraction list, pick a fraction or tour by id, or report a tapped row. The
 * nested NavigationEvent types name the navigations the dialog can request.
 */
package at.beltavio.awm.home.presentation.bulkyWasteDialog

import android.view.View

import androidx.lifecycle.LiveData

import at.beltavio.awm.localdatasource.models.BulkyWasteOrder
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class BulkyWasteDialogViewModel : BaseViewModel() {

    abstract val fractions: LiveData<List<Fraction>>
    abstract val selectedFraction: LiveData<Fraction>
    abstract val bulkyWasteZones: LiveData<List<BulkyWasteZone>>
    abstract val bulkyWasteTours: LiveData<List<BulkyWasteTour>>
    abstract val bulkyWasteOrders: LiveData<List<BulkyWasteOrder>>

    abstract val bulkyWasteRecyclerItems: LiveData<List<BulkyWasteRecyclerItem>>
    abstract val bulkyWasteOrderItems: LiveData<List<BulkyWasteOrderItem>>

    abstract val title: LiveData<String>
    abstract val selectedBulkyWasteTour: LiveData<BulkyWasteTour>
    abstract val showPullHint: LiveData<Boolean>
    abstract val pullHint: LiveData<Boolean>

    abstract fun initialize(title: String?, fractions: List<Fraction>?)
    abstract fun openFractionList(view: View?)
    abstract fun selectFraction(fractionId: Int)
    abstract fun selectBulkyWasteTour(bulkyWasteTourId: Int)
    /**
     * Takes a callback with no arguments and no result; when it runs is up to the implementation.
     */
    abstract fun synchronize(cb: () -> Unit)

    abstract fun bulkyWasteRecyclerItemSelected(bulkyWasteRecyclerItem: BulkyWasteRecyclerItem)

    object OpenFractionList : NavigationEvent
    data class SelectFraction(val item: Fraction) : NavigationEvent
    data class SelectBulkyWasteTour(val item: BulkyWasteTour) : NavigationEvent
}
