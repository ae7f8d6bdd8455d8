/*
 * Runs an automatic discover-and-connect cycle for Bluetooth devices whose names contain one of a
 * few allowed strings. onStart launches a loop that tries to start discovery every 5 seconds. A
 * broadcast receiver, running on its own handler thread, feeds adapter, discovery, device-found
 * and ACL events into the state flows. A matching device stops discovery and is either offered for
 * pairing through deviceForPairing or handed to the classic or LE client by internalConnect.
 * connectedDevice, the pending pairing device and connectJob block further discovery, connection
 * attempts and writes, and onStop disconnects both clients, resets the state and cancels the
 * session's coroutines.
 */
package at.beltavio.awm.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.core.content.ContextCompat
import at.beltavio.awm.bluetooth.clients.BluetoothClient
import at.beltavio.awm.bluetooth.clients.BluetoothLEClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Manager class with all important logic.
 * Enables Bluetooth if it isn't enabled yet.
 * Starts discovery if bluetooth is enabled and no device is connected.
 * Cancels discovery if one device was found.
 * Asks for pairing if the device is not bonded yet.
 * Allowed discovered devices are then connected to.
 */
@Suppress("unused")
@SuppressLint("MissingPermission")
class BluetoothManagerImpl(private val context: Application) :
    CoroutineScope by CoroutineScope(Dispatchers.Main + SupervisorJob()), BluetoothManager {

    companion object {
        const val LOG_TAG = "BluetoothManager"
        /**
         * These service, TX and RX UUIDs are passed together as the ServiceConfiguration, and only
         * when an LE device's name contains "KWSIOLog".
         */
        private const val MICROCHIP_UART_SERVICE_ID = "49535343-FE7D-4AE5-8FA9-9FAFD205E455"
        private const val MICROCHIP_TX_CHARACTERISTIC_ID = "49535343-1e4d-4bd9-ba61-23c647249616"
        private const val MICROCHIP_RX_CHARACTERISTIC_ID = "49535343-8841-43F4-A8D4-ECBE34729BB3"

        // List with allowed bluetooth device name prefixes
        private val ALLOWED_BLUETOOTH_PREFIXES = listOf(
            "SD1000",
            "SD1100",
            "KWSIOLog"
        )
    }

    // Bluetooth adapter
    private val adapter: BluetoothAdapter? by lazy {
        // Null when the platform BluetoothManager reports no adapter; every adapter use below
        // either checks for null or uses safe calls.
        context.getSystemService(android.bluetooth.BluetoothManager::class.java).adapter
    }

    // Classic Bluetooth client
    val bluetoothClient: BluetoothClient by lazy { BluetoothClient() }

    // BLE client
    val bluetoothLEClient: BluetoothLEClient by lazy { BluetoothLEClient(context, this) }

    /**
     * The coroutine that waits for discovery to end and then runs a client connect. isConnecting
     * reads it, and it is cancelled by a new internalConnect, an adapter on/off change or an ACL
     * disconnect of the connected device.
     */
    private var connectJob: Job? = null
    /**
     * Handle of the 5-second discovery loop, so that startDiscoveryLoop and onStop can cancel it.
     */
    private var discoverLoopJob: Job? = null
    /**
     * Makes onStart and onStop act only on a real change of state; repeated calls to either one
     * are ignored.
     */
    private var started = false

    /**
     * Addresses already handled in the current discovery round, so each device is evaluated once
     * per round. It is cleared when a round starts, before each startDiscovery call, and on start
     * and stop.
     */
    private val discoveredDevices = MutableStateFlow(listOf<String>())
    /**
     * Addresses whose pairing the user rejected. Entries are only ever added, and onStart and
     * onStop do not clear this list, so a rejected device stays skipped for the life of this
     * object.
     */
    private val ignoredDeviceAddresses = MutableStateFlow(listOf<String>())
    /**
     * The device waiting for the user's pairing decision. While it is non-null, newly discovered
     * devices are ignored; each of the three onPairing callbacks sets it back to null.
     */
    private val _deviceForPairing: MutableStateFlow<BluetoothDevice?> =
        MutableStateFlow(null)
    /**
     * Set only by an ACL connected event. While it is non-null, discovery is not started and
     * discovered devices are ignored.
     */
    private val _connectedDevice: MutableStateFlow<BluetoothDevice?> = MutableStateFlow(null)
    /**
     * The device lost through an ACL disconnect or through the adapter turning off. It is cleared
     * on ACL connect, when the adapter turns on, and on start and stop.
     */
    private val _previousConnectedDevice: MutableStateFlow<BluetoothDevice?> = MutableStateFlow(null)

    override val connectedDevice: StateFlow<BluetoothDevice?>
        get() = _connectedDevice.asStateFlow()
    override val previousConnectedDevice: StateFlow<BluetoothDevice?>
        get() = _previousConnectedDevice.asStateFlow()
    /**
     * Consecutive values with the same name are emitted once. For example, null, device "SD1000",
     * null emits all three values, while two different devices both named "SD1000" in a row emit
     * only the first.
     */
    override val deviceForPairing: Flow<BluetoothDevice?>
        get() = _deviceForPairing.asStateFlow().distinctUntilChangedBy { it?.name }

    /**
     * Each read of this property builds a new merged flow from both clients. Every chunk is logged
     * as a String decoded with the platform default charset.
     */
    override val messageOutput: Flow<ByteArray>
        get() = merge(
            bluetoothClient.getMessageRead(),
            bluetoothLEClient.messageRead
        ).onEach {
            Timber.tag(LOG_TAG).d("messageOutput: ${String(it)}")
        }

    /**
     * Below Android 12 (S) the legacy pair of permissions is required. From S onward the three
     * runtime permissions are required, and checkPermission demands that all of them are granted.
     */
    override val neededPermissions: List<String> by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            listOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        } else {
            listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE
            )
        }
    }

    init {
        // The receiver is registered at construction, so events are handled even before onStart.
        // Each handler does its own gating.
        registerBroadcastReceiver()
    }

    override fun onStart() {
        Timber.tag(LOG_TAG).i("onStart: started = $started")

        if (started) return

        started = true

        // startDiscoveryLoop launches the loop as a separate coroutine, so this block goes on to
        // disconnect both clients and clear every state flow.
        launch {
            Timber.tag(LOG_TAG).i("onStart")

            startDiscoveryLoop()
            bluetoothClient.disconnect()
            bluetoothLEClient.disconnect()

            discoveredDevices.update { emptyList() }
            _connectedDevice.update { null }
            _previousConnectedDevice.update { null }
            _deviceForPairing.update { null }
        }
    }

    override fun onStop() {
        Timber.tag(LOG_TAG).i("onStop: started = $started")

        if (!started) return

        started = false

        // The children are captured before the cleanup coroutine below is launched, so that
        // coroutine is not in the list and is not cancelled by its own final step. Any earlier
        // coroutine of this scope is in the list, including a pending LE disconnect.
        val sessionJobs = coroutineContext.job.children.toList()
        launch {
            discoverLoopJob?.cancel()
            stopDiscover()
            bluetoothClient.disconnect()
            bluetoothLEClient.disconnect()

            discoveredDevices.update { emptyList() }
            _connectedDevice.update { null }
            _previousConnectedDevice.update { null }
            _deviceForPairing.update { null }

            // Only the jobs that were running when onStop was called are cancelled, as the last
            // step, after the state has been reset. The discovery loop and any connect job
            // are cancelled with them.
            sessionJobs.forEach { it.cancel() }
        }
    }

    /**
     * Passing userAccepted = true skips the bonded check in the connect functions. internalConnect
     * then calls createBond before connecting.
     */
    override fun onPairingAccepted(device: BluetoothDevice) {
        Timber.tag(LOG_TAG).i("onPairingAccepted: ${device.name}")
        _deviceForPairing.update { null }
        connectToDevice(device, true)
    }

    override fun onPairingDismissed(device: BluetoothDevice) {
        Timber.tag(LOG_TAG).i("onPairingDismissed: ${device.name}")
        _deviceForPairing.update { null }
    }

    /**
     * Adding the address to the ignored list makes later discoveries of this device stop at the
     * ignored check. Rejecting the same device twice adds its address twice.
     */
    override fun onPairingRejected(device: BluetoothDevice) {
        Timber.tag(LOG_TAG).i("onPairingRejected: ${device.name}")
        ignoredDeviceAddresses.update { it + device.address }
        _deviceForPairing.update { null }
    }

    /**
     * Writes are refused without permissions, with no adapter or a disabled one
     * (adapter?.isEnabled != true covers null), during discovery, or while a connect job is
     * active.
     */
    override fun writeMessage(message: ByteArray) {
        if (!checkPermission() || adapter?.isEnabled != true || adapter?.isDiscovering == true || isConnecting()) {
            Timber.tag(LOG_TAG).w("writeMessage: Bluetooth operation is not allowed")
            return
        }

        // When no device is connected, the type is null and the call falls to the else branch,
        // which only logs.
        when (_connectedDevice.value?.type) {
            BluetoothDevice.DEVICE_TYPE_CLASSIC,
            BluetoothDevice.DEVICE_TYPE_DUAL -> {
                bluetoothClient.writeMessageToDevice(message)
            }

            BluetoothDevice.DEVICE_TYPE_LE -> {
                bluetoothLEClient.writeMessageToDevice(message)
            }

            else -> Timber.tag(LOG_TAG).w("writeMessage: Unknown device type")
        }
    }

    /**
     * Only permissions are checked here; whether the adapter is enabled does not affect the
     * result.
     */
    override fun checkDeviceSettings(): CheckDeviceAction = if (!checkPermission()) {
        CheckDeviceAction.RequestPermissions(neededPermissions)
    } else {
        CheckDeviceAction.Ready
    }

    override fun enableAdapterIfRequired() {
        try {
            if (adapter != null) {
                if (checkPermission() && adapter?.isEnabled == false) {
                    // FLAG_ACTIVITY_NEW_TASK is required because the context is an Application and
                    // not an Activity. Any exception thrown here is logged and swallowed.
                    context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            }
        } catch (ex: Exception) {
            Timber.tag(LOG_TAG).e(ex, "enable failed")
        }
    }

    private fun checkPermission(): Boolean = neededPermissions.all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun registerBroadcastReceiver() {
        Timber.tag(LOG_TAG).i("registerBroadcastReceiver")

        // Dispatches on the intent action; actions not listed here are ignored.
        val adapterActionStateChangedReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    BluetoothAdapter.ACTION_STATE_CHANGED -> onAdapterStateChange(intent)
                    BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onDiscoveryStarted()
                    BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> onDiscoveryFinished()
                    BluetoothDevice.ACTION_FOUND -> onDeviceDiscovered(intent)
                    BluetoothDevice.ACTION_ACL_CONNECTED -> onACLConnected(intent)
                    BluetoothDevice.ACTION_ACL_DISCONNECTED -> onACLDisconnected(intent)
                }
            }
        }
        val intentFilter = IntentFilter().apply {

            // Fired when adapter state or discovery state changed
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)

            // Fired when device was found while discovery
            addAction(BluetoothDevice.ACTION_FOUND)

            // Fired when a low-level connection to a device is established or lost
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }

        // onReceive runs on this background thread and not on Main, so the handlers below update
        // the same flows and connectJob as the Main coroutines do, but from another thread.
        val handlerThread = HandlerThread("BroadcastReceiverHandlerThread")
        handlerThread.start()
        val looper: Looper = handlerThread.looper

        val handler = Handler(looper)

        context.registerReceiver(
            adapterActionStateChangedReceiver,
            intentFilter,
            null,
            handler
        )
    }

    /**
     * A missing extra reads as Int.MIN_VALUE and reaches the else branch, as do the transitional
     * turning-on and turning-off states.
     */
    private fun onAdapterStateChange(intent: Intent) {
        val bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
        Timber.tag(LOG_TAG).i("adapterActionStateChangedReceiver extraState = $bluetoothState")
        when (bluetoothState) {
            BluetoothAdapter.STATE_OFF -> {
                connectJob?.cancel()
                // On STATE_OFF the connected device, or null, moves to previous before connected
                // is cleared.
                _previousConnectedDevice.update { _connectedDevice.value }
                _connectedDevice.update { null }
            }

            BluetoothAdapter.STATE_ON -> {
                connectJob?.cancel()
                _previousConnectedDevice.update { null }
                _connectedDevice.update { null }
            }

            else -> {
                Timber.tag(LOG_TAG).d("adapterActionStateChangedReceiver extraState = $bluetoothState unhandeled")
            }
        }
    }

    private fun onDiscoveryStarted() {
        Timber.tag(LOG_TAG).i("Discovery started")
        // A new round clears the addresses, so devices seen in earlier rounds are evaluated again.
        discoveredDevices.update { emptyList() }
    }

    private fun onDiscoveryFinished() {
        Timber.tag(LOG_TAG).i("Discovery finished")
    }

    private fun onDeviceDiscovered(intent: Intent) {
        // Ignore discovered devices while a device is connected
        if (_connectedDevice.value != null) {
            Timber.tag(LOG_TAG).d("onDeviceDiscovered: connectedDevice != null")
            return
        }

        // Ignore discovered devices while connecting
        if (isConnecting()) {
            Timber.tag(LOG_TAG).d("oniDeviceDiscovered: isConnecting = true")
            return
        }

        // Ignore discovered devices while waiting for a pairing decision
        if (_deviceForPairing.value != null) {
            Timber.tag(LOG_TAG).d("connectToDevice: Already pairing with device ${_deviceForPairing.value?.name}")
            return
        }

        // An intent without a readable device is dropped.
        val device = getDeviceFromIntent(intent) ?: return

        if (isDeviceDiscovered(device)) {
            Timber.tag(LOG_TAG).d("onDeviceDiscovered: device ${device.name} is already discovered")
            return
        }

        // The address is recorded before the name, ignored and prefix checks. This means a device
        // that fails those checks is not evaluated again in the same round.
        discoveredDevices.update { it + device.address }

        // Do not allow devices with null name
        if (device.name == null) return

        // Do not connect to devices which were previously rejected
        if (ignoredDeviceAddresses.value.any { it == device.address }) {
            Timber.tag(LOG_TAG).i("Found device with name ${device.name} but it is ignored")
            return
        }

        // Allow only devices with allowed prefixes
        if (ALLOWED_BLUETOOTH_PREFIXES.any { device.name?.contains(it) == true }.not() ) {
            Timber.tag(LOG_TAG).d("Found device with name ${device.name} but it is not allowed")
            return
        }

        Timber.tag(LOG_TAG).i("""Found device, trying to connect:
                name: ${device.name}
                type: ${when (device.type) {
                    BluetoothDevice.DEVICE_TYPE_CLASSIC -> "Classic"
                    BluetoothDevice.DEVICE_TYPE_LE -> "LE"
                    BluetoothDevice.DEVICE_TYPE_DUAL -> "Dual"
                    else -> "Unknown"
                }}
                bond state: ${when (device.bondState) {
                    BluetoothDevice.BOND_NONE -> "None"
                    BluetoothDevice.BOND_BONDING -> "Bonding"
                    BluetoothDevice.BOND_BONDED -> "Bonded"
                    else -> "Unknown"
                }}
            """.trimIndent())
        connectToDevice(device)
    }

    @SuppressLint("MissingPermission")
    private fun onACLConnected(intent: Intent) {
        // Any ACL connection sets connectedDevice, whatever its name, and also clears
        // previousConnectedDevice.
        if (!checkPermission()) return
        val connectedDevice = getDeviceFromIntent(intent) ?: return
        Timber.tag(LOG_TAG).i("Connected to device ${connectedDevice.name}")

        _connectedDevice.update { connectedDevice }
        _previousConnectedDevice.update { null }
    }

    @SuppressLint("MissingPermission")
    private fun onACLDisconnected(intent: Intent) {
        if (!checkPermission()) {
            Timber.tag(LOG_TAG).w("onACLDisconnected: Bluetooth operation is not allowed")
            return
        }
        val disconnectedDevice = getDeviceFromIntent(intent) ?: return
        // Disconnects of any device other than the current connectedDevice are ignored.
        if (disconnectedDevice.address != _connectedDevice.value?.address) return
        Timber.tag(LOG_TAG).i("onACLDisconnected ${disconnectedDevice.name}")

        connectJob?.cancel()

        // Removing the address lets the same device be evaluated again if it shows up in the
        // current discovery round.
        discoveredDevices.update { it.filterNot { deviceAddress -> deviceAddress == disconnectedDevice.address} }
        // For any other device type neither branch runs, so connectedDevice keeps the device.
        when (disconnectedDevice.type) {
            BluetoothDevice.DEVICE_TYPE_CLASSIC,
            BluetoothDevice.DEVICE_TYPE_DUAL -> {
                _connectedDevice.update { null }
                _previousConnectedDevice.update { disconnectedDevice }
                bluetoothClient.disconnect()
            }
            BluetoothDevice.DEVICE_TYPE_LE -> {
                _connectedDevice.update { null }
                _previousConnectedDevice.update { disconnectedDevice }
                // The LE disconnect runs in a coroutine of this scope on Main, not on the receiver
                // thread.
                launch { bluetoothLEClient.disconnect() }
            }
        }
    }

    private fun isDeviceDiscovered(device: BluetoothDevice): Boolean = discoveredDevices.value.any {
        it == device.address
    }

    /**
     * The typed getParcelableExtra is used from API 33 (TIRAMISU) and the deprecated untyped one
     * before that. Any exception gives null, so callers simply return.
     */
    private fun getDeviceFromIntent(intent: Intent): BluetoothDevice? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    BluetoothDevice.EXTRA_DEVICE,
                    BluetoothDevice::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            }
        } catch (ex: Exception) {
            Timber.tag(LOG_TAG).e(ex, "getDeviceFromIntent: Failed to get device from intent")
            null
        }
    }

    @SuppressLint("MissingPermission")
    private fun startDiscoveryLoop() {
        // Cancelling the previous loop first keeps at most one loop running when this is called
        // again.
        discoverLoopJob?.cancel()
        discoverLoopJob = launch(Dispatchers.Main) {
            Timber.tag(LOG_TAG).i("startDiscoveryLoop")
            // startDiscover itself skips the attempt while a device is connected, a connection is
            // in progress or discovery is already running. So the loop can run the whole session
            // and restarts discovery within 5 seconds after a disconnect.
            while (isActive) {
                startDiscover()
                delay(5000)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun connectToDevice(device: BluetoothDevice, userAccepted: Boolean = false) {
        if (!checkPermission()) {
            Timber.tag(LOG_TAG).i("connectToDevice: No permission")
            return
        }

        // Discovery is cancelled first so that the wait loop in internalConnect can finish.
        stopDiscover()

        // Unknown types are only logged. The address stays in discoveredDevices, so the device is
        // not retried in this round.
        when (device.type) {
            BluetoothDevice.DEVICE_TYPE_CLASSIC,
            BluetoothDevice.DEVICE_TYPE_DUAL -> {
                connectToClassicDevice(device, userAccepted)
            }

            BluetoothDevice.DEVICE_TYPE_LE -> {
                connectToBLEDevice(device, userAccepted)
            }

            else -> {
                Timber.tag(LOG_TAG).w("connectToDevice: Unknown device type: ${device.type}")
            }
        }
    }

    /**
     * True from the launch of a connect coroutine until it completes or is cancelled.
     */
    private fun isConnecting(): Boolean = connectJob != null && connectJob?.isActive == true

    @SuppressLint("MissingPermission")
    private fun isDevicePaired(device: BluetoothDevice): Boolean {
        adapter?.bondedDevices?.also {
            if (it.isEmpty()) return@also
            for (mDevice in it) {
                if (mDevice.address == device.address) {
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("MissingPermission")
    private fun connectToClassicDevice(device: BluetoothDevice, userAccepted: Boolean = false) {
        // If device is not bonded, ask for pairing
        if (isDevicePaired(device).not() && !userAccepted) {
            Timber.tag(LOG_TAG).i("connectToClassicDevice: Device ${device.name} is not paired, asking for permission")
            _deviceForPairing.update { device }
            return
        }
        internalConnect(device) {
            bluetoothClient.connect(device)
        }
    }

    @SuppressLint("MissingPermission")
    private fun connectToBLEDevice(device: BluetoothDevice, userAccepted: Boolean = false) {
        // If device is not bonded, ask for pairing
        if (isDevicePaired(device).not() && !userAccepted) {
            Timber.tag(LOG_TAG).i("connectToClassicDevice: Device ${device.name} is not paired, asking for permission")
            _deviceForPairing.update { device }
            return
        }

        // Only LE names containing "KWSIOLog" get the UART configuration. For other LE devices
        // nothing connects, even though connectToDevice already stopped discovery; the loop's next
        // attempt restarts it.
        if (device.name.contains("KWSIOLog")) {
            val serviceConfiguration = BluetoothLEClient.ServiceConfiguration(
                MICROCHIP_UART_SERVICE_ID,
                MICROCHIP_TX_CHARACTERISTIC_ID,
                MICROCHIP_RX_CHARACTERISTIC_ID
            )
            internalConnect(device) {
                bluetoothLEClient.connect(device, serviceConfiguration)
            }
        } else {
            Timber.tag(LOG_TAG).w("connectToBLEDevice: Device ${device.name} not supported")
        }
    }

    /**
     * Cancels any earlier connect job so only one runs, and calls createBond before launching. The
     * new job then polls isDiscovering every 100 ms, so a discovery that takes 250 ms to stop
     * delays connectBlock by three polls, about 300 ms.
     */
    private fun internalConnect(device: BluetoothDevice, connectBlock: suspend () -> Unit) {
        Timber.tag(LOG_TAG).i("connect: ${device.name}")
        connectJob?.cancel()
        device.createBond()
        connectJob = launch(Dispatchers.Main) {
            // Wait until a running discovery has stopped before connecting
            while (adapter!!.isDiscovering) delay(100)
            connectBlock()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startDiscover() {
        if (!checkPermission()) {
            Timber.tag(LOG_TAG).w("startDiscover: Bluetooth operation is not allowed")
            return
        }

        if (connectedDevice.value != null) {
            Timber.tag(LOG_TAG).d("Not discovering, already connected to device ${connectedDevice.value?.name}")
            return
        }

        if (adapter == null) {
            Timber.tag(LOG_TAG).i("Not discovering, adapter is null")
            return
        }

        if (adapter?.isEnabled == false) {
            Timber.tag(LOG_TAG).i("Not discovering, adapter is not enabled")
            return
        }

        if (adapter?.isDiscovering == true) {
            Timber.tag(LOG_TAG).i("Not discovering, already discovering")
            return
        }

        if (isConnecting()) {
            Timber.tag(LOG_TAG).i("Not discovering, already connecting")
            return
        }

        try {
            discoveredDevices.update { emptyList() }
            adapter!!.startDiscovery()
        } catch (ex: Exception) {
            Timber.tag(LOG_TAG).e(ex, "startDiscover: Failed to start discovery")
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopDiscover() {
        if (!checkPermission()) {
            Timber.tag(LOG_TAG).w("stopDiscover: Bluetooth operation is not allowed")
            return
        }

        if (adapter == null) {
            Timber.tag(LOG_TAG).i("Not cancelling, adapter is null")
            return
        }

        if (adapter?.isEnabled == false) {
            Timber.tag(LOG_TAG).i("Not cancelling, adapter is not enabled")
            return
        }

        if (adapter?.isDiscovering == false) {
            Timber.tag(LOG_TAG).i("Not cancelling, not discovering")
            return
        }

        try {
            Timber.tag(LOG_TAG).i("Cancelling discovery")
            adapter!!.cancelDiscovery()
        } catch (ex: Exception) {
            Timber.tag(LOG_TAG).e(ex, "stopDiscover: Failed to cancel discovery")
        }
    }
}
