/*
 * Passes each connected Bluetooth device, or null, to the toolbar collector.
 */
package at.beltavio.awm.follow.presentation.tracking

internal suspend fun TrackingFragment.collectConnectedDevice() {
    bluetoothManager.connectedDevice.collect(TrackingFragmentToolbarCollector(this))
}
