/*
 * Room upgrade step from version 95 to 96 that creates the CollectionPointBinChange table, which
 * holds one row per recorded bin change at an address.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 95
private const val MAX_VERSION = 96
val Migration_95_96 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS turns the statement into a no-op when the table is already there, so the
        // step does not fail on such a database. Every column except localId is NOT NULL with no
        // default, so inserts must fill them all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionPointBinChange` (`street` TEXT NOT NULL, `housenumber` TEXT NOT NULL, `zipcode` TEXT NOT NULL, `city` TEXT NOT NULL, `cpId` INTEGER NOT NULL, `binId` INTEGER NOT NULL, `volume` INTEGER NOT NULL, `fractionName` TEXT NOT NULL, `collectionsPerYear` INTEGER NOT NULL, `count` INTEGER NOT NULL, `date` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
    }
}
