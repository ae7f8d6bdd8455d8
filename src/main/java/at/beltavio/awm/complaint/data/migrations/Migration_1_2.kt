/*
 * Upgrades the Room database from schema 1 to 2. It empties ComplaintOrderSync, then drops and
 * recreates ComplaintOrder with the new column layout, so complaint orders stored under schema 1
 * do not survive the upgrade.
 */
package at.beltavio.awm.complaint.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM ComplaintOrderSync")
        db.execSQL("DROP TABLE IF EXISTS `ComplaintOrder`")
        // In the new table only id, lastChange and complaintState are NOT NULL, and id is the
        // primary key.
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS `ComplaintOrder` (
|`id` INTEGER NOT NULL, `collectionPointId` INTEGER, 
|`binId` INTEGER,
|`complaintType` TEXT,
|`complaintCategory` TEXT,
|`plannedDate` TEXT,
|`plannedTourId` INTEGER,
|`plannedVehicleId` INTEGER,
|`comment` TEXT,
|`contact` TEXT,
|`contactPhoneNumber` TEXT,
|`lastChange` INTEGER NOT NULL,
|`complaintState` INTEGER NOT NULL,
|`feedback` TEXT, 
|`processedDate` TEXT,
|`processedTourId` INTEGER, 
|`processedVehicleId` INTEGER, PRIMARY KEY(`id`))""".trimMargin()
        )
    }
}
