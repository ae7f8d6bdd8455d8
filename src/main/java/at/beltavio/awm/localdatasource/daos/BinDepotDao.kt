/*
 * Room data-access interface for BinDepot rows, with single and bulk inserts, a full clear,
 * lookups and a LiveData stream. deleteBinDepots splits the id list into chunks of
 * LocalDatabase.chunkSize and hands each chunk to deleteBinDepotsWithoutLimit.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface BinDepotDao {
    suspend fun deleteBinDepots(binDepots: List<Int>) {
        binDepots.chunked(LocalDatabase.chunkSize).forEach { deleteBinDepotsWithoutLimit(it) }
    }
    suspend fun deleteBinDepotsWithoutLimit(binDepots: List<Int>)
    suspend fun insert(binDepot: BinDepot)
    suspend fun insertAll(binDepots: List<BinDepot>)
    suspend fun deleteAll()
    suspend fun getAll(): List<BinDepot>
    fun getAllLive(): LiveData<List<BinDepot>>
    suspend fun getBinDepot(id: Int): BinDepot?
}
