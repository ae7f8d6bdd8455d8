/*
 * Binds vehicle location items to their row layout through data binding. Each row's background
 * follows the item's selection flag, and the binding variable is cleared when a row is unbound.
 */
package at.beltavio.awm.presentationcore.locationListDialog

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import at.beltavio.awm.presentationcore.BR
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem
import at.beltavio.shared.core.context.getCompatColor
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

class LocationListDialogVehicleLocationsRecyclerAdapter(private val context: Context) :
    BaseRecyclerAdapter<VehicleLocationListItem>(ArrayList()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        onCreateViewHolder(R.layout.dialog_fragment_location_list_vehicle_location_item, parent)

    override fun unbindViewHolder(binding: ViewDataBinding) {
        // Clearing the variable stops a recycled row from keeping the previous item's data while
        // it waits to be bound again.
        binding.setVariable(BR.vehicleLocationListItem, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: VehicleLocationListItem) {
        // The background is set in both branches because rows are reused, so an unselected item
        // must overwrite a highlight left by an earlier selected one.
        if(obj.isSelected)
            binding.root.setBackgroundColor(context.getCompatColor(R.color.colorPrimaryLight))
        else
            binding.root.setBackgroundColor(context.getCompatColor(R.color.textColorInverted))
        binding.setVariable(BR.vehicleLocationListItem, obj)
    }
}
