/*
 * The step from 134 to 135 changes data only; no table or column changes. The updates have no
 * WHERE clause, so they touch every row.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_134_135 = object : Migration(134, 135) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // reset lastChange of all bins, fractions and collection points
        db.execSQL("UPDATE Bin SET lastChange = 0");
        db.execSQL("UPDATE Fraction SET lastChange = 0");
        db.execSQL("UPDATE CollectionPoint SET lastChange = 0");
    }
}
