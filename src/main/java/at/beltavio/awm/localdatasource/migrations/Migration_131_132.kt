/*
 * Brings the schema from 131 to 132: Fraction gains a nullable color, every fraction's lastChange
 * is set to 0, and BinFractionView is recreated to also return the bin description and the
 * fraction color.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_131_132 = object : Migration(131, 132) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("ALTER TABLE `Fraction` ADD COLUMN `color` TEXT DEFAULT NULL")

    // There is no WHERE clause, so all rows get the same value, 0, whatever they held before.
    db.execSQL("UPDATE Fraction SET lastChange = 0")

    db.execSQL("DROP VIEW IF EXISTS `BinFractionView`")
    db.execSQL("CREATE VIEW `BinFractionView` AS SELECT bin.id as binId, bin.localId as binLocalId, bin.chipnumber as binChipnumber, bin.volume as binVolume, bin.collectionsPerYear as binCollectionsPerYear, bin.collectionPointId as binCollectionPointId, bin.name as binName, bin.description as binDescription, fraction.id as binFractionId, fraction.name as binFractionName, fraction.color as binFractionColor FROM bin INNER JOIN fraction ON fractionId = fraction.id")
  }
}

fun getMIGRATION_131_132(): Migration {
  return MIGRATION_131_132
}
