/*
 * Manages one outgoing Bluetooth RFCOMM connection and turns the bytes received on it into a
 * shared flow. connect() ends any previous link and starts a BluetoothConnectThread, which opens
 * the socket and retries once through a fallback socket. connect() then polls connectionState
 * until that thread sets it to CONNECTED or FAILED. On success the connect thread starts a
 * BluetoothConnectedThread, which reads the socket and posts each chunk to a main-looper Handler;
 * the Handler emits the chunk on _messageRead for getMessageRead() collectors. Writes go through
 * the connected thread on the caller's thread, and disconnect() closes both threads' sockets and
 * resets the state.
 */
package at.beltavio.awm.bluetooth.clients

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

@SuppressLint("MissingPermission")
class BluetoothClient {
    companion object {
        private const val LOG_TAG = "BluetoothClient"
        /**
         * The what code for received chunks; NO_ARGUMENT fills the unused arg1 and arg2 slots of
         * each Message.
         */
        private const val MESSAGE_READ = 1
        private const val NO_ARGUMENT = -1
        /**
         * Size of the reused read buffer, so a single read delivers at most 1024 bytes.
         */
        private const val BYTE_ARRAY_SIZE = 1024
    }

    private var connectThread: BluetoothConnectThread? = null
    private var connectedThread: BluetoothConnectedThread? = null
    /**
     * Replay is zero, so chunks that arrive while nothing is collecting are lost; the 64 extra
     * slots let tryEmit queue chunks for slow collectors without suspending.
     */
    val _messageRead = MutableSharedFlow<ByteArray>(extraBufferCapacity = 64)
    /**
     * Read and written on several threads: connect() sets CONNECTING, the connect thread sets
     * CONNECTED or FAILED, and connect() polls it until it leaves CONNECTING.
     */
    private var connectionState = ConnectionState.INITIAL
    /**
     * Bound to the main looper, so chunks are emitted on the main thread rather than on the reader
     * thread.
     */
    private val handler = createHandler()

    @SuppressLint("MissingPermission")
    inner class BluetoothConnectThread(device: BluetoothDevice) : Thread() {
        // Created on first use in run() or close(). If creation fails, the error is logged and the
        // value is null, so the !! in run() throws and run() goes to the fallback path.
        private val socket: BluetoothSocket? by lazy(LazyThreadSafetyMode.NONE) {
            try {
                device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
            } catch (e: IOException) {
                Timber.tag(LOG_TAG).e(e, "Socket create() failed")
                null
            }
        }

        // Fallback socket created through the hidden createRfcommSocket(int) method on channel 1
        private val socketFallback: BluetoothSocket? by lazy(LazyThreadSafetyMode.NONE) {
            try {
                // Uses the primary socket's remote device. If the primary socket is null, the !!
                // throws here, the exception is caught, and the fallback socket is null as well.
                socket!!.remoteDevice.javaClass.getMethod(
                    "createRfcommSocket",
                    Integer.TYPE
                )
                    .invoke(socket!!.remoteDevice, 1) as BluetoothSocket
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "Couldn't fallback while establishing Bluetooth connection.")
                null
            }
        }

        // Closes only the primary socket; a connection made over the fallback socket is closed
        // through the connected thread.
        fun close() {
            try {
                Timber.tag(LOG_TAG).i("closing BluetoothConnectThread socket")
                socket?.close()
            } catch (e: IOException) {
                Timber.tag(LOG_TAG).e(e, "Could not close the client socket")
            }
        }

