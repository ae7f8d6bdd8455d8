/*
 * Synchronizes one tour's bulky waste orders, order items and addresses between local storage and
 * the server. It first uploads each locally pending order item, with its pending images as base64,
 * and clears the item's and images' need-sync flags once the server answers. It then sends the ids
 * and last-change values of the tour's orders and items, applies the server's delete and save
 * lists locally in batches, and, if requested, posts before/after diffs to the tour cache.
 * Addresses of the tour's orders are then reconciled the same way. Any thrown exception ends the
 * run and is logged.
 */
package at.beltavio.awm.bulkyWaste.domain

import timber.log.Timber
import android.content.Context
import android.net.Uri
import at.beltavio.awm.bulkyWaste.data.BulkyWasteRemoteDataSource
import at.beltavio.awm.bulkyWaste.data.models.ApiSaveBulkyWasteOrderItem
import at.beltavio.awm.bulkyWaste.data.models.BulkyWasteOrdersSyncClientData
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.BulkyWasteDiff
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderDiff
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItemDiff
import at.beltavio.awm.networkingcore.ApiSyncClientData
import at.beltavio.awm.networkingcore.ApiSyncClientItem
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.core.utils.ImageUtils
import at.beltavio.shared.core.utils.TimeUtils

class SynchronizeBulkyWasteOrdersUseCase(
    private val context: Context,
    private val remoteDataSource: BulkyWasteRemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) : AsyncUseCase<SynchronizeBulkyWasteOrdersUseCaseParams, Unit>() {
    companion object {
        private const val TAG = "SyncBulkyWasteOrders"
        /**
         * Upper bound on list size per local delete or insert call; for example 250 ids become
         * calls with 100, 100 and 50.
         */
        private const val SQL_CHUCKED_SIZE = 100
    }

    /**
     * runCatching turns any exception into a failed Result, which is logged below and returned
     * rather than rethrown.
     */
    override suspend fun run(params: SynchronizeBulkyWasteOrdersUseCaseParams) = runCatching {
        // Both lists are read once here and used only to build the sync request; they are not
        // reloaded after the uploads.
        val localBulkyWasteOrders = localDataSource.getAllBulkyWasteOrders()
        val localBulkyWasteItems = localDataSource.getAllBulkyWasteOrderItems()

        // upload items first
        val localBulkyWasteItemsToSync =
            localDataSource.getAllBulkyWasteOrderItemsToSync()

        // A failing upload throws and aborts the whole run, so items not yet reached keep their
        // need-sync flag for the next attempt.
        for (localBulkyWasteItemToSync in localBulkyWasteItemsToSync) {
            val localBulkyWasteOrderItemImages =
                localDataSource.getBulkyWasteOrderItemImagesToSync(localBulkyWasteItemToSync.id)
            // An item with no pending images sends an empty image list.
            val base64Images = localBulkyWasteOrderItemImages.map {
                ImageUtils.scaleAndCompressBitmapToBase64(context, Uri.parse(it.fileUri))
            }

            val updatedBulkyWasteOrderItem =
                remoteDataSource.sendSaveBulkyWasteOrderItemAsync(
                    ApiSaveBulkyWasteOrderItem(
                        id = localBulkyWasteItemToSync.id,
                        state = localBulkyWasteItemToSync.state,
                        demand = localBulkyWasteItemToSync.demand,
                        executionDate = localBulkyWasteItemToSync.executionDateString,
                        executionVehicleId = localBulkyWasteItemToSync.executionVehicleId,
                        comment = localBulkyWasteItemToSync.comment,
                        description = localBulkyWasteItemToSync.description,
                        lastChange = localBulkyWasteItemToSync.lastChange,
                        volume = localBulkyWasteItemToSync.volume,
                        executionVolume = localBulkyWasteItemToSync.executionVolume,
                        signature = localBulkyWasteItemToSync.signature,
                        imgs = base64Images
                    )
                )

            // The tag set here applies only to the following log call.
            Timber.tag(TAG)
            Timber.i("saved bulky waste order item ${updatedBulkyWasteOrderItem.id}")

            // set need sync = false after the item was saved
            localDataSource.resetBulkyWasteOrderItemNeedSync(updatedBulkyWasteOrderItem.id)
            // Image flags are cleared only after the save call returned, so images of a failed
            // upload stay pending.
            for (localBulkyWasteOrderItemImage in localBulkyWasteOrderItemImages) {
                localDataSource.resetBulkyWasteOrderItemImageNeedSync(
                    localBulkyWasteOrderItemImage.id
                )
            }
        }

        // Only orders of the requested tour are reported, as id plus last change.
        val ordersSync = localBulkyWasteOrders
            .filter { it.tourId == params.bulkyWasteTourId }
            .map { ApiSyncClientItem(it.id, it.lastChange) }
        // An item is included when its orderId matches one of the tour's orders; the any lookup
        // scans the whole order list for each item.
        val orderItemsSync = localBulkyWasteItems
            .filter { localItem -> ordersSync.any { it.id == localItem.orderId } }
            .map { ApiSyncClientItem(it.id, it.lastChange) }

        val syncResult = remoteDataSource.sendBulkyWasteOrdersAsync(
            BulkyWasteOrdersSyncClientData(ordersSync, orderItemsSync),
            params.bulkyWasteTourId
        )

        // Diffs are collected before the deletes and inserts below run, so each one holds the
        // locally stored value from before this sync.
        val orderDiffs = mutableListOf<BulkyWasteOrderDiff>()
        val itemDiffs = mutableListOf<BulkyWasteOrderItemDiff>()
        // diffs are only created if the dialog will be shown
        if (params.showDialog) {
            for (s in syncResult.ordersToDelete) {
                // A delete diff carries only the old order; the nullable lookup lets an id unknown
                // locally yield a diff with no old value.
                orderDiffs.add(BulkyWasteOrderDiff(localDataSource.getBulkyWasteOrderNullable(s)))
            }
            for (s in syncResult.ordersToSave) {
                orderDiffs.add(
                    BulkyWasteOrderDiff(
                        localDataSource.getBulkyWasteOrderNullable(s.id),
                        s
                    )
                )
            }
            for (s in syncResult.orderItemsToDelete) {
                itemDiffs.add(BulkyWasteOrderItemDiff(localDataSource.getBulkyWasteOrderItem(s)))
            }
            for (s in syncResult.orderItemsToSave) {
                itemDiffs.add(
                    BulkyWasteOrderItemDiff(
                        localDataSource.getBulkyWasteOrderItem(s.id),
                        s
                    )
                )
            }
        }

        // Local deletes run before inserts, for orders and items alike.
        syncResult.ordersToDelete.chunked(SQL_CHUCKED_SIZE).forEach {
            localDataSource.deleteBulkyWasteOrders(
                it
            )
        }
        syncResult.orderItemsToDelete.chunked(SQL_CHUCKED_SIZE).forEach {
            localDataSource.deleteBulkyWasteOrderItems(
                it
            )
        }
        syncResult.ordersToSave.chunked(SQL_CHUCKED_SIZE).forEach {
            localDataSource.insertBulkyWasteOrders(
                it
            )
        }
        syncResult.orderItemsToSave.chunked(SQL_CHUCKED_SIZE).forEach {
            localDataSource.insertBulkyWasteOrderItems(
                it
            )
        }

        // The diff is posted only when a dialog was requested and the server changed at least one
        // order or item.
        if (params.showDialog && (orderDiffs.isNotEmpty() || itemDiffs.isNotEmpty())) {
            val bulkyWasteDiff = BulkyWasteDiff(orderDiffs, itemDiffs)
            tourCache.bulkyWasteOrderDataChangedDiff.postValue(bulkyWasteDiff)
            tourCache.bulkyWasteOrderDataChangeTime.postValue(TimeUtils.currentSeconds)
        }

        // -----
        // Synchronize addresses
        // -----

        // first get all addresses of the tour's orders
        val tourBulkyWasteOrders = localDataSource.getBulkyWasteOrders(params.bulkyWasteTourId)
        // Read after the order changes were applied, so addresses of newly saved orders are
        // included and those of deleted orders are not.
        val localBulkyWasteOrdersAddressIds = tourBulkyWasteOrders.map { it.addressId }
        val localBulkyWasteAddresses = localDataSource.getBulkyWasteAddresses(
            localBulkyWasteOrdersAddressIds
        )

        val addressSync = localBulkyWasteAddresses.map {
            ApiSyncClientItem(
                it.id,
                it.lastChange
            )
        }

        // Unlike the order sync, this request carries no tour id, only the address ids and
        // last-change values.
        val addressSyncResult =
            remoteDataSource.sendBulkyWasteAddressesAsync(
                ApiSyncClientData(addressSync)
            )

        addressSyncResult.toDelete.chunked(SQL_CHUCKED_SIZE).forEach {
            localDataSource.deleteBulkyWasteAddresses(
                it
            )
        }
        addressSyncResult.toSave.chunked(SQL_CHUCKED_SIZE).forEach {
            localDataSource.insertBulkyWasteAddresses(
                it
            )
        }

        // Address changes update only the change time; no diff is built for them.
        if (addressSyncResult.toSave.isNotEmpty() || addressSyncResult.toDelete.isNotEmpty())
            tourCache.bulkyWasteOrderDataChangeTime.postValue(TimeUtils.currentSeconds)

    }.apply {
        // apply returns the Result unchanged, so the caller still sees the failure after it is
        // logged.
        onFailure {
            Timber.tag(TAG)
            Timber.e(it, "SynchronizeBulkyWasteOrders failed")
        }
    }
}
