/*
 * Persists images of bulky-waste order items and updates their per-row needSync flag; deleteAll
 * and insertAll let the whole table be cleared and refilled.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItemImage

@Dao
interface BulkyWasteOrderItemImageDao {
    /**
     * Rows with isDeleted set are left out here.
     */
    @Query("SELECT * FROM tblBulkyWasteOrderItemImages " +
                "WHERE isDeleted = 0 " +
                "AND orderItemId = :orderItemId")
    suspend fun getByOrderItemId(
        orderItemId: Int,
    ): List<BulkyWasteOrderItemImage>

    @Insert
    suspend fun insert(
        item: BulkyWasteOrderItemImage,
    )

    @Query("UPDATE tblBulkyWasteOrderItemImages SET needSync = :needSync " +
            "WHERE id = :id")
    /**
     * needSync is nullable, so passing null writes NULL to the column; an id with no matching row
     * updates nothing.
     */
    suspend fun setNeedSync(
        id: Int,
        needSync: Int?,
    )

    /**
     * Unlike getByOrderItemId, this also returns rows marked isDeleted.
     */
    @Query("SELECT * FROM tblBulkyWasteOrderItemImages WHERE orderItemId = :orderItemId")
    suspend fun getByOrderItemIdToSync(
        orderItemId: Int,
    ): List<BulkyWasteOrderItemImage>

    @Query("DELETE FROM tblBulkyWasteOrderItemImages")
    suspend fun deleteAll()

    @Insert
    suspend fun insertAll(
        items: List<BulkyWasteOrderItemImage>,
    )
}
