/*
 * Brings the schema from 128 to 129 by rebuilding DriverComment twice, using the create, copy,
 * drop, rename sequence that SQLite needs for table-level changes. The first pass keeps the same
 * eleven columns. The second pass adds a foreign key, so that while foreign key enforcement is on,
 * deleting a Vehicle row sets vehicleId to NULL on that vehicle's comments.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_128_129 = object : Migration(128, 129) {
  override fun migrate(db: SupportSQLiteDatabase) {

    db.execSQL("""
    CREATE TABLE DriverComment_new (
        cpId INTEGER,
        latitude REAL NOT NULL,
        longitude REAL NOT NULL,
        time INTEGER NOT NULL,
        vehicleId INTEGER,
        tourId INTEGER NOT NULL,
        comment TEXT,
        imgs TEXT NOT NULL,
        binId INTEGER,
        isBinEmptied INTEGER,
        id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL
    )""".trimIndent())

    // The id column is copied explicitly, so every comment keeps its identifier and the
    // AUTOINCREMENT counter continues above the largest copied id.
    db.execSQL("""
INSERT INTO DriverComment_new (cpId, latitude, longitude, time, vehicleId, tourId, comment, imgs, binId, isBinEmptied, id)
SELECT cpId, latitude, longitude, time, vehicleId, tourId, comment, imgs, binId, isBinEmptied, id FROM DriverComment""".trimIndent())

    db.execSQL("""
DROP TABLE DriverComment""".trimIndent())

    // After this rename the name DriverComment_new is free again, and the second pass below relies
    // on that.
    db.execSQL("""
ALTER TABLE DriverComment_new RENAME TO DriverComment""".trimIndent())


// Fremdschlüssel
    db.execSQL("""
    CREATE TABLE DriverComment_new (
        cpId INTEGER,
        latitude REAL NOT NULL,
        longitude REAL NOT NULL,
        time INTEGER NOT NULL,
        vehicleId INTEGER,
        tourId INTEGER NOT NULL,
        comment TEXT,
        imgs TEXT NOT NULL,
        binId INTEGER,
        isBinEmptied INTEGER,
        id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
        FOREIGN KEY(vehicleId) REFERENCES Vehicle(id) ON DELETE SET NULL
    )"""
        .trimIndent())

    db.execSQL("""
INSERT INTO DriverComment_new (cpId, latitude, longitude, time, vehicleId, tourId, comment, imgs, binId, isBinEmptied, id)
SELECT cpId, latitude, longitude, time, vehicleId, tourId, comment, imgs, binId, isBinEmptied, id FROM DriverComment"""
        .trimIndent())

    db.execSQL("""
DROP TABLE DriverComment"""
        .trimIndent())

    db.execSQL("""
ALTER TABLE DriverComment_new RENAME TO DriverComment"""
        .trimIndent())
  }
}

fun getMIGRATION_128_129(): Migration {
  return MIGRATION_128_129
}
