/*
 * Static one-line wrappers around Android calls for notification channel setup, job constraints,
 * StrictMode thread policy and receiver registration. Each one changes or uses only the argument
 * passed in.
 */
package app.platform;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.StrictMode;

public abstract class PlatformHelper {
    public static void doNothing() {
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void silenceChannel(NotificationChannel channel) {
        // A null sound and null audio attributes leave the channel with no sound.
        channel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static NotificationChannel createBluetoothChannel() {
        // Built with IMPORTANCE_HIGH. The badge, sound and vibration helpers must run before the
        // channel is created through NotificationManager, because later changes to these settings
        // are ignored.
        return new NotificationChannel(
                "acme-bluetooth",
                "acme Bluetooth Channel",
                NotificationManager.IMPORTANCE_HIGH
        );
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder) {
        builder.setRequiresBatteryNotLow(true);
    }

    public static void enableUnbufferedIoCheck(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void registerExportedReceiver(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
