/*
 * Turns a BulkyWasteDiff into user-facing messages for one tour and fraction. getChangeLog narrows
 * orders to the tour and keeps the order-item diffs that touch those orders and the fraction. It
 * then words demand changes and deleted orders by address and collects them into a
 * BulkyWasteChangelog. showChanges runs a broader yes/no check over the same diff, so it can
 * return true when getChangeLog yields no messages.
 */
package at.beltavio.awm.bulkyWaste.changelog

import timber.log.Timber
import android.content.Context
import at.beltavio.awm.core.R
import at.beltavio.awm.localdatasource.models.BulkyWasteAddress
import at.beltavio.awm.localdatasource.models.BulkyWasteDiff
import at.beltavio.awm.localdatasource.models.BulkyWasteOrder
import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItemDiff

object BulkyWasteChangelogHelper {
    private const val LOG_TAG = "BulkyWasteChangelogHelper"

    /**
     * A diff is kept when either side points at one of the given orders and either side carries
     * the fractionId; the order match and the fraction match may come from different sides.
     */
    private fun getFilteredOrderItems(
        orderItems: List<BulkyWasteOrderItemDiff>,
        orders: List<BulkyWasteOrder>,
        fractionId: Int
    ): List<BulkyWasteOrderItemDiff> {
        return orderItems.filter { diff ->
            val selfOrder = orders.any { it ->
                return@any (diff.toSave != null && it.id == diff.toSave.orderId) || (diff.toDelete != null && it.id == diff.toDelete.orderId)
            }
            val selfFraction =
                (diff.toSave != null && diff.toSave.fractionId == fractionId) || (diff.toDelete != null && diff.toDelete.fractionId == fractionId)

            return@filter selfOrder && selfFraction
        }
    }

    private fun getFilteredOrders(orders: List<BulkyWasteOrder>, tourId: Int): List<BulkyWasteOrder> {
        return orders.filter { it -> it.tourId == tourId }
    }

    /**
     * Each changed item or deleted order adds at most one message; entries whose order or address
     * cannot be found are dropped silently.
     */
    fun getChangeLog(
        diff: BulkyWasteDiff,
        fractionId: Int,
        tourId: Int,
        orders: List<BulkyWasteOrder>,
        addresses: List<BulkyWasteAddress>,
        context: Context
    ): BulkyWasteChangelog {
        val changeLogMessages = ArrayList<String>()
        val deleteLogMessages = ArrayList<String>()

        val filteredOrders = getFilteredOrders(orders, tourId)
        val filteredOrderItems = getFilteredOrderItems(diff.orderItems, filteredOrders, fractionId)

        // Only diffs with both an old (toDelete) and a new (toSave) state count as modifications;
        // pure inserts or removals of items give no change message.
        val changedOrderItems = filteredOrderItems
            .filter { it.toDelete != null && it.toSave != null }
            .toList()

        // Deleted orders are matched by tour only, not by fraction, and an order that also has a
        // toSave side is not treated as deleted.
        val deletedOrders = diff.orders.filter { it.toDelete != null && it.toSave == null && it.toDelete.tourId == tourId }

        changedOrderItems.forEach { item ->
            val order = if (item.toDelete?.orderId != null) filteredOrders.firstOrNull { it.id == item.toDelete.orderId } else null
            val address = if (order?.addressId != null) addresses.firstOrNull { it.id == order.addressId } else null

            if (address != null) {
                // Example: old demand=true with description "A" and new demand=true with "B" gives
                // the text-changed message showing "B". Old true and new false gives the no-demand
                // message, and old false and new true gives the has-demand one. Both false, or an
                // unchanged description, adds nothing.
                val hasDemandChanged =
                    (item.toDelete?.demand == true && item.toSave?.demand == true) && (item.toDelete?.description != item.toSave?.description)
                val getsNoDemand =
                    (item.toDelete?.demand == true && item.toSave?.demand == false)
                val getsDemand = (item.toDelete?.demand == false && item.toSave?.demand == true)

                if (hasDemandChanged) {
                    changeLogMessages
                        .add(
                            context.getString(
                                R.string.order_item_demand_text_changed,
                                address.getStreetHousenumber(),
                                item.toSave?.description ?: ""
                            )
                        )
                } else if (getsNoDemand) {
                    changeLogMessages
                        .add(
                            context.getString(
                                R.string.order_item_has_no_demand,
                                address.getStreetHousenumber()
                            )
                        )
                } else if (getsDemand) {
                    changeLogMessages
                        .add(
                            context.getString(
                                R.string.order_item_has_demand,
                                address.getStreetHousenumber()
                            )
                        )
                }
            }
        }

        deletedOrders.forEach { order ->
            val address =
                addresses.firstOrNull { it.id == order.toDelete?.addressId }
            if (address != null) {
                deleteLogMessages
                    .add(
                        context.getString(
                            R.string.order_item_deleted,
                            address.getStreetHousenumber(),
                            address.getZipcodeCity()
                        )
                    )
            }
        }

        return BulkyWasteChangelog(changeLogMessages, deleteLogMessages)
    }

    /**
     * Unlike getChangeLog, item diffs are checked against all passed orders, a one-sided item diff
     * counts, and order diffs count when either side belongs to the tour.
     */
    fun showChanges(diff: BulkyWasteDiff, orders: List<BulkyWasteOrder>, fractionId: Int, tourId: Int): Boolean {
        val selfOrderItemsChanged = diff.orderItems.any { diff ->
            val selfOrder = orders.any { it ->
                return@any (diff.toSave != null && it.id == diff.toSave.orderId) || (diff.toDelete != null && it.id == diff.toDelete.orderId)
            }
            val selfFraction =
                (diff.toSave != null && diff.toSave.fractionId == fractionId) || (diff.toDelete != null && diff.toDelete.fractionId == fractionId)

            return@any selfOrder && selfFraction
        }

        val selfOrdersChanged = diff.orders.any { diff ->
            return@any (diff.toSave != null && diff.toSave.tourId == tourId) || (diff.toDelete != null && diff.toDelete.tourId == tourId)
        }

        // Timber.tag applies only to the next log call on this thread, so these two lines must
        // stay adjacent.
        Timber.tag(LOG_TAG)
        Timber.d("selfOrderItemsChanged => $selfOrderItemsChanged, selfOrdersChanged => $selfOrdersChanged")

        return selfOrderItemsChanged || selfOrdersChanged
    }
}
