/*
 * Brings a Room database from schema 126 to 127: it recreates the BinFractionView view and adds
 * full-text search over bins and collection points. Each search table is an FTS4 external-content
 * table. It stores only the index and reads column values from Bin or CollectionPoint by matching
 * docid to the source rowid. Four triggers per source table keep the index in step with later
 * writes. The closing rebuild commands index the rows that were already present, which the
 * triggers never saw.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val Migration_126_127 = object : Migration(126, 127) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite views cannot be altered, so the view is dropped and created again; IF EXISTS
        // keeps the drop from failing when the view is absent.
        db.execSQL("DROP VIEW IF EXISTS `BinFractionView`")
        // Because this is an inner join, the view lists no bin whose fractionId matches no
        // fraction row.
        db.execSQL("CREATE VIEW `BinFractionView` AS SELECT bin.id as binId, bin.localId as binLocalId, bin.chipnumber as binChipnumber, bin.volume as binVolume, bin.collectionsPerYear as binCollectionsPerYear, bin.collectionPointId as binCollectionPointId, bin.name as binName, fraction.id as binFractionId, fraction.name as binFractionName FROM bin INNER JOIN fraction ON fractionId = fraction.id")

        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `CollectionPointFTS` USING FTS4(`localId` INTEGER NOT NULL, `street` TEXT, `housenumber` TEXT, `zipcode` TEXT, `city` TEXT, `district` TEXT, `ownerName` TEXT, content=`CollectionPoint`)")
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `BinFTS` USING FTS4(`localId` INTEGER NOT NULL, `name` TEXT, `chipnumber` TEXT, `volume` INTEGER, `collectionsPerYear` INTEGER NOT NULL, `description` TEXT, content=`Bin`)")

        // Update handling is split between a BEFORE trigger that removes the old index entry and
        // an AFTER trigger that adds the new one. For example, updating Bin row 5 deletes docid 5
        // from BinFTS, then inserts docid 5 with the new column values.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_BEFORE_UPDATE BEFORE UPDATE ON `Bin` BEGIN DELETE FROM `BinFTS` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_BEFORE_DELETE BEFORE DELETE ON `Bin` BEGIN DELETE FROM `BinFTS` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_AFTER_UPDATE AFTER UPDATE ON `Bin` BEGIN INSERT INTO `BinFTS`(`docid`, `localId`, `name`, `chipnumber`, `volume`, `collectionsPerYear`, `description`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`name`, NEW.`chipnumber`, NEW.`volume`, NEW.`collectionsPerYear`, NEW.`description`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_BinFTS_AFTER_INSERT AFTER INSERT ON `Bin` BEGIN INSERT INTO `BinFTS`(`docid`, `localId`, `name`, `chipnumber`, `volume`, `collectionsPerYear`, `description`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`name`, NEW.`chipnumber`, NEW.`volume`, NEW.`collectionsPerYear`, NEW.`description`); END")

        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_BEFORE_UPDATE BEFORE UPDATE ON `CollectionPoint` BEGIN DELETE FROM `CollectionPointFTS` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_BEFORE_DELETE BEFORE DELETE ON `CollectionPoint` BEGIN DELETE FROM `CollectionPointFTS` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_AFTER_UPDATE AFTER UPDATE ON `CollectionPoint` BEGIN INSERT INTO `CollectionPointFTS`(`docid`, `localId`, `street`, `housenumber`, `zipcode`, `city`, `district`, `ownerName`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`street`, NEW.`housenumber`, NEW.`zipcode`, NEW.`city`, NEW.`district`, NEW.`ownerName`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CollectionPointFTS_AFTER_INSERT AFTER INSERT ON `CollectionPoint` BEGIN INSERT INTO `CollectionPointFTS`(`docid`, `localId`, `street`, `housenumber`, `zipcode`, `city`, `district`, `ownerName`) VALUES (NEW.`rowid`, NEW.`localId`, NEW.`street`, NEW.`housenumber`, NEW.`zipcode`, NEW.`city`, NEW.`district`, NEW.`ownerName`); END")

        // Rebuild fills each index from its content table, which covers rows written before the
        // triggers existed.
        db.execSQL("INSERT INTO CollectionPointFTS(CollectionPointFTS) VALUES ('rebuild')")
        db.execSQL("INSERT INTO BinFTS(BinFTS) VALUES ('rebuild')")
    }
}

/**
 * Create Migration for Version 126 to 127 FTS
 */
fun getMigration_126_127(): Migration {
    return Migration_126_127
}
