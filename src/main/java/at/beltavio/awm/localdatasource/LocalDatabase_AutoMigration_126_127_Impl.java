/*
 * Upgrades the Room-managed SQLite schema from version 126 to 127. The migrate method drops six
 * views, adds two FTS4 full-text tables over columns of CollectionPoint and Bin, and then
 * recreates the same six views under their old names. The drops have to come first. The CREATE
 * VIEW statements have no IF NOT EXISTS, so they would fail while the old views still exist. The
 * two virtual tables use IF NOT EXISTS and are created between the drops and the recreations.
 */
package at.beltavio.awm.localdatasource;

import at.beltavio.awm.localdatasource.daos.StatementBinder.StringFormatter;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema version 127

@SuppressWarnings({"unchecked", "deprecation"})
final class LocalDatabase_AutoMigration_126_127_Impl extends Migration {
  // Passes 126 and 127 as the start and end versions, so this object covers only that single
  // upgrade step.
  public LocalDatabase_AutoMigration_126_127_Impl() {
    super(126, 127);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // None of these DROP VIEW statements has IF EXISTS, so the upgrade requires every named view
    // to exist at version 126; a missing view makes its statement fail with an SQLite error.
    StringFormatter.executeAll(db, "DROP VIEW BinListItemView", "DROP VIEW CollectionPointRecyclerItemView", "DROP VIEW BinFractionView", "DROP VIEW CollectionPointBinChangeView");
    // content= makes each FTS4 table an external-content index: it stores only the search index
    // and reads column values from CollectionPoint or Bin. Writes to those tables do not update
    // the index unless rows are also written into it.
    StringFormatter.executeAll(db, "DROP VIEW BinTourListItemView", "DROP VIEW CollectionEventWithBinView", "CREATE VIRTUAL TABLE IF NOT EXISTS `CollectionPointFTS` USING FTS4(`localId` INTEGER NOT NULL, `street` TEXT, `housenumber` TEXT, `zipcode` TEXT, `city` TEXT, `district` TEXT, `ownerName` TEXT, content=`CollectionPoint`)", "CREATE VIRTUAL TABLE IF NOT EXISTS `BinFTS` USING FTS4(`localId` INTEGER NOT NULL, `name` TEXT, `chipnumber` TEXT, `volume` INTEGER, `collectionsPerYear` INTEGER NOT NULL, `description` TEXT, content=`Bin`)");
    // BinListItemView matches a bin to its point by localCollectionPointId against localId or by
    // collectionPointId against id. It keeps only bins whose fraction equals the tour's first
    // fraction, so points without such a bin drop out. In CollectionPointBinChangeView each tour
    // column comes from its own LIMIT 1 subquery with no ORDER BY. With several tours per point
    // the query does not fix which row is used, and with none those columns are NULL.
    StringFormatter.executeAll(db, "CREATE VIEW `BinListItemView` AS SELECT tour.id as tourId, tour.name as tourName, tourFirstFraction.id as tourFirstFractionId, tourFirstFraction.name as tourFirstFractionName, collectionPoint.id as collectionPointId, collectionPoint.ownerName as collectionPointOwnerName, binFirstFraction.id as binFirstFractionId, binFirstFraction.name as binFirstFractionName, binFirstFraction.volume as binFirstFractionVolume, binFirstFraction.chipnumber as binFirstFractionChipnumber, binFirstFraction.collectionsPerYear as binFirstFractionCollectionsPerYear, binFirstFraction.description as binFirstFractionDescription FROM collectionPointTour INNER JOIN tour ON collectionPointTour.tourId = tour.id INNER JOIN fraction as tourFirstFraction ON tourFirstFraction.id = tour.firstFractionId INNER JOIN collectionPoint ON collectionPoint.id = collectionPointTour.collectionPointId INNER JOIN bin as binFirstFraction ON (binFirstFraction.localCollectionPointId = collectionPoint.localId OR binFirstFraction.collectionPointId = collectionPoint.id) AND binFirstFraction.fractionId = tourFirstFraction.id", "CREATE VIEW `CollectionPointRecyclerItemView` AS SELECT tour.id as tour_id, tour.tourId as tour_tourId, tour.collectionPointId as tour_collectionPointId, tour.sequence as tour_sequence, tour.pickupInfo as tour_pickupInfo, tour.binInfo as tour_binInfo, tour.latitude as tour_latitude, tour.longitude as tour_longitude, point.isDeleted as point_isDeleted, point.needSync as point_needSync, point.needSync as point_needSync, point.street as point_street, point.housenumber as point_housenumber, point.topnumber as point_topnumber, point.zipcode as point_zipcode, point.city as point_city, point.latitude as point_latitude, point.longitude as point_longitude, point.lastChange as point_lastChange, point.created as point_created, point.country as point_country, point.id as point_id, point.localId as point_localId, point.ownerName as point_ownerName, (SELECT prpCp.pointRoutePointId from pointRoutePointCollectionPoint as prpCp WHERE prpCp.collectionPointId = point.id AND prpCp.tourId = tour.tourId LIMIT 1) as crpCp_pointRoutePointId FROM collectionPointTour as tour INNER JOIN collectionPoint as point ON tour.collectionPointId = point.id GROUP BY tour_id, point_id ORDER BY tour_sequence ASC", "CREATE VIEW `BinFractionView` AS SELECT bin.id as binId, bin.localId as binLocalId, bin.chipnumber as binChipnumber, bin.volume as binVolume, bin.collectionsPerYear as binCollectionsPerYear, bin.collectionPointId as binCollectionPointId, bin.name as binName, fraction.id as binFractionId, fraction.name as binFractionName FROM bin INNER JOIN fraction ON fractionId = fraction.id", "CREATE VIEW `CollectionPointBinChangeView` AS SELECT c.street as street, c.housenumber as housenumber, c.zipcode as zipcode, c.city as city, c.cpId as cpId, c.binId as binId, c.volume as volume, c.fractionName as fractionName, c.collectionsPerYear as collectionsPerYear, c.count as count, c.date as date, c.isNew as isNew, c.isDeleted as isDeleted, (SELECT t.id FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptId, (SELECT t.sequence FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptSequence, (SELECT t.tourId FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptTourId, (SELECT t.binInfo FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptBinInfo, (SELECT t.binInfo FROM collectionPointTour as t WHERE c.cpId = t.collectionPointId LIMIT 1) as cptPickupInfo FROM collectionPointBinChange as c");
    // Inner joins drop bins that have no collection point or tour, and they repeat a bin once per
    // tour of its point. Rows sort by tour sequence, then by the address fields descending.
    db.execSQL("CREATE VIEW `BinTourListItemView` AS SELECT bin.id as binId, cp.id as collectionPointId, cp.ownerName as collectionPointOwnerName, cpt.tourId as collectionPointTourTourId, bin.chipnumber as binChipNumber, bin.name as binName, bin.isBlacklisted as binIsBlacklisted, bin.fractionId as binFractionId, cp.street as collectionPointStreet, cp.housenumber as collectionPointHouseNumber, cp.zipcode as collectionPointZipCode, cp.city as collectionPointCity from bin as bin INNER JOIN collectionpoint as cp on bin.collectionPointId = cp.id INNER JOIN collectionpointtour as cpt on cpt.collectionPointId = cp.id ORDER BY cpt.sequence ASC, cp.street DESC, cp.housenumber DESC, cp.zipcode DESC, cp.city DESC");
    // binName is looked up per event by a subquery, so an event whose binId matches no bin still
    // appears, with binName NULL.
    db.execSQL("CREATE VIEW `CollectionEventWithBinView` AS SELECT binId, (SELECT bin.name FROM bin WHERE bin.id = collectionEvent.binId LIMIT 1) as binName, chipnumber, isDeleted, needSync, queueSendUntilMillis, weight, isHex, time, comment, id, localId FROM collectionEvent");
  }
}
