/*
 * Room upgrade step from version 98 to 99 that creates CollectionPointBinChangeView over the
 * CollectionPointBinChange table. That table is created in the 95 to 96 step, so that step must
 * run first.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 98
private const val MAX_VERSION = 99
val Migration_98_99 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Each bin change row is kept and given tour fields from collectionPointTour rows with the
        // same collection point id, one correlated subquery per column, each limited to one row
        // with no ORDER BY. When no tour row matches, those columns are NULL.
        db.execSQL("CREATE VIEW `CollectionPointBinChangeView` AS SELECT c.street as street, c.housenumber as housenumber, c.zipcode as zipcode, c.city as city, c.cpId as cpId, c.binId as binId, c.volume as volume, c.fractionName as fractionName, c.collectionsPerYear as collectionsPerYear, c.count as count, c.date as date, c.isNew as isNew, c.isDeleted as isDeleted, (SELECT t.id FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptId, (SELECT t.sequence FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptSequence, (SELECT t.tourId FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptTourId, (SELECT t.binInfo FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptBinInfo, (SELECT t.binInfo FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptPickupInfo FROM collectionPointBinChange as c")
    }
}
