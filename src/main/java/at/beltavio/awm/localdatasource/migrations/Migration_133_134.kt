/*
 * Brings the schema from 133 to 134 by adding a nullable locationInformation column to
 * CollectionPoint and recreating CollectionPointRecyclerItemView so it returns that column as
 * point_locationInformation. Existing rows read NULL for the new column. The column must exist
 * before the view is created, since the view selects it. The rest of the view's select list,
 * grouping and order are the same as in the 133 definition.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_133_134 = object : Migration(133, 134) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE `CollectionPoint` ADD COLUMN `locationInformation` TEXT DEFAULT NULL")

    // SQLite has no statement to alter a view, so adding one output column means dropping and
    // recreating the whole definition.
    db.execSQL("DROP VIEW IF EXISTS `CollectionPointRecyclerItemView`")
    db.execSQL("CREATE VIEW `CollectionPointRecyclerItemView` AS SELECT tour.id as tour_id, tour.tourId as tour_tourId, tour.collectionPointId as tour_collectionPointId, tour.sequence as tour_sequence, tour.pickupInfo as tour_pickupInfo, tour.binInfo as tour_binInfo, tour.latitude as tour_latitude, tour.longitude as tour_longitude, point.isDeleted as point_isDeleted, point.needSync as point_needSync, point.needSync as point_needSync, point.street as point_street, point.housenumber as point_housenumber, point.topnumber as point_topnumber, point.zipcode as point_zipcode, point.city as point_city, point.latitude as point_latitude, point.longitude as point_longitude, point.lastChange as point_lastChange, point.created as point_created, point.country as point_country, point.id as point_id, point.localId as point_localId, point.ownerName as point_ownerName, point.ownerNumber as point_ownerNumber, point.pickupPointDescription as point_pickupPointDescription, point.locationInformation as point_locationInformation, (SELECT prpCp.pointRoutePointId from pointRoutePointCollectionPoint as prpCp WHERE prpCp.collectionPointId = point.id AND prpCp.tourId = tour.tourId LIMIT 1) as crpCp_pointRoutePointId FROM collectionPointTour as tour INNER JOIN collectionPoint as point ON tour.collectionPointId = point.id GROUP BY tour_id, point_id ORDER BY tour_sequence ASC")
  }
}

fun getMIGRATION_133_134(): Migration {
  return MIGRATION_133_134
}
