/*
 * Collects the connected Bluetooth device flow into a ConnectedDeviceCollector, suspending until
 * the flow completes or the coroutine is cancelled.
 */
package at.beltavio.awm.navigation.presentation

internal class ObserveConnectedDevice(private val fragment: NavigationFragment) {
    suspend fun observe() {
        fragment.bluetoothManager.connectedDevice.collect(ConnectedDeviceCollector(fragment))
    }
}
