/*
 * Room data-access interface for CollectionEvent rows. It writes through upsert, insert and
 * insertAll, and edits the comment, server id or bin id by local id. It reads by bin, by tour and
 * time range, by id lists or for syncing, with LiveData and Flow streams for observers. Time
 * arguments arrive as Long, MilliSeconds or Seconds depending on the method. Chunking by
 * LocalDatabase.chunkSize happens only in deleteCollectionEvents, getByBinsChunked and
 * getAllFromIdsChunked.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.time.Seconds
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionEventDao {
    suspend fun upsert(items: List<CollectionEvent>)
    suspend fun insert(collectionEvent: CollectionEvent): Long
    suspend fun insertAll(collectionEvent: List<CollectionEvent>)
    suspend fun deleteAll()
    fun deleteCollectionEvent(localId: Int)
    suspend fun deleteCollectionEvents(collectionEvents: List<Int>) {
        collectionEvents.chunked(LocalDatabase.chunkSize).forEach { deleteCollectionEventsWithoutLimit(it) }
    }
    suspend fun deleteCollectionEventsWithoutLimit(collectionEvents: List<Int>)
    suspend fun setComment(localId: Int, comment: String?, lastChange: Seconds)
    suspend fun updateId(localId: Int, id: Int, needsSync: Boolean)
    suspend fun updateCollectionEventBinId(localId: Int, binId: Int?)
    suspend fun getCollectionEvent(localId: Int): CollectionEvent?
    suspend fun getLatestByBin(binId: Int): CollectionEvent?
    suspend fun getByBin(binId: Int): List<CollectionEvent>
    suspend fun getByBins(binIds: List<Int>): List<CollectionEvent>
    suspend fun getByBinsChunked(binIds: List<Int>): List<CollectionEvent> {
        // Each chunk is a separate getByBins call, and the lists come back concatenated in chunk
        // order.
        return binIds.chunked(LocalDatabase.chunkSize).flatMap { getByBins(it) }
    }
    suspend fun getByLocalBin(localBinId: Int): List<CollectionEvent>
    /**
     * Unlike getByBins, this list query has no chunked wrapper, so its argument reaches the query
     * at full length.
     */
    suspend fun getLatestByBins(binId: List<Int>): List<CollectionEvent>
    fun getAllLive(): LiveData<List<CollectionEvent>>
    suspend fun getAllForTourAndTimeRange(tourId: Int, from: MilliSeconds, to: MilliSeconds): List<CollectionEvent>
    fun observeLatest(): Flow<List<CollectionEvent>>
    suspend fun getAll(): List<CollectionEvent>
    suspend fun getToSync(sendSinceMillis: Long): List<CollectionEvent>
    suspend fun getToSyncForce(): List<CollectionEvent>
    suspend fun get(since: Int, till: Int): List<CollectionEvent>
    suspend fun getAllFromIds(ids: List<Int>): List<CollectionEvent>
    suspend fun getAllFromIdsChunked(ids: List<Int>): List<CollectionEvent> {
        // An empty id list yields an empty result without calling getAllFromIds.
        return ids.chunked(LocalDatabase.chunkSize).flatMap { getAllFromIds(it) }
    }
}
