package at.beltavio.awm.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import java.time.Duration

/** The scale is found, the driver accepts or defers pairing, and the accepted scale's frames reach the app. */
@RunWith(RobolectricTestRunner::class)
class BluetoothPairingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun scale(address: String, name: String): BluetoothDevice = ShadowBluetoothDevice.newInstance(address).also {
        shadowOf(it).setName(name)
        shadowOf(it).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC)
    }

    private fun found(device: BluetoothDevice) =
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))

    private fun awaitThat(condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** The socket the app opened to the scale (the device's side of it is fed by the test). */
    private fun socketOf(manager: BluetoothManagerImpl): BluetoothSocket? {
        val thread = manager.bluetoothClient.javaClass.getDeclaredField("connectedThread")
            .apply { isAccessible = true }.get(manager.bluetoothClient) ?: return null
        return thread.javaClass.getDeclaredField("bluetoothSocket").apply { isAccessible = true }.get(thread) as BluetoothSocket
    }

    @Test
    fun pairingPromptDefersOrAcceptsAndTheAcceptedScaleSendsFrames() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val manager = BluetoothManagerImpl(app)
        val prompts = mutableListOf<BluetoothDevice?>()
        val frames = mutableListOf<String>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { manager.deviceForPairing.collect { prompts += it } }
        scope.launch { manager.messageOutput.collect { frames += String(it) } }
        manager.onStart()

        val deferred = scale("00:11:22:33:44:55", "SD1000-A")
        found(deferred)
        awaitThat { prompts.lastOrNull() == deferred }
        manager.onPairingRejected(deferred)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED))
        found(deferred)
        awaitThat { prompts.last() == null }

        val accepted = scale("66:77:88:99:AA:BB", "SD1100-B")
        found(accepted)
        awaitThat { prompts.last() == accepted }
        assertEquals(listOf(null, deferred, null, accepted), prompts)
        manager.onPairingAccepted(accepted)
        awaitThat { socketOf(manager)?.isConnected == true }
        shadowOf(socketOf(manager)).inputStreamFeeder.write("1A004000000123\u0003".toByteArray())
        awaitThat { frames.isNotEmpty() }
        assertEquals("1A004000000123\u0003", frames.single())
        assertNull(prompts.last())
        manager.onStop()
        scope.cancel()
    }
}
