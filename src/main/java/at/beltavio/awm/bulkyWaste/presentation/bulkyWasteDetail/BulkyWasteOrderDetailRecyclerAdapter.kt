/*
 * Recycler adapter that inflates one layout for every row and binds each
 * BulkyWasteDetailRecyclerViewItem through the listItem binding variable, starting from an empty
 * mutable list.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import at.beltavio.awm.bulkyWaste.BR
import at.beltavio.awm.bulkyWaste.R
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

class BulkyWasteOrderDetailRecyclerAdapter :
    BaseRecyclerAdapter<BulkyWasteDetailRecyclerViewItem>(mutableListOf()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        onCreateViewHolder(R.layout.bulky_waste_order_detail_recycler_item, parent)

    override fun unbindViewHolder(binding: ViewDataBinding) {
        // Clears the variable so a recycled row keeps no reference to its previous item.
        binding.setVariable(BR.listItem, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: BulkyWasteDetailRecyclerViewItem) {
        binding.setVariable(BR.listItem, obj)
    }
}
