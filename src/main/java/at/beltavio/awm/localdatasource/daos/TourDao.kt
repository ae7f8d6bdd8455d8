/*
 * Declares the Room access interface for Tour rows: lookups by id or external id, a LiveData of
 * all tours and a Flow of one tour, inserts that fall back to updates, and deletes. deleteTours
 * splits its ids into chunks of LocalDatabase.chunkSize for deleteToursWithoutLimit. Both
 * insertOrUpdate overloads call updateIgnore only for tours whose insertIgnore returned -1.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface TourDao {
    suspend fun insertIgnore(tour: Tour): Long
    suspend fun updateIgnore(tour: Tour)
    suspend fun deleteAll()
    suspend fun deleteToursWithoutLimit(tours: List<Int>)
    suspend fun getAll(): List<Tour>
    fun getAllLive(): LiveData<List<Tour>>
    suspend fun getTour(id: Int): Tour?
    fun getTourFlow(id: Int): Flow<Tour?>
    suspend fun getTourByExternalId(externalId: String?): Tour?
    suspend fun deleteTours(tours: List<Int>) {
        tours.chunked(LocalDatabase.chunkSize).forEach { deleteToursWithoutLimit(it) }
    }
    // With tours [A, B] and insert results [-1, 9], only A is updated. An empty list, or one where
    // every insert succeeded, makes no update call.
    suspend fun insertOrUpdate(tours: List<Tour>) {
        val ids = insertIgnore(tours)
        val toUpdate = tours.filterIndexed { index, _ -> ids[index] == -1L }
        if (toUpdate.isNotEmpty()) updateIgnore(toUpdate)
    }
    suspend fun updateIgnore(tours: List<Tour>)
    suspend fun insertIgnore(tours: List<Tour>): List<Long>
    suspend fun insertOrUpdate(tour: Tour) {
        if (insertIgnore(tour) == -1L) updateIgnore(tour)
    }
}
