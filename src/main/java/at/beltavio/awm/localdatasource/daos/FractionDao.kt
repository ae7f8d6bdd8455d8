/*
 * Declares the Room access interface for Fraction rows: inserts, lookups by id, external id or
 * parent id, a LiveData of all rows, and deletes. deleteFractions splits its ids into chunks of
 * LocalDatabase.chunkSize and deletes each chunk with deleteFractionsWithoutLimit, making no call
 * for an empty list.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface FractionDao {
    suspend fun insertAll(fractions: List<Fraction>)
    suspend fun insert(fraction: Fraction)
    suspend fun deleteAll()
    suspend fun deleteFractions(fractions: List<Int>) {
        fractions.chunked(LocalDatabase.chunkSize).forEach { deleteFractionsWithoutLimit(it) }
    }
    suspend fun deleteFractionsWithoutLimit(fractions: List<Int>)
    suspend fun getFraction(id: Int?): Fraction?
    suspend fun getFractionByExternalId(externalId: String?): Fraction?
    suspend fun getAll(): List<Fraction>
    fun getAllLive(): LiveData<List<Fraction>>
    suspend fun getFractionsByParentId(parentId: Int): List<Fraction>
}
