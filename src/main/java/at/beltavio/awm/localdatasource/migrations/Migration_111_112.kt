/*
 * Upgrades from 111 to 112 by adding a nullable externalId text column to fraction and setting
 * lastChange to -1 on every fraction row.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 111
private const val MAX_VERSION = 112

/**
 * Migration from database version 111 to version 112
 * adding externalId to fraction
 */
internal val Migration_111_112 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `fraction` ADD COLUMN `externalId` TEXT DEFAULT NULL")

        // Existing rows keep externalId NULL; 1 LIKE 1 matches each one.
        db.execSQL("UPDATE `fraction` SET lastChange = -1 WHERE 1 LIKE 1")
    }
}
