/*
 * Loads the orders of a tour, then fetches their addresses and their order items with one call
 * each, keyed by the orders' ids. It joins them in memory and sorts the result. runCatching
 * returns any exception along the way as a failed Result rather than throwing it.
 */
package at.beltavio.awm.bulkyWaste.domain

import android.graphics.Color
import at.beltavio.awm.bulkyWaste.domain.entities.CombinedBulkyWasteItem
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.shared.core.usecase.AsyncUseCase
import at.beltavio.shared.geo.extensions.toCoordinate

/**
 * The orders of a bulky-waste tour, each with its address and its order item of the given
 * fraction (orders without an item of that fraction are left out), sorted as asked. Distance is
 * measured from the last waypoint, else from the current location.
 */
class GetCombinedBulkyWasteItemsUseCase(
    private val localDataSource: LocalDataSource,
    private val tourCache: TourCache
) : AsyncUseCase<GetCombinedBulkyWasteItemsUseCase.Params, List<CombinedBulkyWasteItem>>() {

    data class Params(val bulkyWasteTourId: Int, val fractionId: Int, val sortType: SortType)

    override suspend fun run(params: Params): Result<List<CombinedBulkyWasteItem>> = runCatching {
        val orders = localDataSource.getBulkyWasteOrders(params.bulkyWasteTourId)
        /**
         * Keyed by id for the join; if two addresses shared an id, the last one would win.
         */
        val addresses = localDataSource.getBulkyWasteAddresses(orders.map { it.addressId }).associateBy { it.id }
        val orderItems = localDataSource.getBulkyWasteOrderItems(orders.map { it.id })
            .filter { it.fractionId == params.fractionId }
        val items = orders.mapNotNull { order ->
            val address = addresses[order.addressId] ?: return@mapNotNull null
            // Only the first item of the fraction per order is used; further items of the same
            // order and fraction do not appear.
            val orderItem = orderItems.firstOrNull { it.orderId == order.id } ?: return@mapNotNull null
            CombinedBulkyWasteItem(
                order = order,
                address = address,
                orderItem = orderItem,
                hasDemand = orderItem.demand,
                addressColor = Color.parseColor(if (orderItem.demand) "#000000" else "#666666")
            )
        }
        /**
         * Null when there are neither waypoints nor a location. Then every distance is
         * Double.MAX_VALUE, and since the sort is stable, the items keep the order in which the
         * orders were loaded.
         */
        val position = tourCache.wayPoints.value.lastOrNull()?.coordinate
            ?: tourCache.currentLocation.value?.coordinates?.toCoordinate()
        when (params.sortType) {
            // Plain string comparison, character by character, so "Hauptstraße 10" sorts before
            // "Hauptstraße 9".
            SortType.AlphabeticAscending -> items.sortedBy { it.address.getStreetHousenumber() }
            SortType.AlphabeticDescending -> items.sortedByDescending { it.address.getStreetHousenumber() }
            // Items without a sequence go last: sequences 3, null, 1 sort to 1, 3, null.
            SortType.SequenceAscending -> items.sortedBy { it.orderItem.sequence ?: Int.MAX_VALUE }
            SortType.DistanceAscending -> items.sortedBy {
                position?.let { p -> it.address.coordinate?.distanceTo(p) } ?: Double.MAX_VALUE
            }
        }
    }
}
