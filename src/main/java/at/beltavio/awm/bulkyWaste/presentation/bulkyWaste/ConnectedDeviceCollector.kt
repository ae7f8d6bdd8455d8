/*
 * Updates the toolbar's wireless icons from each emitted Bluetooth device: a non-null device shows
 * the white icon, and the red icon shows only when no device is connected and the driver
 * preference is not 0.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import android.bluetooth.BluetoothDevice
import at.beltavio.awm.bulkyWaste.R
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectedDeviceCollector(private val fragment: BulkyWasteFragment): FlowCollector<BluetoothDevice?> {

    override suspend fun emit(value: BluetoothDevice?) {
        val connected = value != null
        val useNativeDriver = fragment.externalDeviceDriverPreference.value == 0

        fragment.binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = connected
        fragment.binding.toolbar.menu.findItem(R.id.wireless_red).isVisible = !connected && !useNativeDriver
    }
}
