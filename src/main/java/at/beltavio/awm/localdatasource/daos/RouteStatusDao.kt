/*
 * Declares the Room access interface for RouteStatusEntry rows. It covers inserts and upserts,
 * sync bookkeeping (getAllForSync, markAsSynced), lookups by collection point and session key or
 * by a time span given in Seconds, and deletes by remote id or before a time. The two default
 * methods split their id lists into chunks of LocalDatabase.chunkSize: one deletes chunk by chunk,
 * the other reads chunk by chunk and joins the results.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*
import at.beltavio.shared.core.time.Seconds

@Dao
interface RouteStatusDao {
    suspend fun insert(routeStatusEntry: RouteStatusEntry)
    suspend fun insertAll(routeStatusEntryItems: List<RouteStatusEntry>)
    suspend fun deleteAll()
    suspend fun deleteBefore(date: Seconds)
    /**
     * Each chunk goes to deleteRouteStatusItemsByRemoteIdWithoutLimit in its own call; an empty
     * list makes no call.
     */
    suspend fun deleteRouteStatusItemsByRemoteId(list: List<Int>) {
        list.chunked(LocalDatabase.chunkSize).forEach { deleteRouteStatusItemsByRemoteIdWithoutLimit(it) }
    }
    suspend fun deleteRouteStatusItemsByRemoteIdWithoutLimit(routeStatusItems: List<Int>)
    suspend fun markAsSynced(routeStatusItems: List<Long>)
    suspend fun upsert(bins: List<RouteStatusEntry>)
    suspend fun getRouteStatus(id: Int): RouteStatusEntry?
    suspend fun getAll(): List<RouteStatusEntry>
    suspend fun getAllForSync(): List<RouteStatusEntry>
    suspend fun get(collectionPointId: Int, sessionKey: String?): RouteStatusEntry?
    suspend fun getAllForSession(sessionKey: String?): List<RouteStatusEntry>
    suspend fun getAllFromIds(ids: List<Long>): List<RouteStatusEntry>
    /**
     * Calls getAllFromIds once per chunk and concatenates the results in chunk order.
     * getAllFromIds on its own takes the whole list in one call.
     */
    suspend fun getAllFromIdsChunked(list: List<Long>): List<RouteStatusEntry> {
        return list.chunked(LocalDatabase.chunkSize).flatMap { getAllFromIds(it) }
    }
    suspend fun getAllFromSessionKeys(sessionKeys: List<String>): List<RouteStatusEntry>
    suspend fun getForSession(sessionKey: String?, startDate: Seconds, endDate: Seconds): List<RouteStatusEntry>
}
