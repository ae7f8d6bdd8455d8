/*
 * Shows each TourListItem as a row by inflating the item layout through the base adapter and
 * setting the row's listItem binding variable, which is cleared again when the row is unbound.
 */
package at.beltavio.awm.home.presentation.tourListDialog

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.home.BR
import at.beltavio.awm.home.R
import at.beltavio.shared.presentation.recyclerview.FilterableRecyclerAdapter

class TourListDialogRecyclerAdapter :
    FilterableRecyclerAdapter<TourListItem>(ArrayList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolder(R.layout.dialog_fragment_tour_list_item, parent)
    }

    override fun unbindViewHolder(binding: ViewDataBinding) {
        // Nulling the variable stops a recycled row from still showing its old item.
        binding.setVariable(BR.listItem, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: TourListItem) {
        binding.setVariable(BR.listItem, obj)
    }
}
