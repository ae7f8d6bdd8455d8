/*
 * Room data-access interface for CollectionPointBinChange rows. Its insertOrUpdate defaults try an
 * ignoring insert and send any row whose insert returned -1 to an ignoring update.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import at.beltavio.awm.localdatasource.models.*

@Dao
interface CollectionPointBinChangeDao {
    suspend fun insertAll(items: List<CollectionPointBinChange>)
    suspend fun insertIgnore(collectionPointBinChange: CollectionPointBinChange): Long
    suspend fun insertIgnore(collectionPointBinChanges: List<CollectionPointBinChange>): List<Long>
    suspend fun insertOrUpdate(change: CollectionPointBinChange) {
        if (insertIgnore(change) == -1L) updateIgnore(change)
    }
    suspend fun insertOrUpdate(list: List<CollectionPointBinChange>) {
        val ids = insertIgnore(list)
        // The ids line up with the input by index. With ids [4, -1], only the second change is
        // updated, and no update runs when no insert was skipped.
        val toUpdate = list.filterIndexed { index, _ -> ids[index] == -1L }
        if (toUpdate.isNotEmpty()) updateIgnore(toUpdate)
    }
    suspend fun updateIgnore(collectionPointBinChange: CollectionPointBinChange)
    fun updateIgnore(collectionPointBinChanges: List<CollectionPointBinChange>)
    suspend fun deleteAll()
    suspend fun getAll(): List<CollectionPointBinChange>
}
