/*
 * Brings the device's copy of one tour up to date with the server, taking the tour id as its
 * parameter. run starts downloadCollectionPoints, downloadRoute and
 * downloadCollectionPointBinChangeItems through doParallel, then runs downloadBins. downloadBins
 * must come after that group because it reads the tour stops that downloadCollectionPoints has
 * just written. The collection point, bin and event steps send the ids and last-change times held
 * on the device, then store what the server returns. When the orders-module preference is on, the
 * orders are refreshed last. Any throwable from any step ends the run as a failed Result instead
 * of escaping.
 */
package at.beltavio.awm.home.domain

import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.home.R
import at.beltavio.awm.home.data.HomeRemoteDataSource
import at.beltavio.awm.home.data.models.ApiBinsForCollectionPointsData
import at.beltavio.awm.home.data.models.ApiCollectionPointsForTourData
import at.beltavio.awm.home.data.models.ApiMostRecentCollectionEventForBinsData
import at.beltavio.awm.home.data.models.ApiRouteData
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.PointRoute
import at.beltavio.awm.localdatasource.models.PointRoutePoint
import at.beltavio.awm.localdatasource.models.PointRoutePointCollectionPoint
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersUseCase
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.usecase.AsyncUseCase
import retrofit2.HttpException
import timber.log.Timber

/**
 * Downloads what one tour needs before it starts: its collection points with their bins and the
 * latest collection events, the point route and the bin changes; then refreshes the orders.
 * Params: the tour id.
 */
