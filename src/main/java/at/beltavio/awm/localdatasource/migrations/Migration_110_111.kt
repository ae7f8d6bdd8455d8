/*
 * Upgrades from 110 to 111 by adding nullable columns to driverComment and
 * driverNotificationListItem, then resetting lastChange on every notification row.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 110
private const val MAX_VERSION = 111

/**
 * Migration from database version 110 to version 111
 * adding binId and isBinEmptied to driverComment
 * & fractionId to driverNotificationListItem
 */
internal val Migration_110_111 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `driverComment` ADD COLUMN `binId` INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE `driverComment` ADD COLUMN `isBinEmptied` INTEGER DEFAULT NULL")

        db.execSQL("ALTER TABLE `driverNotificationListItem` ADD COLUMN `fractionId` INTEGER DEFAULT NULL")

        // The condition 1 LIKE 1 holds for each row, so every existing notification, each with a
        // NULL fractionId after the ADD COLUMN above, gets lastChange = -1.
        db.execSQL("UPDATE `driverNotificationListItem` SET lastChange = -1 WHERE 1 LIKE 1")
    }
}
