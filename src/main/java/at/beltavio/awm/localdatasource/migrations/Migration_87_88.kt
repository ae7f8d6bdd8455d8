/*
 * Room upgrade step from version 87 to 88 that creates the empty CleaningEvent table and copies no
 * data into it.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 87
private const val MAX_VERSION = 88
val Migration_87_88 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // localId is the autoincrementing primary key, so SQLite assigns it on insert, while id is
        // a separate nullable integer; lastChange is the only other NOT NULL column, so every
        // insert must supply it.
        db.execSQL("CREATE TABLE `CleaningEvent` (`latitude` REAL, `longitude` REAL, `vehicleId` INTEGER, `tourId` INTEGER, `time` TEXT, `binId` INTEGER, `localBinId` INTEGER, `collectionPointId` INTEGER, `localCollectionPointId` INTEGER, `rating` INTEGER, `comment` TEXT, `imgs` TEXT, `lastChange` INTEGER NOT NULL, `isDeleted` INTEGER, `needSync` INTEGER, `id` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
    }
}
