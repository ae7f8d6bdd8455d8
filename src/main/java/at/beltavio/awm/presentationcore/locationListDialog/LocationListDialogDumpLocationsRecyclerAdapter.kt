/*
 * Lists dump locations in a RecyclerView: rows come from the dump location item layout, the item's
 * selection decides the row background, and the item reaches the layout through the
 * dumpLocationListItem binding variable, which is cleared to null when the row is unbound.
 */
package at.beltavio.awm.presentationcore.locationListDialog

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.BR
import at.beltavio.awm.presentationcore.data.models.DumpLocationListItem
import at.beltavio.shared.core.context.getCompatColor
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

class LocationListDialogDumpLocationsRecyclerAdapter(private val context: Context) : BaseRecyclerAdapter<DumpLocationListItem>(ArrayList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolder(R.layout.dialog_fragment_location_list_dump_location_item, parent)
    }

    override fun unbindViewHolder(binding: ViewDataBinding) {
        binding.setVariable(BR.dumpLocationListItem, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: DumpLocationListItem) {
        // The colour is set on both paths because rows are recycled; setting it only for selected
        // items would leave stale highlights behind.
        if (obj.isSelected) binding.root.setBackgroundColor(getCompatColor(context, R.color.colorPrimaryLight))
        else binding.root.setBackgroundColor(getCompatColor(context, R.color.textColorInverted))

        binding.setVariable(BR.dumpLocationListItem, obj)
    }
}
