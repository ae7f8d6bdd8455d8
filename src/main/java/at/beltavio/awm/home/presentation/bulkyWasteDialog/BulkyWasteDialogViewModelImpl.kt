/*
 * Loads bulky-waste tours, zones, orders and order items from the local data source into LiveData
 * for a dialog. It joins them into recycler rows, where each row's state sums up the order items
 * that belong to its tour. The rows and the pull hint are recomputed only when bulkyWasteTours
 * changes, and they read the other lists as they stand at that moment, so tours must be set last.
 * Each selection method looks up an id in the loaded lists, stores the match (or null) and emits a
 * navigation event only when a match exists. synchronize replaces zones and tours and always calls
 * its callback afterwards.
 */
package at.beltavio.awm.home.presentation.bulkyWasteDialog

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.home.domain.SynchronizeBulkyWasteUseCase
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BulkyWasteOrder
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import at.beltavio.awm.localdatasource.models.Fraction
import kotlinx.coroutines.launch

class BulkyWasteDialogViewModelImpl(
    private val localDataSource: LocalDataSource,
    val synchronizeBulkyWasteUseCase: SynchronizeBulkyWasteUseCase
) : BulkyWasteDialogViewModel() {

    override val title: MediatorLiveData<String> = MediatorLiveData<String>()
    override val pullHint: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    override val fractions: MediatorLiveData<List<Fraction>> = MediatorLiveData<List<Fraction>>()
    override val bulkyWasteTours: MediatorLiveData<List<BulkyWasteTour>> =
        MediatorLiveData<List<BulkyWasteTour>>()
    override val bulkyWasteZones: MediatorLiveData<List<BulkyWasteZone>> =
        MediatorLiveData<List<BulkyWasteZone>>()
    override val bulkyWasteOrderItems: MediatorLiveData<List<BulkyWasteOrderItem>> =
        MediatorLiveData<List<BulkyWasteOrderItem>>()
    override val bulkyWasteOrders: MediatorLiveData<List<BulkyWasteOrder>> =
        MediatorLiveData<List<BulkyWasteOrder>>()
    override val selectedFraction: MediatorLiveData<Fraction> = MediatorLiveData<Fraction>()
    override val selectedBulkyWasteTour: MediatorLiveData<BulkyWasteTour> =
        MediatorLiveData<BulkyWasteTour>()
    /**
     * bulkyWasteTours is the only source here, so a change to zones, orders or order items alone
     * does not rebuild the rows.
     */
    override val bulkyWasteRecyclerItems =
        MediatorLiveData<List<BulkyWasteRecyclerItem>>().apply {
            addSource(bulkyWasteTours) { tours ->
                value =
                    tours?.map { tour ->
                        BulkyWasteRecyclerItem(
                            tour = tour,
                            zone = this@BulkyWasteDialogViewModelImpl.bulkyWasteZones.value?.firstOrNull { it.id == tour.zoneId },
                            state = getBulkyWasteRecyclerItemState(
                                this@BulkyWasteDialogViewModelImpl.bulkyWasteOrderItems.value?.filter { item ->
                                    this@BulkyWasteDialogViewModelImpl.bulkyWasteOrders.value?.let { orders ->
                                        val order = orders.firstOrNull { order -> order.tourId == tour.id }
                                        // An item is kept only when it belongs to the first order
                                        // whose tourId matches this tour, so items of any later
                                        // order for the same tour are left out. With orders still
                                        // null, no item passes and the row falls back to the
                                        // tour's own state.
                                        order != null && item.orderId == order.id
                                    } ?: false
                                }, tour.state
                            )
                        )
                    }
            }
        }


    /**
     * True while tours are null or empty. The separate pullHint field is never set in this class.
     */
    override val showPullHint = MediatorLiveData<Boolean>().apply {
        addSource(bulkyWasteTours) { bulkyWasteTours ->
            value = bulkyWasteTours.isNullOrEmpty()
        }
    }

    /**
     * The checks run in order, so an empty or null list returns tourState before all() can match
     * vacuously. For example, item states 2 and 3 give 2, states 0 and 2 give 1, and states 0 and
     * 0 give 0.
     */
    private fun getBulkyWasteRecyclerItemState(bulkyWasteOrderItems: List<BulkyWasteOrderItem>?, tourState: Int): Int {
        return when {
            bulkyWasteOrderItems.isNullOrEmpty() -> tourState
            bulkyWasteOrderItems.all { it.state == 0 } -> 0
            bulkyWasteOrderItems.all { it.state == 2 || it.state == 3 } -> 2
            else -> 1
        }
    }

    override fun bulkyWasteRecyclerItemSelected(bulkyWasteRecyclerItem: BulkyWasteRecyclerItem) {
        selectedBulkyWasteTour.value = bulkyWasteRecyclerItem.tour
        navigationEvents.value = BulkyWasteDialogViewModel.OpenFractionList
    }

    override fun initialize(title: String?, fractions: List<Fraction>?) {
        viewModelScope.launch {
            val bulkyWasteTours = localDataSource.getAllBulkyWasteTours()
            val bulkyWasteZones = localDataSource.getAllBulkyWasteZones()
            val bulkyWasteOrders = localDataSource.getAllBulkyWasteOrders()
            val bulkyWasteOrderItems =
                localDataSource.getAllBulkyWasteOrderItems()

            this@BulkyWasteDialogViewModelImpl.title.value = title
            this@BulkyWasteDialogViewModelImpl.fractions.value = fractions
            this@BulkyWasteDialogViewModelImpl.bulkyWasteOrders.value = bulkyWasteOrders
            this@BulkyWasteDialogViewModelImpl.bulkyWasteOrderItems.value = bulkyWasteOrderItems
            this@BulkyWasteDialogViewModelImpl.bulkyWasteZones.value = bulkyWasteZones
            // Assigned last so the recycler mapping finds zones, orders and items already filled.
            this@BulkyWasteDialogViewModelImpl.bulkyWasteTours.value = bulkyWasteTours
        }
    }

    override fun openFractionList(view: View?) {
        navigationEvents.value = BulkyWasteDialogViewModel.OpenFractionList
    }

    override fun selectBulkyWasteTour(bulkyWasteTourId: Int) {
        // Stores null when tours are not loaded or no id matches, which clears any earlier
        // selection without navigating.
        selectedBulkyWasteTour.value = this@BulkyWasteDialogViewModelImpl.bulkyWasteTours.value?.firstOrNull { it.id == bulkyWasteTourId }

        selectedBulkyWasteTour.value?.let {
            navigationEvents.value = BulkyWasteDialogViewModel.SelectBulkyWasteTour(it)
        }
    }

    override fun selectFraction(fractionId: Int) {
        selectedFraction.value = this@BulkyWasteDialogViewModelImpl.fractions.value?.firstOrNull { it.id == fractionId }

        selectedFraction.value?.let {
            navigationEvents.value = BulkyWasteDialogViewModel.SelectFraction(it)
        }
    }

    override fun synchronize(cb: () -> Unit) {
        viewModelScope.launch {
            // On failure getOrNull() returns null, so the current zones and tours stay. Orders and
            // items are not refreshed here, so rebuilt rows use the orders loaded earlier.
            val result = synchronizeBulkyWasteUseCase(Unit)

            result.getOrNull()?.let {
                // Zones are set before tours so the rows rebuilt on the next line can resolve
                // their zones.
                bulkyWasteZones.value = it.zones
                bulkyWasteTours.value = it.tours
            }

            cb()
        }
    }
}
