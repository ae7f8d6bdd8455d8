/*
 * The step from 101 to 102 sets lastChange to -1 on tour rows. The condition 1 LIKE 1 is true for
 * every row, so no row is skipped.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MAX_VERSION = 102
private const val MIN_VERSION = 101

val Migration_101_102 = object : Migration(MIN_VERSION, MAX_VERSION) {
	override fun migrate(db: SupportSQLiteDatabase) {
		db.execSQL("UPDATE tour SET lastChange = -1 WHERE 1 LIKE 1")
	}
}
