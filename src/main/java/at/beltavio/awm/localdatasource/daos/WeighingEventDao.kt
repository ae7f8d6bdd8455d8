/*
 * Declares the Room access interface for WeighingEvent rows, addressed either by local id or by
 * id. It covers inserts, lookups, sync flag updates, setting the id for a local id, and deletes.
 * Both list deletes split their input into chunks of LocalDatabase.chunkSize and pass each chunk
 * to the matching WithoutLimit method.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface WeighingEventDao {
    suspend fun insert(weighingEvent: WeighingEvent): Long
    suspend fun insertAll(weighingEvents: List<WeighingEvent>)
    suspend fun deleteAll()
    suspend fun deleteByIds(ids: List<Int>) {
        ids.chunked(LocalDatabase.chunkSize).forEach { deleteByIdsWithoutLimit(it) }
    }
    suspend fun deleteByIdsWithoutLimit(ids: List<Int>)
    suspend fun deleteByLocalId(localId: Int)
    // Uses the same chunking as deleteByIds but for local ids, which go to
    // deleteByLocalIdsWithoutLimit; an empty list makes no call.
    suspend fun deleteByLocalIds(localIds: List<Int>) {
        localIds.chunked(LocalDatabase.chunkSize).forEach { deleteByLocalIdsWithoutLimit(it) }
    }
    suspend fun deleteByLocalIdsWithoutLimit(localIds: List<Int>)
    suspend fun deleteById(id: Int)
    suspend fun updateIdByLocalId(localId: Int, id: Int)
    suspend fun updateNeedsSyncByLocalId(localId: Int, needsSync: Boolean)
    suspend fun updateNeedsSyncById(id: Int, needsSync: Boolean)
    suspend fun getAll(): List<WeighingEvent>
    suspend fun getById(id: Int): WeighingEvent?
    suspend fun getByLocalId(localId: Int): WeighingEvent?
    suspend fun getToSync(): List<WeighingEvent>
}
