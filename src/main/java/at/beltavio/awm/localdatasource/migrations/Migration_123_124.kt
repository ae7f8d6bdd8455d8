package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 123 to version 124
 * adds nullable created to [at.beltavio.awm.localdatasource.db.entities.BinEntity]
 */
internal val Migration_123_124 = object : Migration(123, 124) {
    // Existing bins get a null created value; it is not backfilled.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Bin` ADD COLUMN `created` INTEGER DEFAULT NULL")
    }
}
