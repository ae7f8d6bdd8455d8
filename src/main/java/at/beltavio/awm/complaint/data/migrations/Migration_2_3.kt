/*
 * Upgrades schema 2 to 3 by adding a nullable sequence column to ComplaintOrder, which existing
 * rows get as NULL.
 */
package at.beltavio.awm.complaint.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `ComplaintOrder` ADD COLUMN " +
                "`sequence` INTEGER DEFAULT NULL")
    }
}