        override fun run() {
            Timber.tag(LOG_TAG).i("BluetoothConnectThread run started")
            // Always ends in CONNECTED or FAILED, which ends connect()'s polling. connectToSocket
            // runs before the state is set, so connectedThread already exists when connect() sees
            // CONNECTED.
            connectionState = try {
                socket!!.connect()
                connectToSocket(socket!!)
                ConnectionState.CONNECTED
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "There was an error while establishing Bluetooth connection. Falling back..")
                try {
                    socketFallback!!.connect()
                    connectToSocket(socketFallback!!)
                    Timber.tag(LOG_TAG).i("Fallback Bluetooth connection established")
                    ConnectionState.CONNECTED
                } catch (e: Exception) {
                    Timber.tag(LOG_TAG).e(e, "Couldn't fallback while establishing Bluetooth connection.")
                    ConnectionState.FAILED
                }
            }
        }
    }

    inner class BluetoothConnectedThread(private val bluetoothSocket: BluetoothSocket) : Thread() {

        fun close() {
            try {
                Timber.tag(LOG_TAG).i("closing BluetoothConnectedThread socket")
                bluetoothSocket.close()
            } catch (e: IOException) {
                Timber.tag(LOG_TAG).e(e, "failed to close socket")
            }
        }

        override fun run() {
            Timber.tag(LOG_TAG).i("BluetoothConnectedThread run started")
            // Returns at once if the socket is unusable; the loop below checks the same two
            // conditions again on every pass.
            if (!bluetoothSocket.isConnected || bluetoothSocket.inputStream == null) {
                Timber.tag(LOG_TAG).w("failed, socket not connected or input stream is null")
                return
            }
            val buffer = ByteArray(BYTE_ARRAY_SIZE)
            var bytes: Int
            try {
                while (bluetoothSocket.isConnected && bluetoothSocket.inputStream != null) {
                    // When nothing is pending, the loop goes straight back to the connection
                    // check, so read() is only called once data is waiting.
                    if (bluetoothSocket.inputStream.available() == 0) {
                        continue
                    }
                    // Pauses once data is pending, so bytes that arrive during the pause are
                    // returned by the same read, up to the 1024-byte buffer.
                    SystemClock.sleep(500)
                    bytes = bluetoothSocket.inputStream.read(buffer)
                    // A result of -1 means the stream has ended, which stops this reader.
                    if (bytes == -1) {
                        Timber.tag(LOG_TAG).e("failed to read stream, bytes was -1")
                        return
                    }
                    // The pre-decrement turns the count into the last index: 5 bytes read gives
                    // the range 0..4, which is five elements. slice copies them, so refilling
                    // buffer on the next read leaves chunks already posted unchanged.
                    val result = buffer.slice(0..--bytes).toByteArray()
                    handler.obtainMessage(
                        MESSAGE_READ,
                        NO_ARGUMENT,
                        NO_ARGUMENT,
                        result
                    ).sendToTarget()
                }
            } catch (e: IOException) {
                Timber.tag(LOG_TAG).e(e, "failed to read stream")
                return
            }
            Timber.tag(LOG_TAG).w("failed, socket not connected or input stream is null")
        }

        /**
         * Runs on the caller's thread. Failures are only logged and are never reported back to the
         * caller.
         */
        fun write(byteArray: ByteArray) {
            try {
                if (!bluetoothSocket.isConnected || bluetoothSocket.outputStream == null) {
                    Timber.tag(LOG_TAG).w("failed to write, socket not connected or output stream is null")
                    return
                }
                bluetoothSocket.outputStream.write(byteArray)
                Timber.tag(LOG_TAG).i("messageWrite success")
            } catch (e: IOException) {
                Timber.tag(LOG_TAG).e(e, "failed to write message")
            }
        }

    }

    enum class ConnectionState {
        INITIAL, CONNECTING, FAILED, CONNECTED
    }

    private fun createHandler(): Handler {
        return object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Messages with any other what value are ignored. tryEmit never suspends and its
                // result is unused, so a chunk is dropped when collectors already have 64 chunks
                // queued.
                if (msg.what == MESSAGE_READ) {
                    try {
                        _messageRead.tryEmit(msg.obj as ByteArray)
                    } catch (e: UnsupportedEncodingException) {
                        Timber.tag(LOG_TAG).e(e, "handleMessage 'MESSAGE_READ' failed")
                    }
                }
            }
        }
    }

    fun getMessageRead() : SharedFlow<ByteArray> {
        return _messageRead.asSharedFlow()
    }

    /**
     * Without a connection, the error is logged and the ?. call below does nothing. The data is
     * decoded with the default charset only to build the log line.
     */
    fun writeMessageToDevice(data: ByteArray) {
        try {
            if (connectedThread == null) {
                Timber.tag(LOG_TAG).e("writeMessageToDevice failed, device not connected")
            }
            val value = String(data)
            Timber.tag(LOG_TAG).i("messageWrite value = '$value'")
            connectedThread?.write(data)
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "messageWrite failed")
        }
    }

    /**
     * Returns true only if the connect thread reports CONNECTED, checking every 500 ms while the
     * state is CONNECTING. A disconnect() during this wait sets INITIAL, which ends the wait with
     * false. Every failure path resets the state to INITIAL.
     */
    suspend fun connect(device: BluetoothDevice): Boolean {
        return try {
            disconnect()
            Timber.tag(LOG_TAG).i("connect to device '${device.name} (${device.address})' started")
            connectToBluetoothDevice(device)
            var connectionStateTemp = connectionState
            while (connectionStateTemp == ConnectionState.CONNECTING) {
                Timber.tag(LOG_TAG).d("connecting")
                delay(500)
                connectionStateTemp = connectionState
            }
            if (connectionStateTemp == ConnectionState.CONNECTED) {
                Timber.tag(LOG_TAG).i("connect to device '${device.name} (${device.address})' successful")
                true
            } else {
                connectionState = ConnectionState.INITIAL
                Timber.tag(LOG_TAG).i("connect to device '${device.name} (${device.address})' failed")
                false
            }
        } catch (e: Exception) {
            connectionState = ConnectionState.INITIAL
            Timber.tag(LOG_TAG).e(e, "connect to device '${device.name} (${device.address})' failed")
            false
        }
    }

    /**
     * Closing connectThread leaves its reference in place; the next connectToBluetoothDevice call
     * clears and replaces it.
     */
    fun disconnect() {
        try {
            Timber.tag(LOG_TAG).i("disconnect")
            connectionState = ConnectionState.INITIAL
            connectThread?.close()
            connectedThread?.close()
            connectedThread = null
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "disconnect failed")
        }
    }

    /**
     * Sets CONNECTING before starting the thread, so connect()'s loop waits for this attempt
     * rather than reading an older state.
     */
    private fun connectToBluetoothDevice(device: BluetoothDevice) {
        Timber.tag(LOG_TAG).i("connectToBluetoothDevice started")
        connectionState = ConnectionState.CONNECTING
        connectThread?.close()
        connectThread = null
        connectedThread?.close()
        connectedThread = null
        connectThread = BluetoothConnectThread(device)
        connectThread!!.start()
    }

    /**
     * Called on the connect thread once a socket has connected; the new reader thread holds that
     * socket and closes it in its close().
     */
    private fun connectToSocket(bluetoothSocket: BluetoothSocket) {
        Timber.tag(LOG_TAG).i("connectToSocket started")
        connectedThread?.close()
        connectedThread = null
        connectedThread = BluetoothConnectedThread(bluetoothSocket)
        connectedThread!!.start()
    }
}
