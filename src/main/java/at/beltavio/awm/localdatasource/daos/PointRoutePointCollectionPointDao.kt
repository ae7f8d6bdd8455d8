/*
 * Declares the Room access interface for PointRoutePointCollectionPoint rows, read by point route
 * point id, by a list of such ids, or by collection point id. Single and list writes go through
 * insertOrUpdate, which calls insertIgnore and then updateIgnore for each item whose insert
 * returned -1. deleteForCollectionPoints splits its ids into chunks of LocalDatabase.chunkSize and
 * deletes each chunk with deleteForCollectionPointsWithoutLimit.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface PointRoutePointCollectionPointDao {
    suspend fun insert(pointRoutePointCollectionPoint: PointRoutePointCollectionPoint)
    suspend fun updateIgnore(pointRoutePointCollectionPoint: PointRoutePointCollectionPoint)
    suspend fun insertIgnore(pointRoutePointCollectionPoint: PointRoutePointCollectionPoint): Long
    // Makes two calls at most: the update runs only when insertIgnore returns -1, that is, when no
    // row was added.
    suspend fun insertOrUpdate(pointRoutePointCollectionPoint: PointRoutePointCollectionPoint) {
        if (insertIgnore(pointRoutePointCollectionPoint) == -1L) updateIgnore(pointRoutePointCollectionPoint)
    }
    // ids[index] belongs to pointRoutePointCollectionPoints[index]. With four items and results
    // [3, -1, -1, 4], the second and third are updated in one batch; with no -1 at all,
    // updateIgnore is not called.
    suspend fun insertOrUpdate(pointRoutePointCollectionPoints: List<PointRoutePointCollectionPoint>) {
        val ids = insertIgnore(pointRoutePointCollectionPoints)
        val toUpdate = pointRoutePointCollectionPoints.filterIndexed { index, _ -> ids[index] == -1L }
        if (toUpdate.isNotEmpty()) updateIgnore(toUpdate)
    }
    suspend fun insertIgnore(pointRoutePointCollectionPoints: List<PointRoutePointCollectionPoint>): List<Long>
    suspend fun updateIgnore(pointRoutePointCollectionPoints: List<PointRoutePointCollectionPoint>)
    suspend fun deleteAll()
    // With a chunk size of 500, 1000 ids give two calls of 500 each; an empty list gives none.
    suspend fun deleteForCollectionPoints(collectionPointIds: List<Int>) {
        collectionPointIds.chunked(LocalDatabase.chunkSize).forEach { deleteForCollectionPointsWithoutLimit(it) }
    }
    suspend fun deleteForCollectionPointsWithoutLimit(collectionPointIds: List<Int>)
    suspend fun get(pointRoutePointId: Int?): List<PointRoutePointCollectionPoint>
    suspend fun getAll(): List<PointRoutePointCollectionPoint>
    // Passes its whole id list in one call; this interface has no chunking wrapper for it.
    suspend fun getByPointRoutePointIds(pointRoutePointIds: List<Int>): List<PointRoutePointCollectionPoint>
    suspend fun getByCollectionPointId(collectionPointId: Int?): List<PointRoutePointCollectionPoint>
}
