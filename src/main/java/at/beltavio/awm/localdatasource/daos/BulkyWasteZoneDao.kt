/*
 * Room data-access interface for BulkyWasteZone rows, with inserts, a full clear, reads and
 * LiveData. Its only default method, deleteItems, feeds deleteItemsWithoutLimit chunks of at most
 * LocalDatabase.chunkSize ids. It makes one call per chunk and none for an empty list.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface BulkyWasteZoneDao {
    suspend fun insert(bulkyWasteZone: BulkyWasteZone)
    suspend fun insertAll(bulkyWasteZones: List<BulkyWasteZone>)
    suspend fun deleteAll()
    suspend fun deleteItemsWithoutLimit(Ids: List<Int>)
    suspend fun getAll(): List<BulkyWasteZone>
    fun getAllLive(): LiveData<List<BulkyWasteZone>>
    suspend fun getBulkyWasteZone(Id: Int): BulkyWasteZone?
    suspend fun deleteItems(itemIds: List<Int>) {
        itemIds.chunked(LocalDatabase.chunkSize).forEach { deleteItemsWithoutLimit(it) }
    }
}
