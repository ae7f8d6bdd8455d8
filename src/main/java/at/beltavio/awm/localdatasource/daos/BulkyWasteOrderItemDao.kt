/*
 * Room data-access interface for BulkyWasteOrderItem rows. Besides inserts, deletes and reads, it
 * offers field-level setters that each take the item id and a Seconds lastChange along with the
 * new value. setNeedSync and getAllToSync mark items and collect them for syncing. Reads by order
 * ids and deletes by item ids are chunked by LocalDatabase.chunkSize in default methods.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*
import at.beltavio.shared.core.time.Seconds

@Dao
interface BulkyWasteOrderItemDao {
    suspend fun deleteAll()
    /**
     * The results of all chunk queries are joined into one list in chunk order. An empty input
     * returns an empty list without any query.
     */
    suspend fun getByBulkyWasteOrderIds(list: List<Int>): List<BulkyWasteOrderItem> {
        return list.chunked(LocalDatabase.chunkSize).flatMap { getByBulkyWasteOrderIdsWithoutLimit(it) }
    }
    suspend fun insertAll(items: List<BulkyWasteOrderItem>)
    suspend fun insert(item: BulkyWasteOrderItem)
    suspend fun deleteItems(items: List<Int>) {
        items.chunked(LocalDatabase.chunkSize).forEach { deleteItemsWithoutLimit(it) }
    }
    suspend fun deleteItemsWithoutLimit(items: List<Int>)
    suspend fun setComment(id: Int, lastChange: Seconds, comment: String?)
    suspend fun setDemand(id: Int, lastChange: Seconds, demand: Boolean)
    suspend fun setExecutionVolume(id: Int, lastChange: Seconds, executionVolume: Double?)
    suspend fun setSignature(id: Int, lastChange: Seconds, signature: String?)
    /**
     * This is the only setter here that takes an execution vehicle id and an execution date string
     * alongside the new state.
     */
    suspend fun setState(id: Int, lastChange: Seconds, state: Int, executionVehicleId: Int, executionDateString: String?)
    suspend fun setLastChange(id: Int, lastChange: Seconds)
    suspend fun setDemand(id: Int, lastChange: Seconds, demand: Boolean, description: String?)
    suspend fun setNeedSync(id: Int, needSync: Int?)
    suspend fun getByOrderId(orderId: Int): List<BulkyWasteOrderItem>
    suspend fun getBulkyWasteOrderItem(id: Int): BulkyWasteOrderItem?
    suspend fun getByBulkyWasteOrderIdsWithoutLimit(list: List<Int>): List<BulkyWasteOrderItem>
    suspend fun getAllToSync(): List<BulkyWasteOrderItem>
    fun getAllLive(): LiveData<List<BulkyWasteOrderItem>>
    suspend fun getAll(): List<BulkyWasteOrderItem>
}
