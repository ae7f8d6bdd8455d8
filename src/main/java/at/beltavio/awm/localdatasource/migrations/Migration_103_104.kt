/*
 * The step from 103 to 104 gives each CollectionPointTour row its own optional coordinates and
 * rebuilds CollectionPointRecyclerItemView to expose them. The view joins each tour entry to its
 * collection point. It prefixes tour columns with tour_ and point columns with point_, and orders
 * rows by tour sequence.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MAX_VERSION = 104
private const val MIN_VERSION = 103

val Migration_103_104 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // These are nullable REAL columns defaulting to NULL, so existing rows have no coordinates
        // until something writes them.
        db.execSQL("ALTER TABLE `CollectionPointTour` ADD COLUMN `latitude` REAL DEFAULT NULL")
        db.execSQL("ALTER TABLE `CollectionPointTour` ADD COLUMN `longitude` REAL DEFAULT NULL")

        // The drop must come before the CREATE VIEW below. Without IF EXISTS, this statement
        // throws when the view is missing, and that aborts the migration.
        db.execSQL("DROP VIEW `CollectionPointRecyclerItemView`")
        // The inner join leaves out any tour entry whose collectionPointId matches no collection
        // point. The subquery returns the pointRoutePointId of one link to the point, or NULL when
        // there is none. With several links, LIMIT 1 has no ORDER BY, so which link is returned is
        // not fixed.
        db.execSQL("CREATE VIEW `CollectionPointRecyclerItemView` AS SELECT" +
                " tour.id as tour_id," +
                " tour.tourId as tour_tourId," +
                " tour.collectionPointId as tour_collectionPointId," +
                " tour.sequence as tour_sequence," +
                " tour.pickupInfo as tour_pickupInfo," +
                " tour.binInfo as tour_binInfo," +
                " tour.latitude as tour_latitude," +
                " tour.longitude as tour_longitude," +
                " point.isDeleted as point_isDeleted," +
                " point.needSync as point_needSync," +
                " point.needSync as point_needSync," +
                " point.street as point_street," +
                " point.housenumber as point_housenumber," +
                " point.topnumber as point_topnumber," +
                " point.zipcode as point_zipcode," +
                " point.city as point_city," +
                " point.latitude as point_latitude," +
                " point.longitude as point_longitude," +
                " point.lastChange as point_lastChange," +
                " point.created as point_created," +
                " point.country as point_country," +
                " point.id as point_id," +
                " point.localId as point_localId," +

                " (SELECT prpCp.pointRoutePointId from pointRoutePointCollectionPoint as prpCp WHERE prpCp.collectionPointId = point.id AND prpCp.pointRoutePointId NOT NULL LIMIT 1)" +
                " as crpCp_pointRoutePointId" +

                " FROM collectionPointTour as tour" +
                " INNER JOIN collectionPoint as point ON tour.collectionPointId = point.id" +
                " GROUP BY tour_id, point_id" +
                " ORDER BY tour_sequence ASC" +
                "")
    }
}
