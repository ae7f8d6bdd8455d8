/*
 * Drives a repeated load, compress, upload, delete cycle for stored waypoints until a load returns
 * nothing, with subclasses supplying storage, compression, conversion and transport. Each round
 * uploads the compressed list in chunks, deleting each chunk after its upload, and afterwards
 * deletes the waypoints compression left out. The loop ends only when getNextWaypoints returns an
 * empty list, so deleteWaypoints must remove what was loaded.
 */
package at.beltavio.shared.domain.waypoints

import kotlinx.coroutines.delay
import timber.log.Timber
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils

/**
 * Processes sync workflow for waypoints by the following steps:
 * - load next waypoints
 * - compress waypoints
 * - send compressed waypoints to API in chunks and delete each chunk once sent,
 *   aborting the sync if sending fails
 * - delete waypoints which were dropped by compression
 */
abstract class BaseSyncWaypointsUseCase<Waypoint, WaypointApi> : AsyncUseCase<Unit, Unit>() {

    companion object {
        /**
         * Maximum items per upload and per delete call; 450 compressed waypoints go out as chunks
         * of 200, 200 and 50.
         */
        const val CHUNKED_SIZE = 200
        private const val LOG_TAG = "SyncWaypointsUseCase"
    }

    /**
     * Load next waypoints
     */
    abstract suspend fun getNextWaypoints(startTimestamp: MilliSeconds): List<Waypoint>

    /**
     * Provides compressed waypoints (actual waypoints should be deleted)
     */
    abstract fun getCompressedWaypoints(waypoints: List<Waypoint>): List<Waypoint>

    /*
     * Convert waypoints into API model
     */
    abstract fun convertWaypointsToApiModel(waypoints: List<Waypoint>): List<WaypointApi>

    /**
     * Reports upload failure through the returned Result, and such a failure stops the whole sync.
     */
    abstract suspend fun sendWaypointsToApi(waypoints: List<WaypointApi>): Result<Unit>

    /**
     * Delete synced waypoints
     */
    abstract suspend fun deleteWaypoints(waypoints: List<Waypoint>)

    override suspend fun run(params: Unit): Result<Unit> {
        val result = runCatching {
            Timber.tag(LOG_TAG)
            Timber.d("Starting waypoint sync...")
            // Captured once, so every load in the loop uses the same start timestamp.
            val startTimestamp = TimeUtils.getCurrentMillis()

            delay(1000)

            while (true) {
                val waypoints = getNextWaypoints(startTimestamp)
                if (waypoints.isEmpty()) {
                    Timber.tag(LOG_TAG)
                    Timber.d("No more waypoints to sync")
                    break
                }

                val compressedWaypoints = getCompressedWaypoints(waypoints)
                // Waypoints present in the loaded list but not in the compressed one, matched by
                // equality.
                val skippedWaypoints = (waypoints - compressedWaypoints.toSet()).toList()
                val chunkedWaypoints = compressedWaypoints.chunked(CHUNKED_SIZE)

                chunkedWaypoints.forEach { compressedWaypointsChunk ->
                    val apiWaypoints = convertWaypointsToApiModel(compressedWaypointsChunk)
                    val apiResult = sendWaypointsToApi(apiWaypoints)

                    val e = apiResult.exceptionOrNull()
                    if (e != null) {
                        Timber.tag(LOG_TAG)
                        Timber.e(e, "Syncing waypoints failed, aborting sync process ...!")
                        // Leaves the runCatching block entirely: remaining chunks and skipped
                        // waypoints are not deleted, and the result still counts as a success.
                        return@runCatching
                    } else {
                        Timber.tag(LOG_TAG)
                        Timber.i("Successfully synced ${compressedWaypointsChunk.size} waypoints!")
                    }

                    deleteWaypoints(compressedWaypointsChunk)
                }

                val chunkedSkippedWaypoints = skippedWaypoints.chunked(CHUNKED_SIZE)
                chunkedSkippedWaypoints.forEach {
                    deleteWaypoints(it)
                }
            }
        }
        if (result.isSuccess) {
            Timber.tag(LOG_TAG)
            Timber.d("Waypoint sync done")
        }
        // Exceptions thrown by any step are caught by runCatching, logged here and returned as a
        // failed result.
        result.exceptionOrNull()?.let {
            Timber.tag(LOG_TAG)
            Timber.e(it)
        }

        return result
    }
}