class SyncTourDataUseCase(
    private val remoteDataSource: HomeRemoteDataSource,
    val localDataSource: LocalDataSource,
    val refreshAllOrdersUseCase: RefreshAllOrdersUseCase,
    private val sharedPreferences: SharedPreferences,
    private val context: Context,
) : AsyncUseCase<Int, Unit>() {

    companion object {
        private const val LOG_TAG = "SyncTourDataUseCase"
        /**
         * Upserts and deletes are split into batches of this many rows. For example, 250 rows to
         * save become three calls of 100, 100 and 50 rows.
         */
        private const val SQL_CHUNK_SIZE = 100
        /**
         * Passed to refreshAllOrdersForTour in run, together with this use case.
         */
        private const val ORDERS_DAYS_PAST = 7
        /**
         * Only this status is turned into "the tour has no route" in downloadRoute; every other
         * HTTP status is rethrown.
         */
        private const val HTTP_NOT_FOUND = 404
    }

    suspend fun downloadCollectionPoints(tourId: Int) {
        // The tour's stops are replaced first, because later steps read them from the local
        // database.
        localDataSource.insertCollectionPointTours(tourId, remoteDataSource.sendTourDataAsync(tourId))

        // A collection point with no last change is reported to the server with Seconds(0L).
        val itemsOnClient = localDataSource.getAllTourCollectionPoints(tourId)
            .map { ApiSyncClientItem(it.id, it.lastChange ?: Seconds(0L)) }
        // The request pairs the tour id with every stored collection point of the tour, each as an
        // id and last change. The server answers with lists to save and to delete.
        val response = remoteDataSource.sendCollectionPointsForTourAsync(ApiCollectionPointsForTourData(tourId, itemsOnClient))
        // Saves run before deletes. An empty list gives no chunks, so no DAO call is made for it.
        response.toSave.chunked(SQL_CHUNK_SIZE).forEach { localDataSource.upsertCollectionPoints(it) }
        response.toDelete.chunked(SQL_CHUNK_SIZE).forEach { localDataSource.deleteCollectionPoints(it) }
    }

    /**
     * Runs after the collection points: the bins are asked for by their collection point ids.
     */
    suspend fun downloadBins(tourId: Int) {
        // These ids come from the stops that downloadCollectionPoints stored, so they are empty if
        // that step found none.
        val cpIds = localDataSource.getAllCollectionPointToursForId(tourId).map { it.collectionPointId }
        val itemsOnClient = localDataSource.getBinsByCollectionPointIds(cpIds)
            .map { ApiSyncClientItem(it.id, it.lastChange) }
        // Bins are asked for by the collection point ids; the ids and last changes of bins already
        // stored go along with them.
        val response = remoteDataSource.sendBinsForCollectionPointsAsync(ApiBinsForCollectionPointsData(cpIds, itemsOnClient))
        response.toSave.chunked(SQL_CHUNK_SIZE).forEach { localDataSource.upsertBins(it) }
        response.toDelete.chunked(SQL_CHUNK_SIZE).forEach { localDataSource.deleteBins(it) }

        // Bins are read again after the upserts and deletes, so the event request covers the bins
        // as they now stand.
        val bins = localDataSource.getBinsByCollectionPointIds(cpIds)
        // For each bin, the lambda yields its stored events; their ids and last changes are sent
        // so that the server can leave out events already held.
        val latestEvents = bins.flatMap { SyncTourDataUseCaseDownloadLatestCollectionEventsLambda(this).invoke(it) }
        // Bins without an id are left out of the id list by mapNotNull.
        val events = remoteDataSource.sendMostRecentCollectionEventForBinsAsync(
            ApiMostRecentCollectionEventForBinsData(bins.mapNotNull { it.id }, latestEvents.map { ApiSyncClientItem(it.id, it.lastChange) })
        )
        // Events from the server are stored as already synced.
        events.toSave.forEach {
            // Each field is copied one by one into a local CollectionEvent; a missing last change
            // becomes Seconds(0L).
            localDataSource.insertCollectionEvent(
                CollectionEvent(
                    lastChange = it.lastChange ?: Seconds(0L), longitude = it.longitude, latitude = it.latitude,
                    tourId = it.tourId, vehicleId = it.vehicleId, fillLevel = it.fillLevel, time = it.time,
                    binId = it.binId, chipnumber = it.chipnumber, weight = it.weight, info = it.info, isHex = it.isHex,
                    lifterType = it.lifterType, comment = it.comment, slipnumber = it.slipnumber, id = it.id
                )
            )
        }
    }

    /**
     * Sends the last change of the stored route, so an unchanged route is not sent again. A tour
     * without a route (HTTP 404) keeps no route.
     */
    suspend fun downloadRoute(tourId: Int) {
        val storedRoute = localDataSource.getPointRouteForTour(tourId)
        val response = try {
            // With no stored route, the last change sent is null and the third argument is true.
            remoteDataSource.sendRouteAsync(ApiRouteData(tourId, storedRoute?.lastChange, storedRoute == null))
        } catch (e: HttpException) {
            // For a 404, the stored route of the tour is deleted and the method returns. Other
            // HTTP errors go on to the catch in run.
            if (e.code() == HTTP_NOT_FOUND) return localDataSource.deletePointRouteForTour(tourId) else throw e
        }
        // The route, its points and the point-to-collection-point links are built from the one
        // response before anything is stored.
        val route = PointRoute(response.id, response.name, response.description, response.tourId, response.lastChange)
        val points = response.points.map { PointRoutePoint(it.id, it.type, it.sequence, it.comment, it.isPopup, it.lat, it.lon, it.routeId) }
        // Each point gets one link row per collection point id. A point with ids [3, 5] gives two
        // rows, both tagged with this tour.
        val pointCollectionPoints = response.points.flatMap { point ->
            point.collectionPointIds.map { PointRoutePointCollectionPoint(point.id, it, tourId) }
        }
        // All three lists are written through the single LocalDataSource call.
        localDataSource.insertPointRoute(route, points, pointCollectionPoints)
    }

    suspend fun downloadCollectionPointBinChangeItems(tourId: Int) {
        // The second argument is passed as null, and the returned tourChanges are written with
        // insertOrUpdate.
        val response = remoteDataSource.sendTourChangesAsync(tourId, null)
        localDataSource.insertCollectionPointBinChanges(response.tourChanges)
    }

    override suspend fun run(params: Int): Result<Unit> = try {
        // These three steps read and write separate data and do not use each other's results.
        doParallel(
            SyncTourDataUseCaseRunDownloadCollectionPointsLambda(this, params),
            SyncTourDataUseCaseRunDownloadRouteLambda(this, params),
            SyncTourDataUseCaseRunDownloadCollectionPointBinChangeItemsLambda(this, params),
        )
        // Runs only after doParallel returns, so the tour stops it reads are already stored.
        SyncTourDataUseCaseRunDownloadBinsLambda(this, params).invoke()

        // The preference key is a string resource. When the key is unset, the default comes from a
        // boolean resource.
        val ordersModule = sharedPreferences.getBoolean(
            context.getString(R.string.enable_orders_module),
            context.resources.getBoolean(R.bool.enable_orders_module_value)
        )
        // Orders are refreshed only after every tour download has succeeded, since an earlier
        // throw skips this line.
        if (ordersModule) refreshAllOrdersForTour(this, ORDERS_DAYS_PAST)

        // Unit is returned once all steps have finished without a throw.
        Result.success(Unit)
    } catch (e: Throwable) {
        Timber.tag(LOG_TAG)
        // The message holds the tour id and the throwable's message, which may be null. Writes
        // made by steps that finished before the failure stay stored.
        Timber.i("Sync of tour $params failed: ${e.message}")
        Result.failure(e)
    }
}
