/*
 * Room data-access interface for BinType rows, with inserts, a full clear, list and LiveData
 * reads, a lookup by nullable id and a chunked delete.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface BinTypeDao {
    suspend fun insert(binType: BinType)
    suspend fun insertAll(binTypes: List<BinType>)
    suspend fun deleteAll()
    suspend fun deleteBinTypesWithoutLimit(binTypes: List<Int>)
    fun getAllLive(): LiveData<List<BinType>>
    suspend fun getAll(): List<BinType>
    suspend fun deleteBinTypes(binTypes: List<Int>) {
        // Each chunk holds at most LocalDatabase.chunkSize ids, so deleteBinTypesWithoutLimit
        // never receives a longer list.
        binTypes.chunked(LocalDatabase.chunkSize).forEach { deleteBinTypesWithoutLimit(it) }
    }
    suspend fun getBinType(binTypeId: Int?): BinType?
}
