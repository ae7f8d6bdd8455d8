/*
 * Adds a nullable text column endOfTourMessage to tour in the step from 100 to 101; existing rows
 * get NULL.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MAX_VERSION = 101
private const val MIN_VERSION = 100

val Migration_100_101 = object : Migration(MIN_VERSION, MAX_VERSION) {
	override fun migrate(db: SupportSQLiteDatabase) {
		db.execSQL("ALTER TABLE `tour` ADD COLUMN `endOfTourMessage` TEXT")
	}
}
