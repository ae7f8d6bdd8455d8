/*
 * Keeps the order list scrolled to the top while it is sorted by ascending distance. Each change
 * callback (changed with or without payload, inserted, moved, removed) checks the view model's
 * current sort type and returns early for any other sort. Otherwise it scrolls the list to
 * position 0.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.core.models.SortType
import timber.log.Timber

internal class DistanceScrollDataObserver(private val fragment: BulkyWasteFragment): RecyclerView.AdapterDataObserver() {

    /**
     * The range is not used: a change at position 3 covering 2 items still scrolls to position 0.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)

        // The sort is read on every callback, so a sort switch applies at the next adapter change
        // without re-registering this observer.
        if(fragment.bulkyWasteViewModel.sortType.value != SortType.DistanceAscending) return

        Timber.tag("BulkyWasteFragment")
        Timber.d("onItemRangeChanged")
        fragment.binding.bulkyWasteOrderList.scrollToPosition(0)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {

        if(fragment.bulkyWasteViewModel.sortType.value != SortType.DistanceAscending) return
        Timber.tag("BulkyWasteFragment")
        Timber.d("onItemRangeInserted")
        fragment.binding.bulkyWasteOrderList.scrollToPosition(0)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)

        if(fragment.bulkyWasteViewModel.sortType.value != SortType.DistanceAscending) return
        Timber.tag("BulkyWasteFragment")
        Timber.d("onItemRangeMoved")
        fragment.binding.bulkyWasteOrderList.scrollToPosition(0)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)

        if(fragment.bulkyWasteViewModel.sortType.value != SortType.DistanceAscending) return
        Timber.tag("BulkyWasteFragment")
        Timber.d("onItemRangeRemoved")
        fragment.binding.bulkyWasteOrderList.scrollToPosition(0)
    }

    /**
     * This is the change variant without a payload, and it follows the same check-then-scroll
     * steps.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)

        if(fragment.bulkyWasteViewModel.sortType.value != SortType.DistanceAscending) return
        Timber.tag("BulkyWasteFragment")
        Timber.d("onItemRangeChanged")
        fragment.binding.bulkyWasteOrderList.scrollToPosition(0)
    }
}
