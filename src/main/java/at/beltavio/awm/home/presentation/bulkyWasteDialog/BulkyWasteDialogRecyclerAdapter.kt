/*
 * Shows BulkyWasteRecyclerItem rows by passing each item to a data-binding layout as its listItem
 * variable; layout-based holder creation and the item list, which starts empty, come from
 * BaseRecyclerAdapter.
 */
package at.beltavio.awm.home.presentation.bulkyWasteDialog

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import at.beltavio.awm.home.BR
import at.beltavio.awm.home.R
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

import java.util.ArrayList

class BulkyWasteDialogRecyclerAdapter : BaseRecyclerAdapter<BulkyWasteRecyclerItem>(ArrayList()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolder(R.layout.dialog_fragment_bulky_waste_recycler_item, parent)
    }

    /**
     * Sets listItem to null, so the binding no longer holds the item it last showed.
     */
    override fun unbindViewHolder(binding: ViewDataBinding) {
        binding.setVariable(BR.listItem, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: BulkyWasteRecyclerItem) {
        binding.setVariable(BR.listItem, obj)
    }
}
