/*
 * Brings the schema from 57 to 58: Fraction gains a nullable category column, and five tables are
 * created for bulky waste addresses, orders, order items, tours and zones. None of these tables
 * declares a foreign key; the ids that link them, such as tourId and orderId, are plain integer
 * columns. IF NOT EXISTS leaves a table untouched when one of that name is already present, and in
 * that case its definition is not checked.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MAX_VERSION: Int = 58
private const val MIN_VERSION: Int = 57

/**
 * The version pair comes from the two constants above. Room runs migrate when it opens a version
 * 57 database that is expected to be at version 58.
 */
private val Migration_57_58 = object : Migration(MIN_VERSION, MAX_VERSION) {

    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL("ALTER TABLE `fraction` ADD COLUMN `category` INTEGER")

        db.execSQL("CREATE TABLE  IF NOT EXISTS `bulkywasteaddress` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `street` TEXT, `housenumber` TEXT, `topnumber` TEXT, `city` TEXT, `zipcode` TEXT, `latitude` REAL, `longitude` REAL, `pickupPointLatitude` REAL, `pickupPointLongitude` REAL, `pickupPointDescription` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE  IF NOT EXISTS `bulkywasteorder` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `plannedDate` INTEGER NOT NULL, `description` TEXT, `tourId` INTEGER NOT NULL, `addressId` INTEGER NOT NULL, `customer` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE  IF NOT EXISTS `bulkywasteorderitem` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `orderId` INTEGER NOT NULL, `state` INTEGER NOT NULL, `executionDate` INTEGER, `executionVehicleId` INTEGER, `fractionId` INTEGER NOT NULL, `description` TEXT, `comment` TEXT, `sequence` INTEGER, `demand` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE  IF NOT EXISTS `bulkywastetour` (`id` INTEGER NOT NULL, `plannedDate` INTEGER NOT NULL, `zoneId` INTEGER NOT NULL, `state` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `vehicle1Id` INTEGER NOT NULL, `vehicle2Id` INTEGER, `vehicle3Id` INTEGER, `dumpLocationId` INTEGER, `orderCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE  IF NOT EXISTS `bulkywastezone` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `lastChange` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        return
    }

}

/**
 * Create Migration for Version 57 to 58
 */
fun getMigration_57_58(): Migration {
    return Migration_57_58
}
