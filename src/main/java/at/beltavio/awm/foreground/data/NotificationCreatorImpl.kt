/*
 * Builds the persistent status notification, with title "awm" and the app version in its text, and
 * hands it out with the id given at construction. The notification is built once, on the first
 * read of notification. On API 26 and above that first read also registers the channel. Under
 * instrumentation tests the builder and the channel both switch to the "awm_test" channel at lower
 * importance.
 */
package at.beltavio.awm.foreground.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

import at.beltavio.awm.foreground.R
import at.beltavio.shared.core.context.getVersionName
import at.beltavio.shared.core.test.TestUtils

public class NotificationCreatorImpl(private val context: Context, private val notificationID: Int, private val channelId: String) : NotificationCreator {
    /**
     * Lazy, so the channel is registered and the notification built only once per instance.
     */
    private val lazyNotification: Notification by lazy {
        // Shadows the constructor parameter so the test override below can reassign it before the
        // channel is created.
        var channelId = channelId
        val notificationBuilder = NotificationCompat.Builder(
            context,
            if (TestUtils.isRunningInstrumentationTests()) "awm_test" else channelId
        )
        notificationBuilder.setContentTitle("awm")
        notificationBuilder.setContentText("Version " + context.getVersionName() + " wird ausgeführt")
        notificationBuilder.setSmallIcon(R.drawable.icon)
        notificationBuilder.setVibrate(null)
        notificationBuilder.setSound(null)
        notificationBuilder.setOnlyAlertOnce(true)
        // Ongoing, so the user cannot swipe the notification away while it is shown.
        notificationBuilder.setOngoing(true)

        // Make sure we have a notification channel for Android API 26+
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager = context.getSystemService("notification") as NotificationManager
            // 2 and 4 are NotificationManager.IMPORTANCE_LOW and IMPORTANCE_HIGH, so test runs get
            // a quieter channel.
            val notificationImportance = if (TestUtils.isRunningInstrumentationTests()) 2 else 4
            if (TestUtils.isRunningInstrumentationTests()) channelId = "awm_test"
            // The channel id doubles as its user-visible name; creating a channel whose id already
            // exists does not reset settings the user changed.
            val notificationChannel = NotificationChannel(channelId, channelId, notificationImportance)
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        notificationBuilder.build()
    }

    override val notification: Notification
        get() = lazyNotification

    override val notificationId: Int
        get() = notificationID
}
