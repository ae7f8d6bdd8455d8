/*
 * Room migration from schema 7 to 8 that adds a nullable binId column to BinChangeOrder, so every
 * existing row starts with NULL.
 */
package at.beltavio.awm.binChangeManagement.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val Migration_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `BinChangeOrder` ADD COLUMN `binId` NUMBER DEFAULT NULL")

    }
}
