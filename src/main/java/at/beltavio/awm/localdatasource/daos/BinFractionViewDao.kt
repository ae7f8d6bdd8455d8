/*
 * Read-only Room access to the BinFractionView view, returning plain lists or PagingSource
 * instances for paged loading.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*
import at.beltavio.awm.localdatasource.views.*

@Dao
interface BinFractionViewDao {
    suspend fun getByCollectionPointId(collectionPointId: Int): List<BinFractionView>
    suspend fun getByCollectionPointIdsAndFractionIds(collectionPointIds: List<Int>, fractionIds: List<Int>): List<BinFractionView> {
        // Only the collection point ids are chunked, and every chunk query gets the full
        // fractionIds list. The per-chunk results are concatenated in chunk order, with no
        // duplicate removal.
        return collectionPointIds.chunked(LocalDatabase.chunkSize).flatMap { getByCollectionPointIdsAndFractionIdsWithoutLimit(it, fractionIds) }
    }
    suspend fun getByCollectionPointIdsAndFractionIdsWithoutLimit(collectionPointIds: List<Int>, fractionIds: List<Int>): List<BinFractionView>
    fun getByFractionIdsPaged(fractionIds: List<Int>): PagingSource<Int, BinFractionView>
    fun getFilteredPaged(query: String?): PagingSource<Int, BinFractionView>
    suspend fun getForBinCollectionPointId(collectionPointId: Int?): List<BinFractionView>
}
