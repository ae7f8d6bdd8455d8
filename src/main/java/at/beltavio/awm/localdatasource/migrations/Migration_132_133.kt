/*
 * Brings the schema from 132 to 133: it adds new nullable columns on bin and CollectionPoint,
 * rebuilds the Fraction table, and recreates CollectionPointRecyclerItemView so it exposes the new
 * collection point fields. Fraction is renamed aside first so the replacement can be created
 * directly under its final name. The replacement is then filled from the renamed copy, and that
 * copy is dropped.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_132_133 = object : Migration(132, 133) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE `bin` ADD COLUMN `serviceName` TEXT DEFAULT NULL")
    db.execSQL("ALTER TABLE `CollectionPoint` ADD COLUMN `pickupPointDescription` TEXT DEFAULT NULL")
    db.execSQL("ALTER TABLE `CollectionPoint` ADD COLUMN `comment` TEXT DEFAULT NULL")
    db.execSQL("ALTER TABLE `CollectionPoint` ADD COLUMN `ownerNumber` TEXT DEFAULT NULL")

    db.execSQL("ALTER TABLE Fraction RENAME TO Fraction_temp")

    // The column is spelled shortname here while the copy reads shortName. SQLite matches column
    // names without regard to case, so the values carry over.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Fraction` (`id` INTEGER NOT NULL, `lastChange` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortname` TEXT, `category` INTEGER, `externalId` TEXT, `parentId` INTEGER, `color` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentId`) REFERENCES `Fraction`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")

    db.execSQL("""
            INSERT INTO Fraction (id, lastChange, name, shortname, category, externalId, parentId, color)
            SELECT id, lastChange, name, shortName, category, externalId, parentId, color
            FROM Fraction_temp
        """)
    db.execSQL("DROP TABLE Fraction_temp")

    db.execSQL("DROP VIEW IF EXISTS `CollectionPointRecyclerItemView`")
    // Each collectionPointTour row joined to its collection point gives one row. The GROUP BY
    // collapses these to one per tour and point pair, ordered by sequence. The subquery picks one
    // linked pointRoutePointId for the same point and tour, or NULL when no link row exists.
    db.execSQL("CREATE VIEW `CollectionPointRecyclerItemView` AS SELECT tour.id as tour_id, tour.tourId as tour_tourId, tour.collectionPointId as tour_collectionPointId, tour.sequence as tour_sequence, tour.pickupInfo as tour_pickupInfo, tour.binInfo as tour_binInfo, tour.latitude as tour_latitude, tour.longitude as tour_longitude, point.isDeleted as point_isDeleted, point.needSync as point_needSync, point.needSync as point_needSync, point.street as point_street, point.housenumber as point_housenumber, point.topnumber as point_topnumber, point.zipcode as point_zipcode, point.city as point_city, point.latitude as point_latitude, point.longitude as point_longitude, point.lastChange as point_lastChange, point.created as point_created, point.country as point_country, point.id as point_id, point.localId as point_localId, point.ownerName as point_ownerName, point.ownerNumber as point_ownerNumber, point.pickupPointDescription as point_pickupPointDescription, (SELECT prpCp.pointRoutePointId from pointRoutePointCollectionPoint as prpCp WHERE prpCp.collectionPointId = point.id AND prpCp.tourId = tour.tourId LIMIT 1) as crpCp_pointRoutePointId FROM collectionPointTour as tour INNER JOIN collectionPoint as point ON tour.collectionPointId = point.id GROUP BY tour_id, point_id ORDER BY tour_sequence ASC")
  }
}

fun getMIGRATION_132_133(): Migration {
  return MIGRATION_132_133
}
