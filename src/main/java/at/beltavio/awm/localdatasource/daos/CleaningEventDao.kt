/*
 * Room data-access interface for CleaningEvent rows. It covers inserts that return the new row id
 * and reassignment of the server, bin or collection point id by local id. It also offers range
 * reads, sync reads and a LiveData stream.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface CleaningEventDao {
    // Unlike most of this DAO, this method is not suspending. Every chunk of at most
    // LocalDatabase.chunkSize ids is therefore passed to deleteCleaningEventsWithoutLimit
    // synchronously on the calling thread.
    fun deleteCleaningEvents(ids: List<Int>) {
        ids.chunked(LocalDatabase.chunkSize).forEach { deleteCleaningEventsWithoutLimit(it) }
    }
    fun deleteCleaningEventsWithoutLimit(ids: List<Int>)
    suspend fun insert(cleaningEvents: CleaningEvent): Long
    suspend fun insertAll(cleaningEvents: List<CleaningEvent>)
    suspend fun deleteAll()
    suspend fun updateId(localId: Int, id: Int, needsSync: Boolean)
    suspend fun updateCleaningEventBinId(localId: Int, binId: Int?)
    suspend fun updateCleaningEventCollectionPointId(localId: Int, collectionPointId: Int?)
    suspend fun getAll(): List<CleaningEvent>
    fun getAllLive(): LiveData<List<CleaningEvent>>
    suspend fun get(fromId: Int, toId: Int): List<CleaningEvent>
    suspend fun getToSync(): List<CleaningEvent>
    suspend fun getCleaningEvent(localId: Int): CleaningEvent?
}
