/*
 * Declares the Room access interface for Location rows: inserts, lookups and deletes by id.
 * deleteLocations is not a suspend function. It splits the ids into chunks of
 * LocalDatabase.chunkSize and calls deleteLocationsWithoutLimit once per chunk, on the caller's
 * thread.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface LocationDao {
    suspend fun insert(location: Location)
    suspend fun insertAll(locations: List<Location>)
    fun deleteLocations(locationIds: List<Int>) {
        locationIds.chunked(LocalDatabase.chunkSize).forEach { deleteLocationsWithoutLimit(it) }
    }
    fun deleteLocationsWithoutLimit(locationIds: List<Int>)
    suspend fun getAll(): List<Location>
    suspend fun getLocation(id: Int): Location?
    fun getAllLive(): LiveData<List<Location>>
}
