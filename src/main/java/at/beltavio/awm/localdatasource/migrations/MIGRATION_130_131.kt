/*
 * Recreates BinFractionView in the step from 130 to 131, so that each bin row carries its
 * fraction's id and name under bin-prefixed aliases.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_130_131 = object : Migration(130, 131) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The view must be dropped first, because CREATE VIEW fails when the name already exists.
        // IF EXISTS keeps this drop from failing when there is no view yet.
        db.execSQL("DROP VIEW IF EXISTS `BinFractionView`");
        // The inner join leaves out any bin that has no matching fraction.
        db.execSQL("CREATE VIEW `BinFractionView` AS SELECT " +
                "bin.id as binId, " +
                "bin.localId as binLocalId, " +
                "bin.chipnumber as binChipnumber, " +
                "bin.volume as binVolume, " +
                "bin.collectionsPerYear as binCollectionsPerYear, " +
                "bin.collectionPointId as binCollectionPointId, " +
                "bin.name as binName, " +
                "bin.description as binDescription, " +
                "fraction.id as binFractionId, " +
                "fraction.name as binFractionName " +
                "FROM bin INNER JOIN fraction ON fractionId = fraction.id");
    }
}
