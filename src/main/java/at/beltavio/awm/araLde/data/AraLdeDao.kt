/*
 * Room access to two tables: vehicle-to-tour mappings with optional begin and end text, and one
 * pending-sync row per mapping, keyed by that mapping's id. Suspend methods use Room's coroutine
 * support. The plain functions run their query on whichever thread calls them.
 */
package at.beltavio.awm.araLde.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMappingSync

@Dao
interface AraLdeDao {
    //region VehicleHistoryTourMapping
    @Insert
    suspend fun insertVehicleHistoryTourMapping(vehicleHistoryTourMapping: VehicleHistoryTourMapping): Long

    @Update
    suspend fun updateVehicleHistoryTourMapping(vehicleHistoryTourMapping: VehicleHistoryTourMapping)

    @Delete
    suspend fun deleteVehicleHistoryTourMappings(mappings: List<VehicleHistoryTourMapping>)

    /**
     * A mapping is open once it has begun and has not yet ended. If several are open, the latest
     * begin wins, and null means none is open.
     */
    @Query(
        "SELECT * FROM VehicleHistoryTourMapping WHERE `begin` is not null AND `end` IS NULL ORDER BY `begin` DESC LIMIT 1")
    fun getOpenVehicleHistoryTourMapping(): VehicleHistoryTourMapping?

    @Query("SELECT * FROM VehicleHistoryTourMapping WHERE id = :id")
    suspend fun getVehicleHistoryTourMappingOnce(id: Int): VehicleHistoryTourMapping?

    @Query("SELECT * FROM VehicleHistoryTourMapping WHERE id = :id")
    fun getVehicleHistoryTourMapping(id: Int): VehicleHistoryTourMapping?

    @Query("SELECT * FROM VehicleHistoryTourMapping WHERE begin is not null ORDER BY begin DESC")
    fun getVehicleHistoryTourMappingsOnce(): List<VehicleHistoryTourMapping>

    /**
     * Deleting a mapping also deletes its sync row through the cascading foreign key.
     */
    @Query("DELETE FROM VehicleHistoryTourMapping WHERE id = :id")
    suspend fun deleteVehicleHistoryTourMapping(id: Int)

    @Query("DELETE FROM VehicleHistoryTourMapping")
    suspend fun deleteAllVehicleHistoryTourMappings()

    /**
     * Finds mappings whose vehicleId is not in the given list. An empty list returns every
     * mapping.
     */
    @Query("SELECT * FROM VehicleHistoryTourMapping WHERE vehicleId NOT IN (:vehicles)")
    suspend fun getMappingsWithNoVehicles(vehicles: List<Int>): List<VehicleHistoryTourMapping>

    //endregion

    //region VehicleHistoryTourMappingSync
    @Insert
    suspend fun insertVehicleHistoryTourMappingSync(vehicleHistoryTourMappingSync: VehicleHistoryTourMappingSync)

    /**
     * The mapping id is the sync table's primary key, so at most one row matches, and a second
     * plain insert for the same id fails.
     */
    @Query("SELECT * FROM VehicleHistoryTourMappingSync WHERE vehicleHistoryTourMappingId = :id")
    suspend fun getVehicleHistoryTourMappingSync(id: Int): VehicleHistoryTourMappingSync?


    @Query("SELECT * FROM VehicleHistoryTourMappingSync")
    suspend fun getAllVehicleHistoryTourMappingSync(): List<VehicleHistoryTourMappingSync>

    @Query("DELETE FROM VehicleHistoryTourMappingSync WHERE vehicleHistoryTourMappingId = :id")
    suspend fun deleteVehicleHistoryTourMappingSync(id: Int)
    //endregion
}
