package at.beltavio.awm.bluetooth

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Finds, pairs and connects the external scale or reader and carries its messages.
 * Implemented by [BluetoothManagerImpl]; MainActivity, BluetoothService and the screens use it.
 */
interface BluetoothManager {
    /**
     * StateFlows give a new collector the current device at once; null means none.
     */
    val connectedDevice: StateFlow<BluetoothDevice?>
    val previousConnectedDevice: StateFlow<BluetoothDevice?>
    /**
     * A plain Flow, unlike the two above, so a collector is not promised a current value on
     * subscribing.
     */
    val deviceForPairing: Flow<BluetoothDevice?>
    val messageOutput: Flow<ByteArray>
    val neededPermissions: List<String>

    fun onStart()
    fun onStop()
    fun onPairingAccepted(device: BluetoothDevice)
    fun onPairingDismissed(device: BluetoothDevice)
    fun onPairingRejected(device: BluetoothDevice)
    fun writeMessage(message: ByteArray)
    fun enableAdapterIfRequired()
    /**
     * RequestPermissions lists what to ask the user for; only Ready means Bluetooth can be used
     * now.
     */
    fun checkDeviceSettings(): CheckDeviceAction
}

/** What the device still needs before Bluetooth can be used. */
sealed class CheckDeviceAction {
    data class RequestPermissions(val permissions: List<String>) : CheckDeviceAction()
    object Ready : CheckDeviceAction()
}
