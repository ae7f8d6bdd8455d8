// Stand-in for no.nordicsemi.android:ble-ktx (not served by any registry): only the two members the
// app calls, Request.suspend() and ValueChangedCallback.asFlow(), built on the served ble 2.7.5 API.
package no.nordicsemi.android.ble.ktx

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.ValueChangedCallback
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.exception.BluetoothDisabledException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.exception.InvalidRequestException
import no.nordicsemi.android.ble.exception.RequestFailedException
import no.nordicsemi.android.ble.callback.FailCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Enqueues the request and suspends until it is done; a failed or invalid request throws. */
suspend fun Request.suspend(): Unit = suspendCancellableCoroutine { continuation ->
    done { if (continuation.isActive) continuation.resume(Unit) }
    fail { _, status ->
        if (!continuation.isActive) return@fail
        continuation.resumeWithException(
            when (status) {
                FailCallback.REASON_DEVICE_DISCONNECTED -> DeviceDisconnectedException()
                FailCallback.REASON_BLUETOOTH_DISABLED -> BluetoothDisabledException()
                else -> RequestFailedException(this, status)
            }
        )
    }
    invalid { if (continuation.isActive) continuation.resumeWithException(InvalidRequestException(this)) }
    enqueue()
}

/** Every notification or indication received through this callback, as a flow of [Data]. */
fun ValueChangedCallback.asFlow(): Flow<Data> = callbackFlow {
    with { _, data -> trySend(data) }
    awaitClose { with { _, _ -> } }
}
