/*
 * Room DAO giving a one-shot read of every row in the collectionPointBinChangeView view.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Query
import at.beltavio.awm.localdatasource.views.CollectionPointBinChangeView

@Dao
interface CollectionPointBinChangeViewDao {

    /**
     * Suspends, and returns an empty list when the view has no rows.
     */
    @Query("SELECT * FROM collectionPointBinChangeView")
    suspend fun getAll(): List<CollectionPointBinChangeView>

}
