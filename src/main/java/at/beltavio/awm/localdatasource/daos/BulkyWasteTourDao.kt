/*
 * Room data-access interface for BulkyWasteTour rows, with inserts, a full clear, reads by id, a
 * full list or LiveData, and getBefore, which takes a Long UTC time. deleteItems breaks the id
 * list into chunks of LocalDatabase.chunkSize and passes each chunk to deleteItemsWithoutLimit.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface BulkyWasteTourDao {
    suspend fun insert(item: BulkyWasteTour)
    suspend fun insertAll(items: List<BulkyWasteTour>)
    suspend fun deleteAll()
    suspend fun deleteItems(items: List<Int>) {
        items.chunked(LocalDatabase.chunkSize).forEach { deleteItemsWithoutLimit(it) }
    }
    suspend fun deleteItemsWithoutLimit(items: List<Int>)
    suspend fun getBulkyWasteTour(bulkyWasteTourId: Int): BulkyWasteTour?
    suspend fun getBefore(utcTime: Long): List<BulkyWasteTour>
    suspend fun getAll(): List<BulkyWasteTour>
    fun getAllLive(): LiveData<List<BulkyWasteTour>>
}
