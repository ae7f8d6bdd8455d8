/*
 * Runs a service that links a Bluetooth device to a driver chosen in shared preferences. A
 * preference observer starts or stops the Bluetooth manager; when active, it launches two
 * collectors. One reacts to device connects and disconnects with toasts, speech, an ongoing
 * notification and a periodic request looper. The other passes each incoming message to the
 * current driver and hands the driver's result on. The observer is registered in onStartCommand
 * and removed in onDestroy, which also stops the manager, the looper, the collectors and the
 * notification.
 */
package at.beltavio.awm.bluetooth

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Observer

import at.beltavio.awm.bluetooth.domain.GetBluetoothDriverUseCase
import at.beltavio.awm.bluetooth.domain.HandleBluetoothDriverResultUseCase
import at.beltavio.awm.core.GenericLooper
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.foreground.BaseService
import at.beltavio.awm.foreground.R
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import timber.log.Timber

@SuppressLint("MissingPermission")
class BluetoothService : BaseService() {

    private val bluetoothManager: BluetoothManager by inject()
    private val toastManager: ToastManager by inject()
    private val ttsManager: TTSManager by inject()
    private val bluetoothRequestLooper: GenericLooper by inject()
    private val sharedPreferences: SharedPreferences by inject()
    private val context: Context by inject()
    private val getBluetoothDriverUseCase: GetBluetoothDriverUseCase by inject()
    private val handleBluetoothDriverResultUseCase: HandleBluetoothDriverResultUseCase by inject()

    /**
     * Holds the two collector jobs while a driver is active; an empty list is what lets the
     * observer launch them again.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * Preference value for the selected driver, read as an Int from a stored string, with a
     * resource integer as the default.
     */
    private val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> = SharedPreferenceIntFromStringLiveData(
        sharedPreferences,
        context.getString(R.string.external_device_driver),
        context.resources.getInteger(R.integer.external_device_driver_value)
    )

