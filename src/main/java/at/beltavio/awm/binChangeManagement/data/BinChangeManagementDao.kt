/*
 * Room data access for bin change orders and their sync markers. Flow queries re-emit whenever
 * their table changes, and suspend queries read once. SQLite enforces a foreign key between the
 * two tables: a sync row needs an existing order, and deleting an order also deletes its sync row.
 */
package at.beltavio.awm.binChangeManagement.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrderSync

import kotlinx.coroutines.flow.Flow

@Dao
interface BinChangeManagementDao {

    //region BinChangeOrders
    @Query("SELECT * FROM BinChangeOrder WHERE id=:id")
    fun getBinChangeOrder(id: Int): Flow<BinChangeOrder?>

    /**
     * Returns null when no order has this id.
     */
    @Query("SELECT * FROM BinChangeOrder WHERE id=:id")
    suspend fun getBinChangeOrderOnce(id: Int): BinChangeOrder?

    @Query("SELECT * FROM BinChangeOrder WHERE plannedVehicleId=:vehicleId ORDER BY IFNULL(sequence, status)")
    fun getBinChangeOrdersForVehicle(vehicleId: Int): Flow<List<BinChangeOrder>>

    @Query("SELECT * FROM BinChangeOrder")
    suspend fun getAllBinChangeOrders(): List<BinChangeOrder>

    /**
     * REPLACE deletes an existing row with the same id before inserting, and that delete can
     * cascade to the order's BinChangeOrderSync row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBinChangeOrder(binChangeOrder: BinChangeOrder)

    /**
     * Matches by primary key and changes nothing when no row has that id.
     */
    @Update
    suspend fun updateBinChangeOrder(binChangeOrder: BinChangeOrder)

    @Query("DELETE FROM BinChangeOrder")
    suspend fun deleteAll()

    @Query("DELETE FROM BinChangeOrder WHERE id = :id")
    suspend fun deleteBinChangeOrder(id: Int)
    //endregion

    //region BinChangeOrderSync
    @Query("SELECT * FROM BinChangeOrderSync WHERE binChangeOrderId=:id")
    suspend fun getBinChangeOrderSync(id: Int): BinChangeOrderSync?

    @Query("SELECT * FROM BinChangeOrderSync")
    suspend fun getAllBinChangeOrderSync(): List<BinChangeOrderSync>

    /**
     * The binChangeOrderId must name an existing BinChangeOrder, or the foreign key check fails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBinChangeOrderSync(binChangeOrderSync: BinChangeOrderSync)

    @Query("DELETE FROM BinChangeOrderSync WHERE binChangeOrderId = :id")
    suspend fun deleteBinChangeOrderSync(id: Int)
    //endregion
}
