/*
 * Room insert for TourServiceAreaJoin link rows, a plain blocking call with no suspend.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Insert
import at.beltavio.awm.localdatasource.models.TourServiceAreaJoin

@Dao
interface TourServiceAreaDao {
    @Insert
    fun insert(tourServiceAreaJoin: TourServiceAreaJoin)
}
