/*
 * The step from 102 to 103 adds an integer column sequence to tour. The DEFAULT 0 fills the
 * existing rows, which lets the column be NOT NULL. It then sets lastChange to -1 on every tour
 * row.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MAX_VERSION = 103
private const val MIN_VERSION = 102

val Migration_102_103 = object : Migration(MIN_VERSION, MAX_VERSION) {
	override fun migrate(db: SupportSQLiteDatabase) {
		db.execSQL("ALTER TABLE `tour` ADD COLUMN `sequence` INTEGER NOT NULL DEFAULT 0")
		db.execSQL("UPDATE tour SET lastChange = -1 WHERE 1 LIKE 1")
	}
}
