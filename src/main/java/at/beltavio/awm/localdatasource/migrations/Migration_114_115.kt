/*
 * Upgrades from 114 to 115 by adding a nullable district text column to CollectionPoint; existing
 * collection points read NULL there until a new value is written.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 114
private const val MAX_VERSION = 115

/**
 * Migration from database version 114 to version 115
 * adding district to CollectionPoint
 */
internal val Migration_114_115 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE `CollectionPoint` ADD COLUMN `district` TEXT DEFAULT NULL"
        )
    }
}
