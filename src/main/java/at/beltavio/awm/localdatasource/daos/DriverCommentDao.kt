/*
 * Room DAO for DriverComment rows, supporting insert, reading all rows, and deleting rows singly
 * or as a batch.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import at.beltavio.awm.localdatasource.models.DriverComment

@Dao
interface DriverCommentDao {

    /**
     * Uses the default ABORT conflict strategy, so inserting a duplicate primary key throws.
     */
    @Insert
    suspend fun insert(driverComment: DriverComment)

    @Query("SELECT * FROM driverComment")
    suspend fun getAll(): List<DriverComment>

    /**
     * Rows are matched by primary key, and entities with no matching row are skipped.
     */
    @Delete
    suspend fun deleteDriverComments(driverComments: List<DriverComment>)

    @Delete
    suspend fun deleteDriverComment(driverComment: DriverComment)
}
