package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 118 to version 119
 * added 'startOfTourMessage' to Tour
 */
internal val Migration_118_119 = object : Migration(118, 119) {
    // Existing tours get a null start message.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Tour` ADD COLUMN `startOfTourMessage` TEXT DEFAULT NULL")
    }
}
