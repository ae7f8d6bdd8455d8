/*
 * Upgrades from 120 to 121 by dropping and recreating BinListItemView, which lists, for each
 * collectionPointTour row, the bins of that collection point belonging to the tour's first
 * fraction.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 120 to version 121
 * recreates [BinListItemView]
 */
internal val Migration_120_121 = object : Migration(120, 121) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP VIEW IF EXISTS `BinListItemView`")
        // All four joins are inner, so a row appears only when the tour exists, its
        // firstFractionId names an existing fraction, the collection point exists, and a bin of
        // that fraction belongs to the point. A bin matches by localCollectionPointId against the
        // point's localId or by collectionPointId against its id. For example, a point on one tour
        // whose first fraction has two bins there yields two rows.
        db.execSQL(
            "CREATE VIEW `BinListItemView` AS " +
                "SELECT " +
                "tour.id as tourId, " +
                "tour.name as tourName, " +
                "tourFirstFraction.id as tourFirstFractionId, " +
                "tourFirstFraction.name as tourFirstFractionName, " +
                "collectionPoint.id as collectionPointId, " +
                "collectionPoint.ownerName as collectionPointOwnerName, " +
                "binFirstFraction.id as binFirstFractionId, " +
                "binFirstFraction.name as binFirstFractionName, " +
                "binFirstFraction.volume as binFirstFractionVolume, " +
                "binFirstFraction.chipnumber as binFirstFractionChipnumber, " +
                "binFirstFraction.collectionsPerYear as binFirstFractionCollectionsPerYear, " +
                "binFirstFraction.description as binFirstFractionDescription " +
                "FROM collectionPointTour " +
                "INNER JOIN tour ON collectionPointTour.tourId = tour.id " +
                "INNER JOIN fraction as tourFirstFraction ON tourFirstFraction.id = tour.firstFractionId " +
                "INNER JOIN collectionPoint ON collectionPoint.id = collectionPointTour.collectionPointId " +
                "INNER JOIN bin as binFirstFraction ON (binFirstFraction.localCollectionPointId = collectionPoint.localId OR binFirstFraction.collectionPointId = collectionPoint.id) AND binFirstFraction.fractionId = tourFirstFraction.id"
        )
    }
}
