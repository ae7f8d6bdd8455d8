/*
 * Upgrades from 115 to 116 by creating the empty BinDepot table; nothing is copied into it.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 115
private const val MAX_VERSION = 116

/**
 * Migration from database version 115 to version 116
 * adding table BinDepot
 */
internal val Migration_115_116 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // Only id, name, latitude and longitude are NOT NULL, and id alone is the primary key, so
        // inserts must supply those four, while the address fields and lastChange may be NULL.
        db.execSQL(
            "CREATE TABLE `BinDepot` " +
                "(`id` INTEGER NOT NULL, " +
                "`lastChange` TEXT, " +
                "`name` TEXT NOT NULL, " +
                "`latitude` REAL NOT NULL, " +
                "`longitude` REAL NOT NULL, " +
                "`street` TEXT, " +
                "`housenumber` TEXT, " +
                "`zipCode` TEXT, " +
                "`city` TEXT, " +
                "`country` TEXT, " +
                "PRIMARY KEY(`id`))"
        )
    }
}
