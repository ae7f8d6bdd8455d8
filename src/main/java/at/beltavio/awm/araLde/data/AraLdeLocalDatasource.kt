/*
 * Removes tour mappings whose vehicle no longer exists and reads the open mapping, using vehicle
 * ids from the shared local database and mappings from the feature's own database.
 */
package at.beltavio.awm.araLde.data

import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.awm.localdatasource.LocalDatabase

class AraLdeLocalDatasource (
    private val araLdeDatabase: AraLdeDatabase,
    private val localDatabase: LocalDatabase) {

    suspend fun deleteVehicleHistoryTourMappingsWithoutVehicle() {

        // Every stored vehicle's id is collected and handed to the DAO query, which selects the
        // mappings to delete.
        val vehicleIds = localDatabase.vehicleDao().getAll().map { it.id }
        val vehicleHistoryTourMappings =
            araLdeDatabase.dao().getMappingsWithNoVehicles(vehicleIds)
        araLdeDatabase.dao().deleteVehicleHistoryTourMappings(vehicleHistoryTourMappings)
    }

    suspend fun getOpenVehicleHistoryTourMapping(): VehicleHistoryTourMapping? {
        return araLdeDatabase.dao().getOpenVehicleHistoryTourMapping()
    }
}
