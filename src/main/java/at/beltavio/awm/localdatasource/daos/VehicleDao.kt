/*
 * Declares the Room access interface for Vehicle rows: inserts, lookups by id or by an external id
 * query, a LiveData of all rows, and deletes. deleteVehicles splits the ids into chunks of
 * LocalDatabase.chunkSize and deletes each chunk through deleteVehiclesWithoutLimit; an empty list
 * makes no call.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface VehicleDao {
    suspend fun insert(vehicle: Vehicle)
    suspend fun insertAll(vehicles: List<Vehicle>)
    suspend fun deleteAll()
    suspend fun deleteVehicles(vehicles: List<Int>) {
        vehicles.chunked(LocalDatabase.chunkSize).forEach { deleteVehiclesWithoutLimit(it) }
    }
    suspend fun deleteVehiclesWithoutLimit(vehicles: List<Int>)
    suspend fun getVehicle(id: Int): Vehicle?
    fun getAllLive(): LiveData<List<Vehicle>>
    suspend fun getAll(): List<Vehicle>
    suspend fun searchVehicleByExternalId(query: String?): Vehicle?
}
