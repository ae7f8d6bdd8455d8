/*
 * Room migration from schema 11 to 12 that adds nullable TEXT columns ownerName and ownerNumber to
 * BinChangeOrder, leaving them NULL on existing rows.
 */
package at.beltavio.awm.binChangeManagement.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val Migration_11_12 = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `BinChangeOrder` ADD COLUMN `ownerName` TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE `BinChangeOrder` ADD COLUMN `ownerNumber` TEXT DEFAULT NULL")
    }
}
