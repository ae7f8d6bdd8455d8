/*
 * Refreshes the local complaint orders from the server, then the collection points and bins they
 * reference. Pending local order changes are pushed first through SyncComplaintOrdersUseCase. The
 * client's order ids and lastChange values are then sent to the server, which answers with toSave
 * and toDelete lists that are applied to the database. After that the orders are reloaded and the
 * collection point and bin syncs run in parallel over them. A failure in the order sync fails the
 * whole result, while a point or bin failure is only logged.
 */
package at.beltavio.awm.complaint.domain

import timber.log.Timber
import at.beltavio.awm.complaint.data.ComplaintDatabase
import at.beltavio.awm.complaint.data.ComplaintRetrofitService
import at.beltavio.awm.complaint.data.models.api.BinsApiRequest
import at.beltavio.awm.complaint.data.models.api.CollectionPointsApiRequest
import at.beltavio.awm.complaint.data.models.api.ComplaintOrderApiRequest
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.usecase.AsyncUseCase

internal class RefreshComplaintOrdersUseCase(
    private val complaintRetrofitService: ComplaintRetrofitService,
    private val complaintDatabase: ComplaintDatabase,
    private val syncComplaintOrdersUseCase: SyncComplaintOrdersUseCase,
    private val localDataSource: LocalDataSource
) : AsyncUseCase<RefreshComplaintOrdersUseCase.Params, List<ComplaintOrder>>() {

    companion object {
        private const val LOG_TAG = "RefreshComplaintOrdersUseCase"
    }

    /**
     * from and to go to the request as from and until, and tourId goes through as given; any of
     * them may be null.
     */
    data class Params(
        val from: String?,
        val to: String?,
        val tourId: Int?,
    )

    /**
     * The result holds only the orders inserted from this server response, not every stored order.
     * runCatching turns any exception from the order sync into a failed Result.
     */
    override suspend fun run(params: Params): Result<List<ComplaintOrder>> =
        runCatching {
            /**
             * Timber.tag applies only to the next log call, so it is set again before each
             * message.
             */
            Timber.tag(LOG_TAG)
            Timber.i("Starting complaint orders sync...")

            var ordersOnClient = complaintDatabase.dao().getAllComplaintOrders()
            val syncedComplaintOrders = syncComplaintOrders(params, ordersOnClient)

            // Reload so the bin and collection point sync sees the freshly saved orders
            ordersOnClient = complaintDatabase.dao().getAllComplaintOrders()
            /**
             * Each sync catches its own exceptions, so a failure in one does not stop the other or
             * fail run.
             */
            doParallel(
                { syncCollectionPoints(ordersOnClient) },
                { syncBins(ordersOnClient) },
            )

            syncedComplaintOrders
        }.onSuccess {
            Timber.tag(LOG_TAG)
            Timber.i("Success!")
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Failed to refresh complaint orders")
        }

    /**
     * Null collectionPointId values are dropped and duplicates removed before the lookup. Local
     * copies with no lastChange are reported as Seconds(0L).
     */
    private suspend fun syncCollectionPoints(allComplaintOrders: List<ComplaintOrder>) {
        try {
            val complaintOrderCollectionPointIds = allComplaintOrders.mapNotNull { it.collectionPointId }.distinct()
            val collectionPointsForOrders = localDataSource.getCollectionPointsByIds(complaintOrderCollectionPointIds)
            val collectionPoints = complaintRetrofitService.getCollectionPoints(
                CollectionPointsApiRequest(
                    ids = complaintOrderCollectionPointIds,
                    itemsOnClient = collectionPointsForOrders.map {
                        ApiSyncClientItem(
                            id = it.id,
                            lastChange = it.lastChange ?: Seconds(0L),
                        )
                    },
                )
            )

            // Deletions are applied before the saves from the same response.
            localDataSource.deleteCollectionPoints(collectionPoints.toDelete)

            collectionPoints.toSave.forEach {
                localDataSource.saveCollectionPoint(it)
            }

            Timber.tag(LOG_TAG)
            Timber.i("Saved ${collectionPoints.toSave.size} collection points")
            Timber.tag(LOG_TAG)
            Timber.i("Deleted ${collectionPoints.toDelete.size} collection points")
        } catch (e: Exception) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "Could not sync collection points for complaint orders!")
        }
    }

    /**
     * Works like syncCollectionPoints, but local bins are looked up by remote id and their
     * lastChange is passed on unchanged.
     */
    private suspend fun syncBins(allComplaintOrders: List<ComplaintOrder>) {
        try {
            val complaintOrderBinIds = allComplaintOrders
                .mapNotNull { it.binId }
                .distinct()
            val binsForOrders = localDataSource.getBinsFromRemoteIds(complaintOrderBinIds)
            val bins = complaintRetrofitService.getBins(
                BinsApiRequest(
                    complaintOrderBinIds,
                    itemsOnClient = binsForOrders.map {
                        ApiSyncClientItem(it.id, it.lastChange)
                    },
                )
            )

            localDataSource.deleteBins(bins.toDelete)

            bins.toSave.forEach {
                localDataSource.saveBin(it)
            }

            Timber.tag(LOG_TAG)
            Timber.i("Saved ${bins.toSave.size} bins")
            Timber.tag(LOG_TAG)
            Timber.i("Deleted ${bins.toDelete.size} bins")
        } catch (e: Exception) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "Could not sync bins for complaint orders!")
        }
    }

    /**
     * getOrThrow rethrows a failed push, so run fails before any orders are fetched from the
     * server.
     */
    private suspend fun syncComplaintOrders(
        params: Params,
        allComplaintOrders: List<ComplaintOrder>
    ): List<ComplaintOrder> {
        // Push pending local changes before fetching from the server
        if (complaintDatabase.dao().getAllComplaintOrderSync().isNotEmpty()) syncComplaintOrdersUseCase(Unit).getOrThrow()

        val complaintOrders = complaintRetrofitService.getComplaintOrders(
            ComplaintOrderApiRequest(
                from = params.from,
                until = params.to,
                tourId = params.tourId,
                allComplaintOrders.map { ApiSyncClientItem(id = it.id, lastChange = it.lastChange) }
            )
        )

        // Deletions are applied without checking for pending sync entries, unlike the saves below.
        complaintOrders.toDelete.forEach { id ->
            complaintDatabase.dao().deleteComplaintOrder(id)
        }

        // Only orders without a pending local sync entry are stored
        val savedComplaintOrders = complaintOrders.toSave.filter { order ->
            val savedOrder = complaintDatabase.dao().getComplaintOrderSync(order.id)
            // Example: the server returns orders 1, 2 and 3, and only order 2 has a sync entry, so
            // 1 and 3 are inserted and returned and 2 is skipped.
            if (savedOrder == null) {
                complaintDatabase.dao().insertComplaintOrder(order)
                return@filter true
            } else
                return@filter false
        }

        Timber.tag(LOG_TAG)
        // This count is taken from toSave, so it includes orders skipped by the filter.
        Timber.i("Saved ${complaintOrders.toSave.size} complaints")
        Timber.tag(LOG_TAG)
        Timber.i("Deleted ${complaintOrders.toDelete.size} complaints")
        return savedComplaintOrders
    }
}
