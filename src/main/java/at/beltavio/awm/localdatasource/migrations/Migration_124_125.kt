package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 124 to version 125
 * added pickup point lng & lat to [CollectionPointEntity]
 */
internal val Migration_124_125 = object : Migration(124, 125) {
    // Both columns are nullable REAL with no default, so existing rows read null.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Latitude is added before longitude, and each is a separate ALTER because SQLite adds one
        // column per statement.
        db.execSQL("ALTER TABLE `CollectionPoint` ADD COLUMN `pickupPointLatitude` REAL")
        db.execSQL("ALTER TABLE `CollectionPoint` ADD COLUMN `pickupPointLongitude` REAL")
    }
}
