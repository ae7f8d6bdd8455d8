/*
 * Keeps the toolbar's two wireless icons in step with the connected Bluetooth device, as each new
 * value arrives from the flow it collects.
 */
package at.beltavio.awm.navigation.presentation

import kotlinx.coroutines.flow.FlowCollector
import android.bluetooth.BluetoothDevice
import at.beltavio.awm.navigation.R

internal class ConnectedDeviceCollector(private val fragment: NavigationFragment): FlowCollector<BluetoothDevice?> {

    override suspend fun emit(value: BluetoothDevice?) {
        // A null device means nothing is connected.
        val isConnected = value != null
        val showConnectIcon = fragment.externalDeviceDriverPreference.value == 0

        fragment.binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = isConnected
        // The red icon shows only with no device and a preference other than 0: for example, null
        // with preference 0 hides both icons, and null with preference 1 shows the red one.
        fragment.binding.toolbar.menu.findItem(R.id.wireless_red).isVisible = !isConnected && !showConnectIcon
    }

}
