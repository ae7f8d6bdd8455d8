/*
 * Room data-access interface for Bin rows, covering single and bulk writes, deletes by local id or
 * id range, reads and a LiveData stream. Default methods add two kinds of logic. List operations
 * are split into chunks of LocalDatabase.chunkSize before each chunk goes to its WithoutLimit or
 * per-chunk counterpart. insertOrUpdate tries an ignoring insert first and falls back to an
 * ignoring update.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface BinDao {
    suspend fun update(bin: Bin)
    suspend fun updateIgnore(bin: Bin)
    suspend fun updateIgnore(bins: List<Bin>)
    suspend fun deleteAll()
    suspend fun deleteBinsOutOfRange(lower: Int, upper: Int)
    suspend fun deleteBin(localId: Int)
    // Splits the ids into consecutive chunks of at most LocalDatabase.chunkSize and makes one
    // delete call per chunk. For a chunk size of 500, 1,200 ids make three calls of 500, 500 and
    // 200, and an empty list makes none.
    suspend fun deleteBins(localId: List<Int>) {
        localId.chunked(LocalDatabase.chunkSize).forEach { deleteBinsWithoutLimit(it) }
    }
    suspend fun deleteBinsWithoutLimit(localId: List<Int>)
    suspend fun markIsDeleted(localId: List<Int>) {
        localId.chunked(LocalDatabase.chunkSize).forEach { markIsDeletedWithoutLimit(it) }
    }
    suspend fun markIsDeletedWithoutLimit(localIds: List<Int>)
    suspend fun updateId(localId: Int, id: Int, needsSync: Boolean)
    suspend fun updateCollectionPointId(localId: Int, colletionPointId: Int?)
    suspend fun upsert(items: List<Bin>)
    suspend fun insertIgnore(bins: List<Bin>): List<Long>
    // Each chunk is its own getAllFromIds call, and the result lists are concatenated in chunk
    // order.
    suspend fun getAllFromIdsChunked(localIds: List<Int>): List<Bin> {
        return localIds.chunked(LocalDatabase.chunkSize).flatMap { getAllFromIds(it) }
    }
    suspend fun insert(bin: Bin): Long
    suspend fun insertIgnore(bin: Bin): Long
    suspend fun insertOrUpdate(bin: Bin) {
        // A returned -1 is taken to mean the insert was skipped, so the same bin is written with
        // updateIgnore instead.
        if (insertIgnore(bin) == -1L) updateIgnore(bin)
    }
    suspend fun insertOrUpdate(bins: List<Bin>) {
        val ids = insertIgnore(bins)
        // This relies on insertIgnore returning one id per bin, in input order. For bins [a, b, c]
        // and ids [12, -1, 13], only b is passed on to be updated.
        val toUpdate = bins.filterIndexed { index, _ -> ids[index] == -1L }
        if (toUpdate.isNotEmpty()) updateIgnore(toUpdate)
    }
    suspend fun get(lowerEdge: Int, upperEdge: Int): List<Bin>
    suspend fun getBins(localIds: List<Int>): List<Bin> {
        return localIds.chunked(LocalDatabase.chunkSize).flatMap { getBinsWithoutLimit(it) }
    }
    suspend fun getBinsWithoutLimit(localIds: List<Int>): List<Bin>
    suspend fun getByCollectionPointIds(collectionPointIds: List<Int>): List<Bin> {
        return collectionPointIds.chunked(LocalDatabase.chunkSize).flatMap { getByCollectionPointIdsWithoutLimit(it) }
    }
    suspend fun getByCollectionPointIdsWithoutLimit(collectionPointIds: List<Int>): List<Bin>
    suspend fun getCollectionPointBins(localCollectionPointId: Int, collectionPointId: Int?): List<Bin>
    suspend fun getBinFromChipNumber(chipNumber: String?): Bin?
    suspend fun search(binNameSearchTerm: String?): Bin?
    suspend fun getAll(): List<Bin>
    suspend fun getAllFromIds(ids: List<Int>): List<Bin>
    suspend fun getLocalBin(localId: Int): Bin?
    suspend fun getBin(id: Int?): Bin?
    suspend fun getToSync(): List<Bin>
    suspend fun getToDelete(): List<Bin>
    fun getAllLive(): LiveData<List<Bin>>
}
