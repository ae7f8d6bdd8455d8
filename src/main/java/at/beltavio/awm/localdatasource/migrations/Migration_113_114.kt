/*
 * Upgrades from 113 to 114 by adding the nullable integer column middlewareCollectionPointId to
 * collectionEvent; SQLite fills it with NULL for every existing event, so no data copy is needed.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 113
private const val MAX_VERSION = 114

/**
 * Migration from database version 113 to version 114
 * adding middleware collectionPoint id
 */
internal val Migration_113_114 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE `collectionEvent` ADD COLUMN `middlewareCollectionPointId` INTEGER DEFAULT NULL"
        )
    }
}
