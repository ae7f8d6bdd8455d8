/*
 * Room insert for TourSectionJoin link rows; it blocks instead of suspending, unlike the entity
 * DAOs.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Insert
import at.beltavio.awm.localdatasource.models.TourSectionJoin

@Dao
interface TourSectionDao {
    @Insert
    fun insert(tourSectionJoin: TourSectionJoin)
}
