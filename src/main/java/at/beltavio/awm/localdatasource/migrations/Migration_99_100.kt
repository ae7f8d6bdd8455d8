/*
 * Room upgrade step from version 99 to 100 that replaces BinListItemView with a definition that
 * exposes three more bin columns. SQLite cannot alter a view in place, so the view is dropped and
 * created again.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 99
private const val MAX_VERSION = 100
val Migration_99_100 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // DROP VIEW without IF EXISTS fails when the view is absent, so this relies on the 96 to
        // 97 step having created it.
        db.execSQL("DROP VIEW `BinListItemView`")
        // The joins and conditions match the earlier definition; only the matching bin's
        // chipnumber, collectionsPerYear and description are added to the selected columns.
        db.execSQL("CREATE VIEW `BinListItemView` AS SELECT tour.id as tourId, tour.name as tourName, tourFirstFraction.id as tourFirstFractionId, tourFirstFraction.name as tourFirstFractionName, collectionPoint.id as collectionPointId, binFirstFraction.id as binFirstFractionId, binFirstFraction.name as binFirstFractionName, binFirstFraction.volume as binFirstFractionVolume, binFirstFraction.chipnumber as binFirstFractionChipnumber, binFirstFraction.collectionsPerYear as binFirstFractionCollectionsPerYear, binFirstFraction.description as binFirstFractionDescription FROM collectionPointTour INNER JOIN tour ON collectionPointTour.tourId = tour.id INNER JOIN fraction as tourFirstFraction ON tourFirstFraction.id = tour.firstFractionId INNER JOIN collectionPoint ON collectionPoint.id = collectionPointTour.collectionPointId INNER JOIN bin as binFirstFraction ON (binFirstFraction.localCollectionPointId = collectionPoint.localId OR binFirstFraction.collectionPointId = collectionPoint.id) AND binFirstFraction.fractionId = tourFirstFraction.id")
    }
}
