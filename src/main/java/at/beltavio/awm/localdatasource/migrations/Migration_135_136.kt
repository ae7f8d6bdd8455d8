/*
 * Brings the schema from 135 to 136 by moving every RouteStatus row into the new RouteStatusEntry
 * table and then dropping RouteStatus.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_135_136 = object : Migration(135, 136) {
  override fun migrate(db: SupportSQLiteDatabase) {
    db.execSQL("""CREATE TABLE IF NOT EXISTS `RouteStatusEntry` (`latitude` REAL, `longitude` REAL, `vehicleId` INTEGER NOT NULL, `tourId` INTEGER NOT NULL, `collectionPointId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `date` INTEGER, `lastChange` TEXT, `status` INTEGER NOT NULL, `sessionKey` TEXT, `needSync` INTEGER NOT NULL, `id` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)""")

    // Each copied row gets a NULL id, needSync 1 and a fresh localId from AUTOINCREMENT, so when
    // the table starts empty, three old rows become localIds 1, 2 and 3. lastChange and sessionKey
    // stay NULL.
    db.execSQL("""INSERT INTO RouteStatusEntry (latitude, longitude, vehicleId, tourId, collectionPointId, sequence, date, status, id, needSync) SELECT latitude, longitude, vehicleId, tourId, collectionPointId, sequence, date, status, NULL AS id, 1 AS needSync FROM RouteStatus""")

    db.execSQL("DROP TABLE RouteStatus")
  }
}

fun getMIGRATION_135_136(): Migration {
  return MIGRATION_135_136
}
