/*
 * Shows BluetoothWeighingEventItem entries in a RecyclerView, starting from an empty mutable list.
 * Each row inflates the same button-item layout through the base class helper, and the row's item
 * is bound to the layout's bluetoothWeighingEventItem data-binding variable.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.bluetooth.BR
import at.beltavio.awm.bluetooth.R
import at.beltavio.shared.presentation.recyclerview.BaseRecyclerAdapter

class BluetoothWeighingEventDialogRecyclerAdapter :
    BaseRecyclerAdapter<BluetoothWeighingEventItem>(mutableListOf()) {
    /**
     * The same layout is used for every row because viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return onCreateViewHolder(
            R.layout.dialog_fragment_bluetooth_weighing_event_button_item, parent
        )
    }

    /**
     * Setting the variable to null removes the item reference from the row's binding.
     */
    override fun unbindViewHolder(binding: ViewDataBinding) {
        binding.setVariable(BR.bluetoothWeighingEventItem, null)
    }

    override fun bindViewHolder(binding: ViewDataBinding, obj: BluetoothWeighingEventItem) {
        binding.setVariable(BR.bluetoothWeighingEventItem, obj)
    }
}
