package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog

import android.view.View
import androidx.lifecycle.V_2
import androidx.lifecycle.W_2
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class BluetoothWeighingEventDialogViewModel : BaseViewModel() {
    abstract val items: W_2<List<BluetoothWeighingEventItem>>
    abstract val communityItems: W_2<List<BluetoothWeighingEventItem>>
    abstract val communityTariffItems: W_2<List<BluetoothWeighingEventItem>>
    abstract val fractionItems: W_2<List<BluetoothWeighingEventItem>>
    abstract val selectedItem: W_2<BluetoothWeighingEventItem?>
    abstract fun init()
    /**
     * Null is accepted, so selection can be cleared.
     */
    abstract fun select(item: BluetoothWeighingEventItem?)
    abstract val submitColor: V_2<Int>
    abstract fun ignore(view: View? = null)
    /**
     * View is optional so this can be bound directly as a click handler or called from code.
     */
    abstract fun submit(view: View? = null)
    /**
     * Navigation event emitted to close the dialog.
     */
    object Close : NavigationEvent
}
