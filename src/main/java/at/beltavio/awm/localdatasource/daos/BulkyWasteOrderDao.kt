/*
 * Room data-access interface for BulkyWasteOrder rows, read per order id, per tour id, as a full
 * list or as LiveData. Both bulk deletes, by order ids and by tour ids, go through default
 * methods. These split their input into chunks of LocalDatabase.chunkSize before calling the
 * matching WithoutLimit variant.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface BulkyWasteOrderDao {
    suspend fun insert(item: BulkyWasteOrder)
    suspend fun insertAll(items: List<BulkyWasteOrder>)
    suspend fun deleteAll()
    suspend fun deleteItems(list: List<Int>) {
        // An empty list produces no delete calls.
        list.chunked(LocalDatabase.chunkSize).forEach { deleteItemsWithoutLimit(it) }
    }
    suspend fun deleteItemsFromTourIds(list: List<Int>) {
        list.chunked(LocalDatabase.chunkSize).forEach { deleteItemsFromTourIdsWithoutLimit(it) }
    }
    suspend fun deleteItemsFromTourIdsWithoutLimit(tourIds: List<Int>)
    suspend fun deleteItemsWithoutLimit(items: List<Int>)
    suspend fun getAll(): List<BulkyWasteOrder>
    fun getAllLive(): LiveData<List<BulkyWasteOrder>>
    suspend fun getByBulkyWasteTourId(tourId: Int): List<BulkyWasteOrder>
    suspend fun getBulkyWasteOrder(bulkyWasteOrderId: Int): BulkyWasteOrder?
    suspend fun getBulkyWasteOrderNullable(bulkyWasteOrderId: Int): BulkyWasteOrder?
}
