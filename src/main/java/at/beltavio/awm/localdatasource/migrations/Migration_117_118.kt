/*
 * Upgrades from 117 to 118 by dropping BinFractionView if it is present and recreating it with the
 * fraction name added as binFractionName.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 117 to version 118
 * recreates [BinFractionView] including 'binFractionName'
 */
internal val Migration_117_118 = object : Migration(117, 118) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP VIEW IF EXISTS `BinFractionView`")
        // The inner join on fractionId keeps only bins whose fractionId matches an existing
        // fraction; bins without a match are absent from the view.
        db.execSQL(
            "CREATE VIEW `BinFractionView` AS " +
                "SELECT bin.id as binId, bin.chipnumber as binChipnumber, bin.volume as binVolume, bin.collectionsPerYear as binCollectionsPerYear, bin.collectionPointId as binCollectionPointId, bin.name as binName, fraction.id as binFractionId, fraction.name as binFractionName " +
                "FROM bin INNER JOIN fraction ON fractionId = fraction.id"
        )
    }
}
