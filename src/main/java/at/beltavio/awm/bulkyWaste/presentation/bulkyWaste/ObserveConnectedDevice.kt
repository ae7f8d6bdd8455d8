/*
 * Collects the Bluetooth manager's connected-device flow into a ConnectedDeviceCollector,
 * suspending while collection runs.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

internal suspend fun BulkyWasteFragment.observeConnectedDevice(){
        bluetoothManager.connectedDevice.collect(ConnectedDeviceCollector(this))
    }
