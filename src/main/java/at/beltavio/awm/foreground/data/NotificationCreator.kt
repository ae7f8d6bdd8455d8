/*
 * Exposes a ready-built notification together with the id it should be posted under.
 */
package at.beltavio.awm.foreground.data

import android.app.Notification

public interface NotificationCreator {
    public val notification: Notification

    public val notificationId: Int
}
