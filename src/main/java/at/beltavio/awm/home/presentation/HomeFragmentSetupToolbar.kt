package at.beltavio.awm.home.presentation

import at.beltavio.awm.home.R

internal suspend fun HomeFragment.collectConnectedDevice() {
    bluetoothManager.connectedDevice.collect { connectedDevice ->
        val connectionSettingsUndefined = externalDeviceDriverPreference.value == 0

        // At most one of the two icons is visible; with no device and no settings both are hidden.
        binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = connectedDevice != null
        // red icon: a device driver is configured but no device is connected
        binding.toolbar.menu.findItem(R.id.wireless_red).isVisible = connectedDevice == null && !connectionSettingsUndefined
    }
}
