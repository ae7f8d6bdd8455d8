/*
 * Room access to sections: single or bulk insert, whole-table reads either once or as LiveData,
 * and the sections linked to a tour.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import at.beltavio.awm.localdatasource.models.Section

@Dao
interface SectionDao {
    @Insert()
    suspend fun insert(section: Section)

    @Insert()
    suspend fun insertAll(sections: List<Section>)

    @Query("SELECT * FROM section")
    suspend fun getAll(): List<Section>

    @Query("SELECT * FROM section")
    fun getAllLive(): LiveData<List<Section>>

    /**
     * Selects sections through the tour_mountain_sections join table, so a section joined twice to
     * one tour appears twice.
     */
    @Query("SELECT * FROM section INNER JOIN tour_mountain_sections ON tour_mountain_sections.sectionId = section.id WHERE tour_mountain_sections.tourId = :tourId")
    fun getSectionsForTour(tourId: Int): List<Section>
}
