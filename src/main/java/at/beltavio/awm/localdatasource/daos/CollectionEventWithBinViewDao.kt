/*
 * Room DAO that watches the collectionEventWithBinView view for events whose sent flag is still
 * zero.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Query
import at.beltavio.awm.localdatasource.views.CollectionEventWithBinView
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionEventWithBinViewDao {

    /**
     * Room re-runs this query and emits a fresh list whenever the tables behind the view change.
     */
    @Query("SELECT * FROM collectionEventWithBinView WHERE sent == 0")
    fun getUnsentCollectionEventsWithBinViewFlow(): Flow<List<CollectionEventWithBinView>>

}
