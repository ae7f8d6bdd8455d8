/*
 * Upgrades the local Room database from version 107 to 108 by wiping every point route and
 * collection point table, then dropping and recreating PointRoutePointCollectionPoint and
 * rebuilding CollectionPointRecyclerItemView so that it exposes a linked point route point for
 * each row. The deletes run before the drop and the view rebuild, so the new table and view start
 * out over empty data.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room picks this migration only when the stored version equals MIN_VERSION and the target is
 * MAX_VERSION; both constants are private to the file, so each migration file can reuse the names.
 */
private const val MIN_VERSION = 107
private const val MAX_VERSION = 108

/**
 * Migration from database version 107 to version 108
 * recreating table pointRoutePointCollectionPoint
 * & adding crpCp_pointRoutePointId column to CollectionPointRecyclerItemView
 */
internal val Migration_107_108 = object : Migration(MIN_VERSION, MAX_VERSION) {
    // After this runs, the new table's key is the triple pointRoutePointId, collectionPointId and
    // tourId, so the same pair may appear once per tour. Only pointRoutePointId and tourId are
    // foreign keys with ON DELETE CASCADE. The view's subquery takes, with LIMIT 1, one
    // pointRoutePointId for each tour row, or NULL when none matches.
    override fun migrate(db: SupportSQLiteDatabase) {
        // delete all point route related data
        db.execSQL("DELETE FROM `PointRoute`")
        db.execSQL("DELETE FROM `PointRoutePoint`")
        db.execSQL("DELETE FROM `PointRoutePointCollectionPoint`")

        // delete all collection point related data
        db.executeAll(
            "DELETE FROM `Bin`",
            "DELETE FROM `CollectionPoint`",
            "DELETE FROM `CollectionPointTour`",
            "DELETE FROM `CollectionPointBinChange`"
        )

        // recreate pointRoutePointCollectionPoint and collectionPointRecyclerItem
        db.executeAll(
            "DROP TABLE PointRoutePointCollectionPoint",
            "CREATE TABLE `PointRoutePointCollectionPoint` (`pointRoutePointId` INTEGER NOT NULL, `collectionPointId` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, PRIMARY KEY(`pointRoutePointId`, `collectionPointId`, `tourId`), FOREIGN KEY(`pointRoutePointId`) REFERENCES `PointRoutePoint`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tourId`) REFERENCES `Tour`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "DROP VIEW `CollectionPointRecyclerItemView`",
            "CREATE VIEW `CollectionPointRecyclerItemView` AS SELECT tour.id as tour_id, tour.tourId as tour_tourId, tour.collectionPointId as tour_collectionPointId, tour.sequence as tour_sequence, tour.pickupInfo as tour_pickupInfo, tour.binInfo as tour_binInfo, tour.latitude as tour_latitude, tour.longitude as tour_longitude, point.isDeleted as point_isDeleted, point.needSync as point_needSync, point.needSync as point_needSync, point.street as point_street, point.housenumber as point_housenumber, point.topnumber as point_topnumber, point.zipcode as point_zipcode, point.city as point_city, point.latitude as point_latitude, point.longitude as point_longitude, point.lastChange as point_lastChange, point.created as point_created, point.country as point_country, point.id as point_id, point.localId as point_localId, (SELECT prpCp.pointRoutePointId from pointRoutePointCollectionPoint as prpCp WHERE prpCp.collectionPointId = point.id AND prpCp.tourId = tour.tourId LIMIT 1) as crpCp_pointRoutePointId FROM collectionPointTour as tour INNER JOIN collectionPoint as point ON tour.collectionPointId = point.id GROUP BY tour_id, point_id ORDER BY tour_sequence ASC"
        )
    }
}
