/*
 * Room upgrade step from schema version 82 to 83 that adds one nullable text column, topnumber, to
 * the collectionpoint table.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 82
private const val MAX_VERSION = 83
val Migration_82_83 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `collectionpoint` ADD COLUMN `topnumber` TEXT DEFAULT NULL")
    }
}
