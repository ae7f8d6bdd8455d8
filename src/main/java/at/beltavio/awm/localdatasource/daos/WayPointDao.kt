/*
 * Room access to waypoints: insert, read all or a capped batch, and delete all or given rows.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import at.beltavio.awm.localdatasource.models.WayPoint

@Dao
interface WayPointDao {
    @Insert
    suspend fun insert(tour: WayPoint)

    @Query("SELECT * FROM wayPoint")
    suspend fun getAll(): List<WayPoint>

    /**
     * The timestamp bound is inclusive; with no ORDER BY, which matching rows fill the limit is
     * unspecified.
     */
    @Query("SELECT * FROM wayPoint WHERE timestamp <= :maxTimestamp LIMIT :limit")
    suspend fun getLimited(maxTimestamp: Long, limit: Int): List<WayPoint>

    @Query("DELETE FROM wayPoint")
    suspend fun deleteAll()

    /**
     * Removes the rows matching each WayPoint's primary key.
     */
    @Delete
    suspend fun deleteWayPoints(wayPoints: List<WayPoint>)
}
