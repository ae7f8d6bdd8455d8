/*
 * Room migration from schema 10 to 11 that adds nullable REAL columns executionLatitude and
 * executionLongitude to BinChangeOrder, so existing rows hold NULL for both.
 */
package at.beltavio.awm.binChangeManagement.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val Migration_10_11 = object : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `BinChangeOrder` ADD COLUMN `executionLatitude` REAL DEFAULT NULL")
        db.execSQL("ALTER TABLE `BinChangeOrder` ADD COLUMN `executionLongitude` REAL DEFAULT NULL")

    }
}
