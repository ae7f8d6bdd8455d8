/*
 * Keeps one Bluetooth LE connection at a time to a device that exposes a configured service with
 * one characteristic to read and one to write. Each connect call builds a new CustomBleManager.
 * The library then calls isRequiredServiceSupported, which looks up both characteristics, and
 * afterwards initialize, which bonds, enables notifications and passes each non-null notified
 * payload into the shared messageRead flow. Writes go out without response through the current
 * manager. Both disconnect and service invalidation clear the manager reference, so the next
 * connect starts fresh.
 */
package at.beltavio.awm.bluetooth.clients

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ktx.asFlow
import no.nordicsemi.android.ble.ktx.suspend
import timber.log.Timber

class BluetoothLEClient(
    private val context: Application,
    private val coroutineScope: CoroutineScope
) {
    companion object {
        const val LOG_TAG = "BluetoothLEClient"
    }

    private var bleManager: CustomBleManager? = null
    /**
     * The extra buffer of 64 lets tryEmit succeed without suspending while slow collectors catch
     * up. Once it is full, tryEmit returns false and the payload is lost. With no replay, payloads
     * that arrive while nobody collects are not kept.
     */
    private val _messageRead = MutableSharedFlow<ByteArray>(extraBufferCapacity = 64)

    val messageRead: Flow<ByteArray>
        get() = _messageRead.asSharedFlow()

    data class ServiceConfiguration(
        val serviceUUID: UUID,
        val readCharacteristicUUID: UUID,
        val writeCharacteristicUUID: UUID
    ) {
        // UUID.fromString throws IllegalArgumentException on a malformed string, so bad
        // configuration fails here rather than at connect time.
        constructor(
            serviceUUID: String,
            readCharacteristicUUID: String,
            writeCharacteristicUUID: String
        ) : this(
            UUID.fromString(serviceUUID),
            UUID.fromString(readCharacteristicUUID),
            UUID.fromString(writeCharacteristicUUID)
        )
    }

    @SuppressLint("MissingPermission")
    suspend fun connect(
        bluetoothDevice: BluetoothDevice,
        serviceConfiguration: ServiceConfiguration
    ): Boolean {
        // A false result therefore means either that the connection failed or that a connection
        // already exists.
        if (bleManager?.isConnected == true) {
            Timber.tag(LOG_TAG).d("Already connected to device")
            return false
        }

        // A previous manager that is not connected is closed to release its GATT resources before
        // it is replaced.
        bleManager?.close()
        bleManager = CustomBleManager(serviceConfiguration)

        return try {
            // The request retries up to 3 times, 100 ms apart, and is limited to 30 s, which is
            // 30000 ms.
            val connectRequest = bleManager!!.connect(bluetoothDevice)
                .useAutoConnect(true)
                .retry(3, 100)
                .timeout(TimeUnit.SECONDS.toMillis(30))

            // suspend() throws on failure or timeout, so control reaches the catch, where
            // disconnect also sets bleManager to null.
            connectRequest.suspend()
            true
        } catch (e: Exception) {
            disconnect()
            false
        }
    }

    suspend fun disconnect() {
        try {
            bleManager?.disconnect()
                ?.suspend()
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "Failed to disconnect from device")
        }
        // This runs even when the disconnect threw, so a later connect always builds a new
        // manager.
        bleManager = null
    }

    fun writeMessageToDevice(message: ByteArray) {
        if (bleManager?.isConnected != true) {
            Timber.tag(LOG_TAG).e("Not connected to device")
            return
        }

        bleManager!!.writeMessageToDevice(message)
    }

    inner class CustomBleManager(
        private val serviceConfiguration: ServiceConfiguration
    ) : BleManager(context) {
        private var initializationJob: Job? = null

        private var readCharacteristic: BluetoothGattCharacteristic? = null
        private var writeCharacteristic: BluetoothGattCharacteristic? = null

        /**
         * The library calls this only after isRequiredServiceSupported returned true, so
         * readCharacteristic has already been looked up.
         */
        override fun initialize() {
            super.initialize()

            val callback = setNotificationCallback(readCharacteristic)
            callback.asFlow()
                .map { it.value }
                .filterNotNull()
                .onEach { _messageRead.tryEmit(it) }
                .launchIn(coroutineScope)

            // Bonding runs before notifications are enabled. A bonding failure is only logged, so
            // enabling notifications is still attempted.
            initializationJob = coroutineScope.launch {
                try {
                    createBondInsecure()
                        .suspend()
                } catch (e: Exception) {
                    Timber.tag(LOG_TAG).e(e, "Failed to ensure bond")
                }

                try {
                    enableNotifications(readCharacteristic)
                        .suspend()
                } catch (e: Exception) {
                    Timber.tag(LOG_TAG).e(e, "Failed to enable notifications")
                }
            }
        }

        /**
         * If the service is absent, both fields stay null and this returns false, which makes the
         * library refuse the device.
         */
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            gatt.getService(serviceConfiguration.serviceUUID)?.apply {
                readCharacteristic = getCharacteristic(serviceConfiguration.readCharacteristicUUID)
                writeCharacteristic =
                    getCharacteristic(serviceConfiguration.writeCharacteristicUUID)
            }

            return readCharacteristic != null && writeCharacteristic != null
        }

        override fun log(priority: Int, message: String) {
            // Incoming notifications are too frequent to log
            if (message.contains("Notification received from")) {
                return
            }

            Timber.tag(LOG_TAG).log(priority, message)
        }

        /**
         * Cancelling the job stops any bonding or notification setup still in progress. The
         * disconnect is enqueued because this callback cannot suspend.
         */
        override fun onServicesInvalidated() {
            super.onServicesInvalidated()

            Timber.tag(LOG_TAG).i("Services invalidated")
            initializationJob?.cancel()

            disconnect().enqueue()
            // The identity check stops a newer manager, created by a later connect, from being
            // cleared.
            if (bleManager === this) bleManager = null
        }

        @SuppressLint("MissingPermission")
        fun writeMessageToDevice(message: ByteArray) {
            try {
                // The bytes are decoded as UTF-8 for this log line only.
                Timber.tag(LOG_TAG).i("Writing message ${String(message)} to device")
                val writeCharacteristic = this.writeCharacteristic
                if (writeCharacteristic == null) {
                    Timber.tag(LOG_TAG).w("Write characteristic is null")
                    return
                }

                // With WRITE_TYPE_NO_RESPONSE the device sends no acknowledgement. Because enqueue
                // returns at once, errors raised after queuing never reach this catch.
                writeCharacteristic(
                    writeCharacteristic,
                    message,
                    BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                )
                    .enqueue()
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "Failed to write message to device")
            }
        }
    }
}
