/*
 * Room upgrade step from version 94 to 95 that adds a nullable name text column to
 * BulkyWasteAddress, which reads NULL for existing addresses.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 94
private const val MAX_VERSION = 95
val Migration_94_95 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `BulkyWasteAddress` ADD COLUMN `name` TEXT DEFAULT NULL")
    }
}
