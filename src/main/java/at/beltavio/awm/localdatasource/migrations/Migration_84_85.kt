/*
 * Room upgrade step from version 84 to 85 that adds nullable latitude and longitude columns to
 * routestatus, so existing rows read NULL for both and need no backfill.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 84
private const val MAX_VERSION = 85
val Migration_84_85 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `routestatus` ADD COLUMN `latitude` REAL DEFAULT NULL")
        db.execSQL("ALTER TABLE `routestatus` ADD COLUMN `longitude` REAL DEFAULT NULL")

    }
}
