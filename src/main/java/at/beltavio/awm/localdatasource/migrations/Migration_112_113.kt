/*
 * Upgrades from 112 to 113 by adding two nullable integer columns, middlewareFlag and
 * middlewareFractionId, to collectionEvent; existing events get NULL in both.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 112
private const val MAX_VERSION = 113

/**
 * Migration from database version 112 to version 113
 * adding middleware flag and corresponding fraction id
 */
internal val Migration_112_113 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE `collectionEvent` ADD COLUMN `middlewareFlag` INTEGER DEFAULT NULL"
        )
        // Each column needs its own statement because SQLite's ALTER TABLE adds one column per
        // call.
        db.execSQL(
            "ALTER TABLE `collectionEvent` ADD COLUMN `middlewareFractionId` INTEGER DEFAULT NULL"
        )
    }
}
