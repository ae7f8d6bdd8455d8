package at.beltavio.awm.follow.presentation.follow

import android.bluetooth.BluetoothDevice
import at.beltavio.awm.follow.R

/**
 * Observes the connected bluetooth device.
 * If a device is connected, the white wireless icon is shown; otherwise the red one is shown,
 * unless no driver device is configured.
 */
private suspend fun FollowFragment.observeConnectedDevice() {
    // Runs for each emitted device, so the icons track every connect and disconnect until the
    // collecting coroutine is cancelled.
    bluetoothManager.connectedDevice.collect { device: BluetoothDevice? ->
        val connected = device != null
        // A preference value of 0 means no driver device is configured, which suppresses the red
        // icon.
        val noDriverDeviceUsed =
            externalDeviceDriverPreference.value == 0
        binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = connected
        // At most one icon is visible; with no device configured and none connected, both are
        // hidden.
        binding.toolbar.menu.findItem(R.id.wireless_red).isVisible =
            !connected && !noDriverDeviceUsed
    }
}
