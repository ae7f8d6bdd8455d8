package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 122 to version 123
 * adds nullable accuracy to [at.beltavio.awm.localdatasource.db.entities.LogEntity]
 */
internal val Migration_122_123 = object : Migration(122, 123) {
    // Existing log rows get a null accuracy.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE `Log` ADD COLUMN `accuracy` INTEGER DEFAULT NULL"
        )
    }
}
