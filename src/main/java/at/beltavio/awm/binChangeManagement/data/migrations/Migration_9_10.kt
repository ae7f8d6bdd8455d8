/*
 * Room migration from schema 9 to 10 that adds a non-null isImportant flag defaulting to 0, then
 * sets lastChange to 0 on every existing order.
 */
package at.beltavio.awm.binChangeManagement.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val Migration_9_10: Migration = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `BinChangeOrder` ADD COLUMN `isImportant` INTEGER NOT NULL DEFAULT 0")
        db.execSQL("UPDATE `BinChangeOrder` SET lastChange=0")
    }
}
