/*
 * Loads one tour's locked list items that reference a bin container.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Query
import at.beltavio.awm.localdatasource.views.BinListItemView

@Dao
interface BinListItemViewDao {
    @Query(
        "SELECT tlli.* " +
                "FROM tblTourLockedListItems AS tlli " +
                "WHERE tlli.tourId = :tourId " +
                "AND tlli.binContainerId IS NOT NULL"
    )
    /**
     * A null tourId matches no row, since SQL equality with NULL is never true.
     */
    suspend fun getForTourId(
        tourId: Int?
    ): List<BinListItemView>
}
