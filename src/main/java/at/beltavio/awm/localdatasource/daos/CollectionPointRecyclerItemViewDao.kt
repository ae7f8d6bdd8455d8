/*
 * Room DAO that loads collectionPointRecyclerItemView rows for one tour, ordered by sortOrder.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Query
import at.beltavio.awm.localdatasource.views.CollectionPointRecyclerItemView

@Dao
interface CollectionPointRecyclerItemViewDao {

    /**
     * A null tourId turns the filter into tourId = NULL, which SQL never treats as true, so the
     * result is empty.
     */
    @Query("SELECT * FROM collectionPointRecyclerItemView WHERE tourId = :tourId ORDER BY sortOrder")
    suspend fun getForTourId(tourId: Int?): List<CollectionPointRecyclerItemView>

}
