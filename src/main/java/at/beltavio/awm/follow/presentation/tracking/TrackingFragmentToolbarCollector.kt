/*
 * Updates two toolbar menu items for each emitted Bluetooth device. The white wireless item shows
 * whenever a device is connected, and the red one only when none is connected and the driver
 * preference is nonzero. The preference is read again on every emission.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.bluetooth.BluetoothDevice
import at.beltavio.awm.follow.R
import kotlinx.coroutines.flow.FlowCollector

internal class TrackingFragmentToolbarCollector(private val fragment: TrackingFragment) :
    FlowCollector<BluetoothDevice?> {

    override suspend fun emit(
        value: BluetoothDevice?,
    ) {
        val isConnected = value != null
        val currentDriverPreference = fragment.externalDeviceDriverPreference.value!!
        val enableBluetoothAction = currentDriverPreference != 0

        fragment.binding.toolbar.menu.findItem(R.id.wireless_white).run { isVisible = isConnected }
        fragment.binding.toolbar.menu.findItem(R.id.wireless_red)
            .run { isVisible = !isConnected && enableBluetoothAction }
    }
}
