/*
 * Room access to service areas: single or bulk insert and whole-table reads.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import at.beltavio.awm.localdatasource.models.ServiceArea

@Dao
interface ServiceAreaDao {
    @Insert()
    suspend fun insert(serviceArea: ServiceArea)

    @Insert()
    suspend fun insertAll(serviceAreas: List<ServiceArea>)

    @Query("SELECT * FROM serviceArea")
    suspend fun getAll(): List<ServiceArea>

    /**
     * Room re-emits the list each time the serviceArea table changes.
     */
    @Query("SELECT * FROM serviceArea")
    fun getAllLive(): LiveData<List<ServiceArea>>
}
