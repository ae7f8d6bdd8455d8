/*
 * Supplies the waypoint-specific steps for the inherited sync flow: loading a batch of local
 * waypoints from a start time, compressing them, mapping them to the API model, posting them and
 * deleting them locally. Each step works only on the list it is given and the injected sources.
 */
package at.beltavio.awm.foreground.domain

import timber.log.Timber

import at.beltavio.awm.foreground.data.ForegroundRemoteDataSource
import at.beltavio.awm.foreground.domain.entities.ApiWaypoint
import at.beltavio.awm.foreground.domain.entities.ApiWaypointBody
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.WayPoint
import at.beltavio.shared.core.time.MilliSeconds
import at.beltavio.shared.domain.waypoints.BaseSyncWaypointsUseCase

/**
 * Use case that sends new waypoints to the backend API and deletes them locally afterwards
 */
class SyncWaypointsUseCase(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: ForegroundRemoteDataSource,
    private val compressWaypointsUseCase: CompressWaypointsUseCase
) : BaseSyncWaypointsUseCase<WayPoint, ApiWaypoint>() {

    /**
     * Arguments are passed by position in constructor order, so any change to the ApiWaypoint
     * parameter order must be mirrored here.
     */
    override fun convertWaypointsToApiModel(waypoints: List<WayPoint>): List<ApiWaypoint> {
        return waypoints.map {
            ApiWaypoint(
                it.latitude,
                it.longitude,
                it.time,
                it.type,
                it.comment,
                it.vehicleId,
                it.tourId,
                it.collectionSide,
                it.metaTag,
                it.metaValue
            )
        }
    }

    /**
     * The millisecond start time reaches the local query as seconds, together with a limit of 1000
     * per batch.
     */
    override suspend fun getNextWaypoints(startTimestamp: MilliSeconds): List<WayPoint> {
        return localDataSource.getLimitedWaypoints(startTimestamp.toSeconds().value, 1000)
    }

    override suspend fun deleteWaypoints(waypoints: List<WayPoint>) {
        Timber.tag(LOG_TAG).i("Deleting ${waypoints.count()} waypoints")
        localDataSource.deleteWayPoints(waypoints)
    }

    /**
     * The list is wrapped in ApiWaypointBody as the request body, and an upload failure is
     * returned in the Result instead of being thrown.
     */
    override suspend fun sendWaypointsToApi(waypoints: List<ApiWaypoint>) =
        kotlin.runCatching {
            Timber.tag(LOG_TAG).i("Sending ${waypoints.count()} waypoints to backend")

            val bodyWrapper = ApiWaypointBody(waypoints)
            remoteDataSource.sendWayPointsAsync(bodyWrapper)
        }

    /**
     * getOrThrow turns a failed compression into an exception thrown to the caller, unlike
     * sendWaypointsToApi, which returns its failure.
     */
    override fun getCompressedWaypoints(waypoints: List<WayPoint>): List<WayPoint> {
        return compressWaypointsUseCase.invoke(waypoints).getOrThrow()
    }

    companion object {
        private const val LOG_TAG = "SyncWaypointsUseCase"
    }
}