    /**
     * A value of EXTERNAL_DEVICE_DRIVER_NONE tears everything down; any other value enables the
     * adapter and starts the manager. Errors are logged, not rethrown, so one failed change does
     * not break later ones.
     */
    private val externalDeviceDriverPreferenceObserver = Observer<Int> {
        try {
            if (it == EXTERNAL_DEVICE_DRIVER_NONE) {
                bluetoothManager.onStop()
                cancelAndClearExistingJobs()
                bluetoothRequestLooper.stop()
                cancelBluetoothNotification()
                return@Observer
            }
            bluetoothManager.enableAdapterIfRequired()
            bluetoothManager.onStart()
            // Guard so that switching from one non-zero driver to another keeps the running
            // collectors instead of adding a second pair.
            if (jobs.isEmpty()) {
                jobs.add(collectConnectedDevice())
                jobs.add(collectMessageRead())
            }
        } catch (e: Exception) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "externalDeviceDriverPreference observe failed")
        }
    }

    /**
     * Read fresh on each access and converted from seconds to milliseconds, e.g. a stored 5 gives
     * 5 * 1000 = 5000 ms.
     */
    private val externalDeviceDriverRequestInterval: Long
        get() = sharedPreferences.getInt(
            context.getString(R.string.external_device_driver_request_intervall),
            context.resources.getInteger(R.integer.external_device_driver_request_intervall_value)
        ) * MILLIS

    override fun onCreate() {
        super.onCreate()
        bluetoothManager.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        bluetoothManager.onStop()
        // The looper is destroyed here, while the observer only stops it, so it can be started
        // again later.
        bluetoothRequestLooper.destroy()
        cancelAndClearExistingJobs()
        externalDeviceDriverPreference.removeObserver(externalDeviceDriverPreferenceObserver)
        cancelBluetoothNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start command; LiveData ignores a repeat observeForever with the same
        // observer instance, so only one subscription exists.
        externalDeviceDriverPreference.observeForever(externalDeviceDriverPreferenceObserver)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun cancelAndClearExistingJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    /**
     * Launched in the service's own coroutine scope and cancelled through jobs. The try sits
     * inside the collect lambda, so a failure on one emission is logged and collection goes on.
     */
    private fun collectConnectedDevice() = this.launch {
        bluetoothManager.connectedDevice.collect {
            try {
                Timber.tag(LOG_TAG)
                Timber.i("bluetoothClient - connectedDevice => ${formatDevice(it)}")
                if (it != null) {
                    toastManager.showToast(getString(R.string.connected_hint))
                    ttsManager.speak(getString(R.string.connected_hint))
                    showBluetoothNotification(
                        context.getString(R.string.weighing_and_identification_systems_title),
                        context.getString(
                            R.string.weighing_and_identification_systems_message,
                            it.name
                        )
                    )
                    // Polling begins only after a device is connected and stops again on the null
                    // branch below.
                    startBluetoothRequestLooper()
                } else {
                    bluetoothRequestLooper.stop()
                    cancelBluetoothNotification()
                    // The disconnect hint is announced only when a previous device is recorded, so
                    // a null emission with no prior device stays silent.
                    if (bluetoothManager.previousConnectedDevice.value != null) {
                        toastManager.showToast(getString(R.string.disconnected_hint))
                        ttsManager.speak(getString(R.string.disconnected_hint))
                    }
                }
            } catch (e: Exception) {
                Timber.tag(LOG_TAG)
                Timber.e(e, "collectConnectedDevice failed")
            }
        }
    }

    private fun collectMessageRead() = this.launch {
        bluetoothManager.messageOutput.collect { message ->
            try {
                Timber.tag(LOG_TAG)
                Timber.i("bluetoothClient - messageRead => $message")
                // The driver is resolved again for every message, so a changed driver choice
                // applies to the next message; with no driver, the message is dropped.
                val driver = getBluetoothDriverUseCase(Unit).getOrNull() ?: return@collect
                // The driver gets a write callback, so it can send a reply to the device while it
                // parses the message.
                val result = driver.handleData(message) { byteArray -> bluetoothManager.writeMessage(byteArray) }
                handleBluetoothDriverResultUseCase(result)
            } catch (e: Exception) {
                Timber.tag(LOG_TAG)
                Timber.e(e, "collectMessageRead failed")
            }
        }
    }

    internal fun cancelBluetoothNotification() {
        try {
            // Cancels by the same null tag and NOTIFICATION_ID used in showBluetoothNotification.
            NotificationManagerCompat.from(context).cancel(null, NOTIFICATION_ID)
        } catch (e: Exception) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "cancelBluetoothNotification failed")
        }
    }

    internal fun showBluetoothNotification(title: String, text: String) {
        try {
            val notification = createNotification(title, text) ?: return
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // Posting again with the same tag and id replaces the existing notification, so each
            // reconnect updates one entry instead of stacking new ones.
            notificationManagerCompat.notify(null, NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "showBluetoothNotification failed")
        }
    }

    /**
     * Returns null on any builder or channel error; showBluetoothNotification then posts nothing.
     */
    private fun createNotification(title: String, text: String): Notification? {
        return try {
            val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).apply {
                setContentTitle(title)
                setContentText(text)
                setSmallIcon(at.beltavio.awm.core.R.drawable.ic_wifi)
                setVibrate(null)
                setSound(null)
                // Together with setOngoing, updates to the same notification do not alert again,
                // and the user cannot swipe it away.
                setOnlyAlertOnce(true)
                setOngoing(true)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_MIN
                ).apply {
                    lightColor = Color.BLUE
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    setShowBadge(false)
                }
                // On Android O and later a notification needs its channel; creating a channel that
                // already exists with the same id does not create a duplicate.
                notificationManager.createNotificationChannel(notificationChannel)
            }
            notificationBuilder.build()
        } catch (e: Exception) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "createNotification failed")
            null
        }
    }

    internal fun startBluetoothRequestLooper() {
        // The interval is read once per start, so a changed preference applies only from the next
        // connect. The driver is looked up on every tick, and the tick is skipped when none is
        // available.
        bluetoothRequestLooper.start(externalDeviceDriverRequestInterval) {
            val driver = getBluetoothDriverUseCase(Unit).getOrNull() ?: return@start
            driver.handleLoop { bluetoothManager.writeMessage(it) }
        }
    }

    /**
     * Joins the non-empty name and address with " - ", e.g. name "Scale" and address "00:11" give
     * "Scale - 00:11". With only an address, it gives just "00:11". Returns null for a null device
     * or any exception.
     */
    internal fun formatDevice(bluetoothDevice: BluetoothDevice?): String? {
        if (bluetoothDevice == null) return null
        return try {
            val values = listOf<String>(
                bluetoothDevice.name ?: "",
                bluetoothDevice.address ?: ""
            )
            values.filter { it.isNotEmpty() }.joinToString(separator = " - ")
        } catch (_: Exception) {
            null
        }
    }

    companion object {
        private const val LOG_TAG = "BluetoothService"
        private const val NOTIFICATION_ID = 1001
        private const val NOTIFICATION_CHANNEL_ID = "awm-bluetooth"
        private const val NOTIFICATION_CHANNEL_NAME = "awm Bluetooth Channel"
        /**
         * Factor from the stored interval in seconds to the milliseconds the looper gets.
         */
        private const val MILLIS = 1000L
        /**
         * Driver preference value that turns Bluetooth handling off.
         */
        private const val EXTERNAL_DEVICE_DRIVER_NONE = 0
    }
}
