/*
 * Room upgrade step from version 88 to 89 that adds a nullable maxAxleWeight real column to
 * Vehicle, which reads NULL for existing vehicles.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 88
private const val MAX_VERSION = 89
val Migration_88_89 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Vehicle` ADD COLUMN `maxAxleWeight` REAL DEFAULT NULL")
    }
}
