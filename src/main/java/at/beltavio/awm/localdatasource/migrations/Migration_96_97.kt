/*
 * Room upgrade step from version 96 to 97 that creates two read-only views joining tours,
 * collection points, fractions and bins; no table data is changed.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 96
private const val MAX_VERSION = 97
val Migration_96_97 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // BinListItemView gives one row per collectionPointTour link and per bin at that point
        // whose fraction is the tour's first fraction, so a point with two such bins yields two
        // rows. A bin matches the point through either its local or its server collection point
        // key. Because every join is INNER, a link with no matching tour, fraction, point or bin
        // produces no row.
        db.execSQL("CREATE VIEW `BinListItemView` AS SELECT tour.id as tourId, tour.name as tourName, tourFirstFraction.id as tourFirstFractionId, tourFirstFraction.name as tourFirstFractionName, collectionPoint.id as collectionPointId, binFirstFraction.id as binFirstFractionId, binFirstFraction.name as binFirstFractionName, binFirstFraction.volume as binFirstFractionVolume FROM collectionPointTour INNER JOIN tour ON collectionPointTour.tourId = tour.id INNER JOIN fraction as tourFirstFraction ON tourFirstFraction.id = tour.firstFractionId INNER JOIN collectionPoint ON collectionPoint.id = collectionPointTour.collectionPointId INNER JOIN bin as binFirstFraction ON (binFirstFraction.localCollectionPointId = collectionPoint.localId OR binFirstFraction.collectionPointId = collectionPoint.id) AND binFirstFraction.fractionId = tourFirstFraction.id")
        // Each link and its point are flattened into prefixed columns, grouped by link id and
        // point id and ordered by tour_sequence. The pointRoutePointId comes from a correlated
        // subquery taking one non-null match for the point, or NULL when there is none; LIMIT 1
        // keeps it to one value when several rows match.
        db.execSQL("CREATE VIEW `CollectionPointRecyclerItemView` AS SELECT tour.id as tour_id, tour.tourId as tour_tourId, tour.collectionPointId as tour_collectionPointId, tour.sequence as tour_sequence, tour.pickupInfo as tour_pickupInfo, tour.binInfo as tour_binInfo, point.isDeleted as point_isDeleted, point.needSync as point_needSync, point.needSync as point_needSync, point.street as point_street, point.housenumber as point_housenumber, point.topnumber as point_topnumber, point.zipcode as point_zipcode, point.city as point_city, point.latitude as point_latitude, point.longitude as point_longitude, point.lastChange as point_lastChange, point.created as point_created, point.country as point_country, point.id as point_id, point.localId as point_localId, (SELECT prpCp.pointRoutePointId from pointRoutePointCollectionPoint as prpCp WHERE prpCp.collectionPointId = point.id AND prpCp.pointRoutePointId NOT NULL LIMIT 1) as crpCp_pointRoutePointId FROM collectionPointTour as tour INNER JOIN collectionPoint as point ON tour.collectionPointId = point.id GROUP BY tour_id, point_id ORDER BY tour_sequence ASC")
    }
}
