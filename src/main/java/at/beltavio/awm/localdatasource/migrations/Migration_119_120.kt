/*
 * Upgrades from 119 to 120. It discards collection points that have no pending sync, adds the
 * nullable ownerName column to CollectionPoint, and rebuilds BinTourListItemView and
 * CollectionPointRecyclerItemView. Each view is dropped with IF EXISTS first, so the step also
 * works when a view is absent.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 119 to version 120
 * added 'ownerName' to [CollectionPoint], [CollectionPointRecyclerItemView]
 * and recreates [BinTourListItemView]
 */
internal val Migration_119_120 = object : Migration(119, 120) {
    // Order matters here: ownerName must exist before the CollectionPointRecyclerItemView SQL that
    // selects point.ownerName is executed.
    override fun migrate(db: SupportSQLiteDatabase) {
        // remove collection points that have no pending local changes
        db.execSQL("DELETE FROM `CollectionPoint` WHERE `needSync` IS NULL OR `needSync` = 0")
        // Collection points that the DELETE above keeps, those whose needSync is neither NULL nor
        // 0, get ownerName NULL from this ADD COLUMN.
        db.execSQL("ALTER TABLE `CollectionPoint` ADD COLUMN `ownerName` TEXT DEFAULT NULL")

        /** ATTENTION
         *  if you change this view, please check if you want to change the BinTourListItem too !! **/
        db.execSQL("DROP VIEW IF EXISTS `BinTourListItemView`")
        // The new view uses camelCase column names such as binChipNumber and
        // collectionPointTourTourId. Each bin appears once per collectionPointTour row of its
        // collection point, so a point on two tours lists its bins twice, ordered by tour sequence
        // ascending, then by street, house number, zip code and city descending.
        db.execSQL(
            "CREATE VIEW `BinTourListItemView` AS " +
                "SELECT bin.id as binId, cp.id as collectionPointId, cpt.tourId as collectionPointTourTourId, bin.chipnumber as binChipNumber, bin.name as binName, bin.isBlacklisted as binIsBlacklisted, cp.street as collectionPointStreet, cp.housenumber as collectionPointHouseNumber, cp.zipcode as collectionPointZipCode, cp.city as collectionPointCity " +
                "from bin as bin " +
                "INNER JOIN collectionpoint as cp on bin.collectionPointId = cp.id " +
                "INNER JOIN collectionpointtour as cpt on cpt.collectionPointId = cp.id " +
                "ORDER BY cpt.sequence ASC, cp.street DESC, cp.housenumber DESC, cp.zipcode DESC, cp.city DESC"
        )

        /** ATTENTION
         *  if you change this view, please check if you want to change the CollectionPointTourRecyclerItem too !! **/
        db.execSQL("DROP VIEW IF EXISTS `CollectionPointRecyclerItemView`")
        // Same columns as before plus point_ownerName. Grouping by tour_id and point_id keeps one
        // row per tour entry, and crpCp_pointRoutePointId is NULL when no
        // pointRoutePointCollectionPoint row matches both the point and the tour.
        db.execSQL(
            "CREATE VIEW `CollectionPointRecyclerItemView` AS " +
                "SELECT tour.id as tour_id, " +
                "tour.tourId as tour_tourId, " +
                "tour.collectionPointId as tour_collectionPointId, " +
                "tour.sequence as tour_sequence, " +
                "tour.pickupInfo as tour_pickupInfo, " +
                "tour.binInfo as tour_binInfo, " +
                "tour.latitude as tour_latitude, " +
                "tour.longitude as tour_longitude, " +
                "point.isDeleted as point_isDeleted, " +
                "point.needSync as point_needSync, " +
                "point.needSync as point_needSync, " +
                "point.street as point_street, " +
                "point.housenumber as point_housenumber, " +
                "point.topnumber as point_topnumber, " +
                "point.zipcode as point_zipcode, " +
                "point.city as point_city, " +
                "point.latitude as point_latitude, " +
                "point.longitude as point_longitude, " +
                "point.lastChange as point_lastChange, " +
                "point.created as point_created, " +
                "point.country as point_country, " +
                "point.id as point_id, " +
                "point.localId as point_localId, " +
                "point.ownerName as point_ownerName, " +
                "(SELECT prpCp.pointRoutePointId from pointRoutePointCollectionPoint as prpCp WHERE prpCp.collectionPointId = point.id AND prpCp.tourId = tour.tourId LIMIT 1) as crpCp_pointRoutePointId " +
                "FROM collectionPointTour as tour " +
                "INNER JOIN collectionPoint as point ON tour.collectionPointId = point.id " +
                "GROUP BY tour_id, point_id " +
                "ORDER BY tour_sequence ASC"
        )
    }
}
