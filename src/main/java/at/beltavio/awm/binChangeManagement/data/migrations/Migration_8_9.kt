/*
 * Room migration from schema 8 to 9 that rebuilds BinChangeOrder by dropping it and creating it
 * again, rather than altering it in place.
 */
package at.beltavio.awm.binChangeManagement.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val Migration_8_9 = object : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Drop table
        db.execSQL("DROP TABLE `BinChangeOrder`")

        // Room checks the table after migration against the version-9 entity, so these names,
        // types, NOT NULL flags and primary key must match it. Only id, action, status and
        // lastChange are NOT NULL here, so inserts must supply them.
        db.execSQL(
            """
            CREATE TABLE `BinChangeOrder` (
                `id` INTEGER NOT NULL, 
                `volume` INTEGER, 
                `collectionsPerYear` INTEGER, 
                `fractionId` INTEGER, 
                `chipnumber` TEXT, 
                `swapChipnumber` TEXT, 
                `bindId` INTEGER, 
                `binId` INTEGER, 
                `collectionPointId` INTEGER, 
                `street` TEXT, 
                `housenumber` TEXT, 
                `topnumber` TEXT, 
                `zipcode` TEXT, 
                `district` TEXT, `city` TEXT, 
                `country` INTEGER, 
                `comment` TEXT, 
                `action` INTEGER NOT NULL, 
                `status` INTEGER NOT NULL, 
                `sequence` INTEGER, 
                `plannedVehicleId` INTEGER, 
                `dueDate` TEXT, 
                `plannedDate` TEXT, 
                `lastChange` INTEGER NOT NULL, 
                `feedback` TEXT, 
                `processedDate` TEXT, 
                PRIMARY KEY(`id`))
            """
        )
    }
}
