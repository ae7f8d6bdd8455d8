/*
 * Brings the schema from 127 to 128: Bin gains two nullable owner columns, BinTourListItemView is
 * recreated to expose them, and Fraction gains a parentId that refers to another fraction. SQLite
 * cannot add a foreign key to an existing table. So Fraction is rebuilt as new_Fraction, filled
 * from the old table with parentId left NULL on every copied row, and renamed over it.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val Migration_127_128 = object : Migration(127, 128) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // addColumn
        db.execSQL("ALTER TABLE `Bin` ADD COLUMN `ownerName` TEXT DEFAULT NULL")
        db.execSQL("ALTER TABLE `Bin` ADD COLUMN `ownerNumber` TEXT DEFAULT NULL")
        // dropView
        db.execSQL("DROP VIEW IF EXISTS `BinTourListItemView`")
        // createView
        db.execSQL("CREATE VIEW `BinTourListItemView` AS SELECT bin.id as binId, cp.id as collectionPointId, cp.ownerName as collectionPointOwnerName, cpt.tourId as collectionPointTourTourId, bin.chipnumber as binChipNumber, bin.name as binName, bin.isBlacklisted as binIsBlacklisted, bin.fractionId as binFractionId, bin.ownerName as binOwnerName, bin.ownerNumber as binOwnerNumber, cp.street as collectionPointStreet, cp.housenumber as collectionPointHouseNumber, cp.zipcode as collectionPointZipCode, cp.city as collectionPointCity from bin as bin INNER JOIN collectionpoint as cp on bin.collectionPointId = cp.id INNER JOIN collectionpointtour as cpt on cpt.collectionPointId = cp.id ORDER BY cpt.sequence ASC, cp.street DESC, cp.housenumber DESC, cp.zipcode DESC, cp.city DESC")

/* FRACTION */
        db.execSQL("ALTER TABLE Fraction ADD COLUMN parentId INTEGER DEFAULT NULL")

// Fraction Tabelle neu erstellen, um ein Fremdschlüssel hinzuzufügen
        db.execSQL("""
      CREATE TABLE new_Fraction (
          id INTEGER PRIMARY KEY NOT NULL,
          lastChange INTEGER NOT NULL,
          name TEXT NOT NULL,
          shortName TEXT,
          category INTEGER,
          externalId TEXT,
          parentId INTEGER,
          FOREIGN KEY(parentId) REFERENCES Fraction(id) ON DELETE NO ACTION
      )
    """.trimIndent())
// Alte Daten in die neue Tabelle kopieren
        db.execSQL("""
      INSERT INTO new_Fraction (id, lastChange, name, shortName, category, externalId)
      SELECT id, lastChange, name, shortName, category, externalId FROM Fraction
    """.trimIndent())
// Alte Tabelle löschen
        db.execSQL("DROP TABLE Fraction")
// Neue Tabelle umbenennen
        db.execSQL("PRAGMA legacy_alter_table=ON")
        // After the rename, REFERENCES Fraction(id) resolves to this same table, which makes
        // parentId a self-reference.
        db.execSQL("ALTER TABLE new_Fraction RENAME TO Fraction")
    } // Migrate
} // Migration

/**
 * Create Migration for Version 127 to 128
 */
fun getMigration_127_128(): Migration {
    return Migration_127_128
}
