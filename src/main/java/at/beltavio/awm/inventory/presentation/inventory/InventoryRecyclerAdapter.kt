/*
 * Shows InventoryRecyclerItem rows in the inventory_recycler_item layout, passing each item to the
 * binding as listItem and marking selected rows with a different background color.
 */
package at.beltavio.awm.inventory.presentation.inventory

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.inventory.BR
import at.beltavio.awm.inventory.R
import at.beltavio.awm.presentationcore.models.InventoryRecyclerItem
import at.beltavio.shared.core.context.getCompatColor
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

internal class InventoryRecyclerAdapter(
    private val context: Context
) : BaseRecyclerAdapter<InventoryRecyclerItem>(ArrayList()) {
    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolder(R.layout.inventory_recycler_item, parent)
    }

    /**
     * Clearing listItem stops a recycled binding from keeping the previous item.
     */
    override fun unbindViewHolder(binding: ViewDataBinding) {
        binding.setVariable(BR.listItem, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: InventoryRecyclerItem) {
        // Both branches set a color, because a recycled row would otherwise keep the highlight
        // from its last item.
        if (obj.selected) {
            binding.root
                .setBackgroundColor(getCompatColor(context, R.color.colorPrimaryLight))
        } else {
            binding.root
                .setBackgroundColor(getCompatColor(context, R.color.textColorInverted))
        }
        binding.setVariable(BR.listItem, obj)
    }
}
