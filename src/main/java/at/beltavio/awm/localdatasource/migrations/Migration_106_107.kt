/*
 * The step from 106 to 107 empties PointRoutePointCollectionPoint without changing its layout. It
 * then sets lastChange to -1 on every PointRoute.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MAX_VERSION = 107
private const val MIN_VERSION = 106

val Migration_106_107 = object : Migration(MIN_VERSION, MAX_VERSION) {
	override fun migrate(db: SupportSQLiteDatabase) {
		db.execSQL("DELETE FROM `PointRoutePointCollectionPoint`");

		// reset lastChange of all point routes
		db.execSQL("UPDATE `PointRoute` SET lastChange = -1 WHERE 1 LIKE 1")
	}
}
