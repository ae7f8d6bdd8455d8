/*
 * Room upgrade step from version 86 to 87 that adds one nullable column to each of two tables and
 * then rewrites lastChange on every existing row of both.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 86
private const val MAX_VERSION = 87
val Migration_86_87 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `DriverNotificationListItem` ADD COLUMN `sequence` INTEGER DEFAULT NULL")
        // The condition 1 LIKE 1 is true for every row, so all rows get lastChange set to 1, and
        // each update runs only after its table's new column exists.
        db.execSQL("UPDATE DriverNotificationListItem SET lastChange = 1 WHERE 1 LIKE 1")
        db.execSQL("ALTER TABLE `BulkyWasteOrderItem` ADD COLUMN `executionDateString` TEXT DEFAULT NULL")
        db.execSQL("UPDATE BulkyWasteOrderItem SET lastChange = 1 WHERE 1 LIKE 1")
    }
}
