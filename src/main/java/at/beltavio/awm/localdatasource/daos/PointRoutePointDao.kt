/*
 * Declares the Room access interface for PointRoutePoint rows: lookups by id or by point route,
 * inserts that fall back to updates, and deletes. insertOrUpdate tries insertIgnore first and
 * hands to updateIgnore only what the insert reported as -1. deleteItems splits its ids into
 * chunks of LocalDatabase.chunkSize and deletes each chunk with deleteItemsWithoutLimit.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface PointRoutePointDao {
    suspend fun insertIgnore(route: PointRoutePoint): Long
    suspend fun updateIgnore(route: PointRoutePoint)
    suspend fun insertIgnore(routes: List<PointRoutePoint>): List<Long>
    suspend fun updateIgnore(routes: List<PointRoutePoint>)
    suspend fun insertOrUpdate(point: PointRoutePoint) {
        if (insertIgnore(point) == -1L) updateIgnore(point)
    }
    // Items and insert results are paired by index. Only items whose result is -1 are updated, and
    // if none returned -1, updateIgnore is not called.
    suspend fun insertOrUpdate(list: List<PointRoutePoint>) {
        val ids = insertIgnore(list)
        val toUpdate = list.filterIndexed { index, _ -> ids[index] == -1L }
        if (toUpdate.isNotEmpty()) updateIgnore(toUpdate)
    }
    suspend fun delete(id: Int)
    suspend fun deleteAll()
    suspend fun get(id: Int): PointRoutePoint?
    suspend fun getOptional(id: Int): PointRoutePoint?
    suspend fun getAll(): List<PointRoutePoint>
    suspend fun getForPointRoute(pointRouteId: Int): List<PointRoutePoint>
    suspend fun deleteItems(list: List<Int>) {
        // An empty list makes no call; otherwise each call gets at most LocalDatabase.chunkSize
        // ids.
        list.chunked(LocalDatabase.chunkSize).forEach { deleteItemsWithoutLimit(it) }
    }
    suspend fun deleteItemsWithoutLimit(ids: List<Int>)
}
