package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import androidx.lifecycle.Observer

/**
 * Used to observe live data of the [BluetoothCollectionEventDialogViewModel]
 *
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {

    /**
     * Forwards every change unchanged, letting a plain function act as an observer of any LiveData
     * type.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }
}
