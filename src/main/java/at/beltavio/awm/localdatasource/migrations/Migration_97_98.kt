/*
 * Room upgrade step from version 97 to 98 that creates BinFractionView, which pairs selected bin
 * columns with the id and name of the bin's fraction.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 97
private const val MAX_VERSION = 98
val Migration_97_98 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // As an inner join, this leaves out any bin whose fractionId matches no fraction row.
        db.execSQL("CREATE VIEW `BinFractionView` AS SELECT bin.id as binId, bin.chipnumber as binChipnumber, bin.volume as binVolume, bin.collectionsPerYear as binCollectionsPerYear, bin.collectionPointId as binCollectionPointId, fraction.id as binFractionId, fraction.name as binFractionName FROM bin INNER JOIN fraction ON fractionId = fraction.id")
    }
}
