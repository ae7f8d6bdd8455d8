/*
 * Binds each table row to the item layout through the `listItem` binding variable. The adapter
 * starts with an empty list and inflates one layout for every view type.
 */
package at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.follow.BR
import at.beltavio.awm.follow.R
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

class CollectionPointBinChangeRecyclerAdapter :
    BaseRecyclerAdapter<CollectionPointBinChangeRecyclerItem>(arrayListOf()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolder(R.layout.fragment_table_collection_point_bin_change_item, parent)
    }

    /**
     * Clears the variable when a holder is unbound, so a recycled holder does not keep pointing at
     * its previous row.
     */
    override fun unbindViewHolder(binding: ViewDataBinding) {
        binding.setVariable(BR.listItem, null)
    }

    override fun bindViewHolder(
        binding: ViewDataBinding,
        obj: CollectionPointBinChangeRecyclerItem
    ) {
        binding.setVariable(BR.listItem, obj)
    }
}
