/*
 * The step from 104 to 105 changes EmployeeHistory in four steps: create a new table, copy the
 * rows over, drop the old table, then rename the new one into its place.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MAX_VERSION = 105
private const val MIN_VERSION = 104

/**
 * Rebuilds EmployeeHistory with the column mileage renamed to mileageInKm
 */
val Migration_104_105 = object : Migration(MIN_VERSION, MAX_VERSION) {
	override fun migrate(db: SupportSQLiteDatabase) {
		db.execSQL("CREATE TABLE `EmployeeHistory_Backup` (`employeeId` INTEGER NOT NULL, `vehicleId` INTEGER NOT NULL, `workType` INTEGER NOT NULL, `workEvent` INTEGER NOT NULL, `time` TEXT NOT NULL, `tourId` INTEGER, `mileageInKm` REAL, `compensationOvertime` INTEGER, `groupTs` INTEGER NOT NULL, `needSync` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
		// INSERT without a column list matches columns by position, so the SELECT order must
		// follow the new table's layout; mileage lands in mileageInKm. The ids are copied as they
		// are.
		db.execSQL("INSERT INTO EmployeeHistory_Backup SELECT employeeId, vehicleId, workType, workEvent, time, tourId, mileage, compensationOvertime, groupTs, needSync, id FROM EmployeeHistory")
		// The old table must be dropped before the rename, so that the name EmployeeHistory is
		// free.
		db.execSQL("DROP TABLE EmployeeHistory")
		db.execSQL("ALTER TABLE EmployeeHistory_Backup RENAME TO EmployeeHistory")
	}
}
