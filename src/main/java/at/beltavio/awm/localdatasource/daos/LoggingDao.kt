/*
 * Room access to log entries: insert, read all or by timestamp range, and purge.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import at.beltavio.awm.localdatasource.models.Log

@Dao
interface LoggingDao {
    @Insert()
    suspend fun insert(log: Log)

    @Query("SELECT * FROM log")
    suspend fun getAll(): List<Log>

    /**
     * Both bounds are inclusive, so rows at exactly start or end match.
     */
    @Query("SELECT * FROM log WHERE log.timestamp >= :start AND log.timestamp <= :end")
    suspend fun getAllForDate(start: Long, end: Long): List<Log>

    @Query("DELETE FROM log")
    suspend fun deleteAll()

    /**
     * The cutoff is inclusive; returns how many rows were deleted.
     */
    @Query("DELETE FROM log WHERE log.timestamp <= :timestamp")
    suspend fun deleteBefore(timestamp: Long): Int
}
