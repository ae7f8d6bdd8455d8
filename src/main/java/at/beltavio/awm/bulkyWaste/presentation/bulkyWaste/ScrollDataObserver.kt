/*
 * Restores a saved scroll offset once items reach the order list. A non-empty insert unregisters
 * this observer. A posted step then scrolls by the offset, sets previousScrollY in the arguments
 * to -1 and registers the distance observer in its place.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.presentationcore.extensions.safeRegisterAdapterDataObserver
import at.beltavio.awm.presentationcore.extensions.safeUnregisterAdapterDataObserver

internal class ScrollDataObserver(private val fragment: BulkyWasteFragment, private val scroll: Int): RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Empty inserts keep this observer registered for a later non-empty one.
        if (itemCount == 0) return

        fragment.adapter.safeUnregisterAdapterDataObserver(this)
        // Posting defers the scroll until the list has handled the insert.
        fragment.binding.bulkyWasteOrderList.post { scrollAndRestoreObserver(fragment, scroll) }
    }

    private fun scrollAndRestoreObserver(fragment: BulkyWasteFragment, scroll : Int){
        fragment.binding.bulkyWasteOrderList.scrollBy(0, scroll)
        fragment.arguments?.putInt("previousScrollY", -1)
        fragment.adapter.safeRegisterAdapterDataObserver(fragment.distanceScrollDataObserver)
    }
}
