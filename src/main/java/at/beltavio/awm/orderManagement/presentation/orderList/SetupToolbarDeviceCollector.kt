package at.beltavio.awm.orderManagement.presentation.orderList

import android.bluetooth.BluetoothDevice
import at.beltavio.awm.orderManagement.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the connected bluetooth device.
 * Used to update the toolbar with the connection state.
 * @property fragment - OrderListFragment
 */
internal class SetupToolbarDeviceCollector(private val fragment: OrderListFragment) :
    FlowCollector<BluetoothDevice?> {

    /**
     * Runs once per emitted device; null means no device is connected.
     */
    override suspend fun emit(value: BluetoothDevice?) {
        val isConnected = value != null
        // A preference value of zero means no external driver is configured, which hides the red
        // icon.
        val isExternalDriver = fragment.externalDeviceDriverPreference.value != 0

        // At most one of the two icons is visible: white when connected, red only when
        // disconnected with an external driver set.
        fragment.binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = isConnected
        fragment.binding.toolbar.menu.findItem(R.id.wireless_red).isVisible =
            !isConnected && isExternalDriver
    }
}
