/*
 * Declares the Room access interface for CollectionPoint rows. It covers lookups by local id, id
 * lists, coordinates, tour server id and filter text with paging, and inserts, updates and
 * deletes. Most methods are abstract queries. The default methods build on them in two ways: the
 * id-list methods split their input into chunks of LocalDatabase.chunkSize and call the matching
 * WithoutLimit method once per chunk, and insertOrUpdate first tries insertIgnore, then falls back
 * to updateIgnore for any row the insert reported as -1.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface CollectionPointDao {
    suspend fun deleteAll()
    // Splits the ids into lists of at most LocalDatabase.chunkSize and deletes each list with a
    // separate call, so no single call gets more than chunkSize ids. With a chunk size of 500,
    // 1200 ids make three calls of 500, 500 and 200. An empty list makes no call.
    suspend fun deleteCollectionPoints(collectionPoints: List<Int>) {
        collectionPoints.chunked(LocalDatabase.chunkSize).forEach { deleteCollectionPointsWithoutLimit(it) }
    }
    suspend fun deleteCollectionPointsOutOfRange(min: Int, max: Int)
    // Takes the whole list in one call; id lists of unknown length go through
    // deleteCollectionPoints instead.
    suspend fun deleteCollectionPointsWithoutLimit(collectionPoints: List<Int>)
    suspend fun get(topLeftLat: Double, topLeftLon: Double, bottomRightLat: Double, bottomRightLon: Double): List<CollectionPoint>
    suspend fun getAll(): List<CollectionPoint>
    fun getAllLive(): LiveData<List<CollectionPoint>>
    suspend fun getAllPaged(currentLatitude: Double, currentLongitude: Double, limit: Int, offset: Int): List<CollectionPoint>
    suspend fun getAllTour(tourServerId: Int): List<CollectionPoint>
    suspend fun getAllTourPaged(tourServerId: Int, currentLatitude: Double, currentLongitude: Double, limit: Int, offset: Int): List<CollectionPoint>
    // Looks the ids up chunk by chunk with getByIdsWithoutLimit and joins the results in chunk
    // order. An empty list gives an empty result without any query.
    suspend fun getByIds(IDs: List<Int>): List<CollectionPoint> {
        return IDs.chunked(LocalDatabase.chunkSize).flatMap { getByIdsWithoutLimit(it) }
    }
    suspend fun getByIdsWithoutLimit(IDs: List<Int>): List<CollectionPoint>
    suspend fun getCollectionPoint(localId: Int): CollectionPoint?
    suspend fun getFilteredPaged(filter: String?, currentLatitude: Double, currentLongitude: Double, limit: Int, offset: Int): List<CollectionPoint>
    suspend fun getFilteredTourPaged(filter: String?, tourServerId: Int, currentLatitude: Double, currentLongitude: Double, limit: Int, offset: Int): List<CollectionPoint>
    suspend fun insert(collectionPoint: CollectionPoint): Long
    fun insertIgnore(collectionPoint: CollectionPoint): Long
    // Tries the insert first. A result of -1 is taken to mean that no row was added, and only then
    // is the same object written through updateIgnore, so a new row costs one call and an existing
    // one two.
    suspend fun insertOrUpdate(collectionPoint: CollectionPoint) {
        if (insertIgnore(collectionPoint) == -1L) updateIgnore(collectionPoint)
    }
    suspend fun toSync(): List<CollectionPoint>
    suspend fun update(collectionPoint: CollectionPoint)
    suspend fun updateId(localId: Int, id: Int, needSync: Boolean)
    suspend fun updateIgnore(collectionPoint: CollectionPoint)
    suspend fun upsert(collectionPoints: List<CollectionPoint>)
    // Relies on insertIgnore returning one result per item, in input order. For items A, B and C
    // with results [12, -1, 13], only B goes to updateIgnore. When every item was inserted, the
    // update call is skipped.
    suspend fun insertOrUpdate(collectionPoints: List<CollectionPoint>) {
        val ids = insertIgnore(collectionPoints)
        val toUpdate = collectionPoints.filterIndexed { index, _ -> ids[index] == -1L }
        if (toUpdate.isNotEmpty()) updateIgnore(toUpdate)
    }
    suspend fun updateIgnore(collectionPoints: List<CollectionPoint>)
    suspend fun insertIgnore(collectionPoints: List<CollectionPoint>): List<Long>
    suspend fun get(start: Int, endId: Int): List<CollectionPoint>
    suspend fun get(id: Int?): CollectionPoint?
}
