package at.beltavio.awm.binChangeManagement.domain

import timber.log.Timber
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementDatabase
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementRetrofitService
import at.beltavio.awm.binChangeManagement.data.models.api.BinChangeOrderApiRequest
import at.beltavio.awm.binChangeManagement.data.models.api.BinsApiRequest
import at.beltavio.awm.binChangeManagement.data.models.api.CollectionPointsApiRequest
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrderSync
import at.beltavio.awm.core.doParallel
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.TimeUtils
import java.time.LocalDate

/**
 * Use case for loading and saving the bin change orders from the api
 */
class RefreshBinChangeOrdersUseCase(
    private val binChangeManagementRetrofitService: BinChangeManagementRetrofitService,
    private val binChangeManagementDatabase: BinChangeManagementDatabase,
    private val syncBinChangeOrdersUseCase: SyncBinChangeOrdersUseCase,
    private val localDataSource: LocalDataSource
) : AsyncUseCase<RefreshBinChangeOrdersUseCase.Params, List<BinChangeOrder>>() {

    /**
     * The sync parameters
     *
     * @param from the start date of the data to fetch
     * @param to the end date of the data to fetch
     */
    data class Params(val from: String?, val to: String?)

    /**
     * Sync the bin change orders with the backend
     *
     * @param params the sync parameters holding the start and end date of the data to fetch
     * @param bco the bin change orders on the client
     *
     * @return a list of the orders received from the sync request that were saved to the database
     */
    private suspend fun syncBinChangeOrders(
        params: Params,
        bco: List<BinChangeOrder>
    ): List<BinChangeOrder> {

        // Check if dates are null
        if (params.from == null || params.to == null) {
            // Missing dates are not an error: the refresh continues with the collection point and
            // bin syncs and succeeds with an empty list.
            Timber.tag(LOG_TAG)
            Timber.w("from or to date is null, not syncing bin change orders!")
            return emptyList()
        }

        // Parse dates
        val fromDate = LocalDate.parse(params.from, TimeUtils.apiDateFormatter)
        /**
         * Both dates must match the api date format; a parse failure throws and run turns it into
         * a failed Result.
         */
        val toDate = LocalDate.parse(params.to, TimeUtils.apiDateFormatter)

        /**
         * Entries in this list may be null; any entry at all, null or not, triggers the pending
         * sync.
         */
        val bcoSyncOnClient: List<BinChangeOrderSync?> =
            binChangeManagementDatabase.dao().getAllBinChangeOrderSync()

        /**
         * Pending local changes are pushed before the fetch, and a failure there aborts the whole
         * refresh through getOrThrow instead of pulling server data over unsent edits.
         */
        if (bcoSyncOnClient.isNotEmpty()) {
            // Sync pending bin change orders
            syncBinChangeOrdersUseCase(Unit).getOrThrow()
        }

        // filter bin change orders for the time span
        val bcoForRange =
            bco.filter { it.plannedLocalDate != null && (it.plannedLocalDate!! >= fromDate) && (it.plannedLocalDate!! <= toDate) }

        // setup the api request
        val bcoApiRequest = BinChangeOrderApiRequest(
            from = params.from,
            until = params.to,
            itemsOnClient = bcoForRange.map { ApiSyncClientItem(it.id, it.lastChange) }
        )

        // Send request
        val bcoSyncResponse = binChangeManagementRetrofitService.getBinChangeOrders(bcoApiRequest)
        Timber.tag(LOG_TAG)
        Timber.i(
            "toSave: ${bcoSyncResponse.toSave.size}; toDelete: ${bcoSyncResponse.toDelete.size}; "
        )
        // Delete old bin change orders
        bcoSyncResponse.toDelete.forEach {
            // Deletions are applied before saves, so an id present in both lists ends up stored.
            binChangeManagementDatabase.dao().deleteBinChangeOrder(it)
        }

        // Save all returned bin change orders and add them to the success list
        val syncSuccess = mutableListOf<BinChangeOrder>()
        bcoSyncResponse.toSave.forEach {
            // Orders that still have a pending local sync entry are not overwritten by the server
            // copy, so unsent local edits survive; they are also left out of the returned list.
            if (binChangeManagementDatabase.dao().getBinChangeOrderSync(it.id) == null) {
                syncSuccess.add(it)
                binChangeManagementDatabase.dao().insertBinChangeOrder(it)
            }
        }

        // Print sync to log
        Timber.tag(LOG_TAG)
        /**
         * These counts are the sizes of the server lists, not the number actually inserted, which
         * can be lower when orders were skipped for pending sync.
         */
        Timber.i("Saved ${bcoSyncResponse.toSave.size} orders")
        Timber.tag(LOG_TAG)
        Timber.i("Deleted ${bcoSyncResponse.toDelete.size} orders")
        return syncSuccess
    }

    /**
     * Sync the bins from the api for the bin change orders
     *
     * @param bco the bin change orders
     */
    private suspend fun syncBins(bco: List<BinChangeOrder>) {
        // Bin sync failures are only logged, so the refresh still reports success with the synced
        // orders.
        try {
            // Get the distinct bin ids of all change orders
            val binIds = bco.mapNotNull { it.apiSafeBinId }.distinct()

            // Sync bins
            // Get all bins
            val bins = localDataSource.getBinsFromRemoteIds(binIds)

            // Create a list of bin client items
            val binClientItems = bins.map { ApiSyncClientItem(it.id, it.lastChange) }

            // Send request
            val binSync = binChangeManagementRetrofitService.getBins(
                BinsApiRequest(
                    binIds,
                    binClientItems
                )
            )
            // Delete deleted bins
            localDataSource.deleteBins(binSync.toDelete)
            // Save new bins
            binSync.toSave.forEach {
                localDataSource.saveBin(it)
            }

            // Print sync to log
            Timber.tag(LOG_TAG)
            Timber.i("Saved ${binSync.toSave.size} bins")
            Timber.tag(LOG_TAG)
            Timber.i("Deleted ${binSync.toDelete.size} bins")
        } catch (e: Exception) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "Could not sync bins for bin change orders!")
        }
    }

    /**
     * Sync the collection points from the api for the bin change orders
     *
     * @param bco the bin change orders
     */
    private suspend fun syncCollectionPoints(bco: List<BinChangeOrder>) {
        // As with bins, errors are swallowed here so one failing side sync does not fail the
        // refresh or the other parallel sync.
        try {
            // Get the distinct collection point ids of all change orders
            val cpIds = bco.mapNotNull { it.collectionPointId }.distinct()

            // Sync collection points
            // Get all collection points
            val cp = localDataSource.getCollectionPointsByIds(cpIds)

            // Create a list of collection point client items
            val clientItems = cp.map { ApiSyncClientItem(it.id, it.lastChange ?: Seconds(0)) }

            // Send request
            val collectionPointSync = binChangeManagementRetrofitService.getCollectionPoints(
                CollectionPointsApiRequest(
                    cpIds,
                    clientItems
                )
            )
            // Delete deleted collection points
            localDataSource.deleteCollectionPoints(collectionPointSync.toDelete)
            // Save new collection points
            collectionPointSync.toSave.forEach {
                localDataSource.saveCollectionPoint(it)
            }

            // Print sync to log
            Timber.tag(LOG_TAG)
            Timber.i("Saved ${collectionPointSync.toSave.size} collection points")
            Timber.tag(LOG_TAG)
            Timber.i("Deleted ${collectionPointSync.toDelete.size} collection points")
        } catch (e: Exception) {
            Timber.tag(LOG_TAG)
            Timber.e(e, "Could not sync collection points for bin change orders!")
        }
    }

    /**
     * Executes the refresh bin change orders
     *
     * @param params the refresh params
     */
    override suspend fun run(params: Params): Result<List<BinChangeOrder>> {
        // Catching Throwable means any failure, including one from getOrThrow above, is returned
        // as a failed Result rather than thrown to the caller.
        @Suppress("TooGenericExceptionCaught")
        val result = try {
            Timber.tag(LOG_TAG)
            Timber.i("Starting bin change orders sync; from: ${params.from} to: ${params.to}")

            // Get all bin change orders on the client
            val bcoOnClient = binChangeManagementDatabase.dao().getAllBinChangeOrders()

            // Sync all recently changed bin change orders between the given dates
            val syncedOrderSuccesses = syncBinChangeOrders(params, bcoOnClient)

            // Get all bin change orders on the client again
            val allOrdersOnClient = binChangeManagementDatabase.dao().getAllBinChangeOrders()

            // Both side syncs use the orders re-read after the order sync, so they cover orders
            // just saved and skip those just deleted.
            doParallel(
                suspend { syncCollectionPoints(allOrdersOnClient) },
                suspend { syncBins(allOrdersOnClient) }
            )

            Result.success(syncedOrderSuccesses)
        } catch (t: Throwable) {
            Result.failure(t)
        }


        if (result.isSuccess) {
            Timber.tag(LOG_TAG)
            Timber.i("Success!")
        }
        // Only failures from the order sync or the database reads reach this branch; side sync
        // errors were already handled inside their own methods.
        result.exceptionOrNull()?.let {
            Timber.tag(LOG_TAG)
            Timber.e(it, "Failed to refresh bin change orders")
        }

        return result
    }

    companion object {
        private const val LOG_TAG = "RefreshBinChangeOrdersUseCase"
    }

}
