/*
 * Declares the Room access interface for CollectionPointTour rows, read by tour id, by collection
 * point and tour, or all at once. Writes go through insertOrUpdate, which inserts with
 * insertIgnore and updates only the rows that the insert reported as -1. The two id-list deletes
 * split their input into chunks of LocalDatabase.chunkSize and call the matching WithoutLimit
 * method once per chunk.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface CollectionPointTourDao {
    suspend fun get(tourId: Int): CollectionPointTour?
    suspend fun getForCpIdAndTourId(collectionPointId: Int, tourId: Int): CollectionPointTour?
    suspend fun getAllId(tourId: Int): List<CollectionPointTour>
    suspend fun getAll(): List<CollectionPointTour>
    suspend fun insertIgnore(obj: CollectionPointTour): Long
    suspend fun insertOrUpdate(tour: CollectionPointTour) {
        if (insertIgnore(tour) == -1L) updateIgnore(tour)
    }
    suspend fun updateIgnore(obj: CollectionPointTour)
    suspend fun insertIgnore(obj: List<CollectionPointTour>): List<Long>
    // Results line up with list by index. All items whose insert returned -1 are updated together
    // in one updateIgnore call, and none are updated when every item was new.
    suspend fun insertOrUpdate(list: List<CollectionPointTour>) {
        val ids = insertIgnore(list)
        val toUpdate = list.filterIndexed { index, _ -> ids[index] == -1L }
        if (toUpdate.isNotEmpty()) updateIgnore(toUpdate)
    }
    suspend fun updateIgnore(obj: List<CollectionPointTour>)
    suspend fun deleteAllId(tourId: Int): Int
    suspend fun delete(id: Int)
    suspend fun deleteAll()
    suspend fun deleteItems(list: List<Int>) {
        list.chunked(LocalDatabase.chunkSize).forEach { deleteItemsWithoutLimit(it) }
    }
    // Chunks by LocalDatabase.chunkSize in the same way as deleteItems, but hands each chunk to
    // deleteItemsForCollectionPointIdWithoutLimit. An empty list makes no call.
    suspend fun deleteItemsForCollectionPointId(list: List<Int>) {
        list.chunked(LocalDatabase.chunkSize).forEach { deleteItemsForCollectionPointIdWithoutLimit(it) }
    }
    suspend fun deleteItemsForCollectionPointIdWithoutLimit(items: List<Int>)
    suspend fun deleteItemsWithoutLimit(items: List<Int>)
}
