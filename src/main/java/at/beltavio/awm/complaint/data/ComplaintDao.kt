/*
 * Room data access for complaint orders and their pending-sync markers. Reads come in two forms:
 * Flow queries that re-emit whenever the tables change, and one-shot calls that read once. Tour
 * and vehicle lists are sorted by sequence. ComplaintOrderSync rows are keyed by complaintOrderId,
 * so each stored order has at most one sync marker.
 */
package at.beltavio.awm.complaint.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.complaint.data.models.database.ComplaintOrderSync

import kotlinx.coroutines.flow.Flow

@Dao
interface ComplaintDao {
    /**
     * REPLACE overwrites an existing order with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertComplaintOrder(complaintOrder: ComplaintOrder)
    @Update
    suspend fun updateComplaintOrder(complaintOrder: ComplaintOrder)
    @Query("select * from ComplaintOrder where plannedTourId = :tourId order by sequence")
    fun getComplaintOrdersForTour(tourId: Int): Flow<List<ComplaintOrder>>
    @Query("select * from ComplaintOrder where plannedTourId = :tourId order by sequence")
    fun getComplaintOrdersForTourOnce(tourId: Int): List<ComplaintOrder>
    /**
     * Returns only orders not yet processed on a tour and not listed in ignoredIds; an empty
     * ignoredIds list excludes nothing.
     */
    @Query("select * from ComplaintOrder where plannedTourId = :tourId and processedTourId is null and id not in (:ignoredIds) order by sequence")
    suspend fun getComplaintOrdersForTourWithIgnoredIdsOnce(tourId: Int, ignoredIds: List<Int>): List<ComplaintOrder>
    @Query("select * from ComplaintOrder where plannedVehicleId = :vehicleId order by sequence")
    fun getComplaintOrdersForVehicle(vehicleId: Int): Flow<List<ComplaintOrder>>
    @Query("select * from ComplaintOrder where id = :id")
    fun getComplaintOrder(id: Int): Flow<ComplaintOrder>
    @Query("select * from ComplaintOrder where id = :id")
    suspend fun getComplaintOrderOnce(id: Int): ComplaintOrder
    @Query("delete from ComplaintOrder where id = :id")
    suspend fun deleteComplaintOrder(id: Int)
    @Query("delete from ComplaintOrder")
    suspend fun deleteAllComplaints()
    @Query("select * from ComplaintOrder")
    suspend fun getAllComplaintOrders(): List<ComplaintOrder>
    /**
     * Plain insert with the default ABORT strategy, so a second marker for the same order fails.
     */
    @Insert
    suspend fun insertComplaintOrderSync(complaintOrderSync: ComplaintOrderSync)
    @Query("select * from ComplaintOrderSync where complaintOrderId = :id")
    suspend fun getComplaintOrderSync(id: Int): ComplaintOrderSync
    @Query("delete from ComplaintOrderSync where complaintOrderId = :id")
    suspend fun deleteComplaintOrderSync(id: Int)
    @Query("delete from ComplaintOrderSync")
    suspend fun deleteAllComplaintSync()
    @Query("select * from ComplaintOrderSync")
    suspend fun getAllComplaintOrderSync(): List<ComplaintOrderSync>
}
