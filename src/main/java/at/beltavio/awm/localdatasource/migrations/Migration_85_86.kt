/*
 * Room upgrade step from version 85 to 86 that adds a nullable bearing column to WayPoint, which
 * reads NULL on existing rows.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 85
private const val MAX_VERSION = 86
val Migration_85_86 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `WayPoint` ADD COLUMN `bearing` REAL DEFAULT NULL")
    }
}
