/*
 * Room migration from version 135 to 136 that rebuilds the Log table by copying its rows into a
 * new table, dropping the old table and renaming the copy to Log.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The getter builds a new Migration object each time the property is read, always for versions 135
 * to 136.
 */
val keepLogDummyMigration: Migration get() {
    val minVersion = 135
    val maxVersion = minVersion.plus(1)

    return object : Migration(minVersion, maxVersion) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE Log_Backup (id TEXT NOT NULL, timestamp INTEGER NOT NULL, level INTEGER NOT NULL, tag TEXT, message TEXT NOT NULL, longitude DOUBLE, latitude DOUBLE, PRIMARY KEY (id))")
            // The columns are listed in the new table's order, so each value lands in the same
            // column. A row that breaks a NOT NULL or primary key rule in the new table makes the
            // insert, and with it the migration, fail.
            db.execSQL("INSERT INTO Log_Backup SELECT id, timestamp, level, tag, message, longitude, latitude FROM Log")
            // The old table is dropped before the rename, because renaming to Log would fail while
            // a table with that name still exists.
            db.execSQL("DROP TABLE Log")
            db.execSQL("ALTER TABLE Log_Backup RENAME TO Log")
        }
    }
}
