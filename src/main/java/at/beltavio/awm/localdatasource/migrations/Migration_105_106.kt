/*
 * The step from 105 to 106 recreates PointRoutePointCollectionPoint with a cascading foreign key
 * to PointRoutePoint. It then sets lastChange to -1 on every PointRoute.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MAX_VERSION = 106
private const val MIN_VERSION = 105

val Migration_105_106 = object : Migration(MIN_VERSION, MAX_VERSION) {
	override fun migrate(db: SupportSQLiteDatabase) {
		// Dropping the table discards every stored link; no rows are copied over.
		db.execSQL("DROP TABLE `PointRoutePointCollectionPoint`");
		// With pointRoutePointId as the whole primary key, each route point can hold only one
		// link. Deleting a PointRoutePoint deletes its link row when foreign keys are enforced.
		db.execSQL("CREATE TABLE `PointRoutePointCollectionPoint` (`pointRoutePointId` INTEGER NOT NULL, `collectionPointId` INTEGER NOT NULL, PRIMARY KEY(`pointRoutePointId`), FOREIGN KEY(`pointRoutePointId`) REFERENCES `PointRoutePoint`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");

		// reset lastChange of all point routes
		db.execSQL("UPDATE `PointRoute` SET lastChange = -1 WHERE 1 LIKE 1")
	}
}
