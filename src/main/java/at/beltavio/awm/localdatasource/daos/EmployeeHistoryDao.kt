/*
 * Declares the Room access interface for EmployeeHistory rows. It covers inserts, the sync flag
 * (setNeedSync, getToSync), lookups by vehicle and group timestamp, and deletes by date string or
 * by id. Only deleteEmployeeHistories has a body: it splits the ids into chunks of
 * LocalDatabase.chunkSize and passes each chunk to deleteEmployeeHistoriesWithoutLimit.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface EmployeeHistoryDao {
    suspend fun insertAll(items: List<EmployeeHistory>)
    suspend fun getAll(): List<EmployeeHistory>
    fun getAllLive(): LiveData<List<EmployeeHistory>>
    suspend fun setNeedSync(id: Int, needSync: Boolean)
    suspend fun deleteAll()
    suspend fun getToSync(): List<EmployeeHistory>
    suspend fun deleteOldItems(date: String?): Int
    suspend fun getLastEmployeeHistoryDriver(groupTs: Long, vehicleId: Int): EmployeeHistory?
    suspend fun getEmployeeHistory(id: Int): EmployeeHistory?
    suspend fun deleteEmployeeHistories(ids: List<Int>) {
        // Each chunk holds at most LocalDatabase.chunkSize ids and is deleted by its own call; an
        // empty list deletes nothing.
        ids.chunked(LocalDatabase.chunkSize).forEach { deleteEmployeeHistoriesWithoutLimit(it) }
    }
    suspend fun deleteEmployeeHistoriesWithoutLimit(ids: List<Int>)
    suspend fun getLastEmployeeHistoryLoaders(groupTs: Long, vehicleId: Int): List<EmployeeHistory>
    suspend fun getLastGroupTs(vehicleId: Int): Long?
}
