/*
 * Builds a live, sorted list of display items for one vehicle's bin-change and complaint orders on
 * one day. run parses the date string and hands it to getBinChangeManagementFlow. That method
 * combines the two datasource flows, so the list is rebuilt whenever either source emits. Each
 * emission is filtered through matchesOrderFilter, mapped in parallel to OrderListItem using the
 * injected title, details and bin-name use cases, and sorted. The sort follows the requested
 * SortType, with planned date breaking ties; distance sorting uses a GPS position read once, when
 * the flow is built.
 */
package at.beltavio.awm.orderManagement.domain

import timber.log.Timber
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementLocalDatasource
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderBinNameStringUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderDetailsStringUseCase
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderTitleUseCase
import at.beltavio.awm.complaint.data.ComplaintLocalDatasource
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.complaint.domain.GetComplaintOrderBinNameStringUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderDetailsStringUseCase
import at.beltavio.awm.complaint.domain.GetComplaintOrderTitleUseCase
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.orderManagement.R
import at.beltavio.awm.orderManagement.domain.entities.FilterType
import at.beltavio.awm.orderManagement.domain.entities.OrderListItem
import at.beltavio.shared.core.coroutines.mapParallel
import at.beltavio.shared.core.usecase.FlowUseCase
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import java.io.Serializable
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetOrderListItemsUseCase(
    private val binChangeManagementLocalDatasource: BinChangeManagementLocalDatasource,
    private val complaintLocalDatasource: ComplaintLocalDatasource,
    private val locationManager: LocationManager,
    private val getBinChangeOrderDetailsString: GetBinChangeOrderDetailsStringUseCase,
    private val getBinChangeOrderBinNameString: GetBinChangeOrderBinNameStringUseCase,
    private val getComplaintOrderBinNameString: GetComplaintOrderBinNameStringUseCase,
    private val getBinChangeOrderTitle: GetBinChangeOrderTitleUseCase,
    private val getComplaintOrderDetailsString: GetComplaintOrderDetailsStringUseCase,
    private val getComplaintOrderTitle: GetComplaintOrderTitleUseCase
) : FlowUseCase<List<OrderListItem>, GetOrderListItemsUseCase.Params>() {

    private fun getBinChangeManagementFlow(
        vehicleId: Int, date: LocalDate, filterTypes: Set<FilterType>, sortType: SortType
    ): Flow<List<OrderListItem>> {

        // Both sources are queried only by vehicle, so every order of that vehicle arrives here
        // and the date filter is applied later, in memory, on each emission.
        val binChangeOrdersFlow = binChangeManagementLocalDatasource.getBinChangeOrdersForVehicleFlow(vehicleId)
        val complaintOrdersFlow = complaintLocalDatasource.getComplaintOrdersForVehicleFlow(vehicleId)

        // The position is read once when the flow is built
        val gpsCoordinatesResult = locationManager.getCurrentPosition()
        // If the position lookup fails or has no coordinate, this stays null, and under
        // DistanceAscending every item then gets Double.MAX_VALUE, so only the planned-date
        // tiebreak orders the list.
        val gpsCoordinate = gpsCoordinatesResult.getOrNull()?.coordinate

        val itemSortComparator = when (sortType) {
            SortType.AlphabeticAscending -> compareBy<OrderListItem> { it.title }
            SortType.AlphabeticDescending -> compareByDescending<OrderListItem> { it.title }
            SortType.SequenceAscending -> compareBy<OrderListItem> { it.sequenceNumber }
            // Items without a coordinate get Double.MAX_VALUE and so sort after all located items;
            // for example, distances 120.0, null and 40.0 order as 40.0, 120.0, then the item
            // without a coordinate.
            SortType.DistanceAscending -> compareBy<OrderListItem> {
                if (gpsCoordinate != null) {
                    it.coordinate?.distanceTo(gpsCoordinate) ?: Double.MAX_VALUE
                } else {
                    Double.MAX_VALUE
                }
            }
        }

        val plannedDateComparator = compareBy<OrderListItem> {
            it.plannedDate
        }
        // The planned date decides only when the chosen sort finds two items equal; for example,
        // two items both titled "A" are ordered by earlier plannedDate first.
        val fullComparator = Comparator { item1: OrderListItem, item2: OrderListItem ->
            val sortResult = itemSortComparator.compare(item1, item2)
            if (sortResult == 0) {
                plannedDateComparator.compare(item1, item2)
            } else {
                sortResult
            }
        }

        // The filter captures the date and filter set of this call, so changing either needs a new
        // flow from run.
        val filterLambda: (Serializable) -> Boolean = { matchesOrderFilter(filterTypes, date, it) }

        // combine emits only after both datasource flows have produced at least one value, and
        // after that on every new value from either side.
        return combine(
            binChangeOrdersFlow,
            complaintOrdersFlow
        ) { binChangeOrders, complaintOrders ->
            binChangeOrders + complaintOrders
        }.map { orderList ->
            orderList.filter(filterLambda)
                .mapParallel { order ->
                    when (order) {
                        is BinChangeOrder -> {
                            // Each text field falls back to an empty string when its use case
                            // fails, so one failing formatter does not drop the item.
                            OrderListItem(
                                id = order.id,
                                title = getBinChangeOrderTitle.invoke(GetBinChangeOrderTitleUseCase.Params(order)).getOrDefault(""),
                                subTitle = getBinChangeOrderDetailsString.invoke(
                                    GetBinChangeOrderDetailsStringUseCase.Params(order, false)
                                ).getOrDefault(""),
                                statusColor = getBinChangeStatusColor(order),
                                sequenceNumber = order.sequence,
                                comment = order.comment,
                                binName = getBinChangeOrderBinNameString.invoke(
                                    GetBinChangeOrderBinNameStringUseCase.Params(order)
                                ).getOrDefault(""),
                                isComplaint = false,
                                isImportant = order.isImportant,
                                plannedDate = order.plannedLocalDateTime,
                                coordinate = order.coordinate
                            )
                        }

                        is ComplaintOrder -> {
                            // Complaints are never marked important, and their coordinate comes
                            // from a separate lookup by collection point, made once per complaint
                            // on every emission.
                            OrderListItem(
                                id = order.id,
                                title = getComplaintOrderTitle.invoke(
                                    GetComplaintOrderTitleUseCase.Params(order)
                                ).getOrDefault(""),
                                subTitle = getComplaintOrderDetailsString.invoke(
                                    GetComplaintOrderDetailsStringUseCase.Params(order)
                                ).getOrDefault(""),
                                statusColor = getComplaintStatusColor(order),
                                sequenceNumber = order.sequence,
                                comment = order.comment,
                                binName = getComplaintOrderBinNameString.invoke(
                                    GetComplaintOrderBinNameStringUseCase.Params(order)
                                ).getOrDefault(""),
                                isComplaint = true,
                                isImportant = false,
                                plannedDate = order.plannedLocalDateTime,
                                coordinate = complaintLocalDatasource.getCollectionPointCoordinate(order.collectionPointId)
                            )
                        }

                        else -> null
                    }
                }
                .filterNotNull()
                .sortedWith(fullComparator)
        }
    }

    /**
     * OPEN and TRANSMITTED share gray; any status not listed here falls back to colorPrimary.
     */
    private fun getBinChangeStatusColor(order: BinChangeOrder): Int {
        return when (order.parsedStatus) {
            BinChangeOrder.Status.OPEN,
            BinChangeOrder.Status.TRANSMITTED -> R.color.colorGray

            BinChangeOrder.Status.IN_PROGRESS -> R.color.action_inventory
            BinChangeOrder.Status.DENIED -> R.color.colorAccent
            else -> R.color.colorPrimary
        }
    }

    /**
     * Complaint states map like bin-change states, but any state other than the three listed falls
     * back to colorPrimary.
     */
    private fun getComplaintStatusColor(order: ComplaintOrder): Int {
        return when (order.parsedState) {
            ComplaintOrder.Status.OPEN -> R.color.colorGray
            ComplaintOrder.Status.IN_PROGRESS -> R.color.action_inventory
            ComplaintOrder.Status.DENIED -> R.color.colorAccent
            else -> R.color.colorPrimary
        }
    }

    override fun run(params: Params): Flow<List<OrderListItem>> {
        // Timber.tag sets the tag only for the next logging call, so it must directly precede the
        // log line.
        Timber.tag(LOG_TAG)
        Timber.i("Loading list items with params $params")

        // The date must match the API date format; a malformed string throws here, before any flow
        // is built.
        val date = LocalDate.parse(params.date, TimeUtils.getApiDateFormatter())

        return getBinChangeManagementFlow(
            params.vehicleId,
            date,
            params.filterTypes,
            params.sortType,
        )
    }

    /**
     * The date arrives as a string in the API date format and is parsed in run.
     */
    data class Params(
        val vehicleId: Int,
        val date: String,
        val filterTypes: Set<FilterType>,
        val sortType: SortType
    )

    companion object {
        private const val LOG_TAG = "GetOrderListItemsUseCase"

        /**
         * An order passes only when its kind is enabled in filterTypes and its planned date equals
         * localDate. An empty filter set therefore rejects everything, and an object of any other
         * type is always rejected.
         */
        fun matchesOrderFilter(
            filterTypes: Set<FilterType>,
            localDate: LocalDate,
            order: Serializable
        ): Boolean {
            return when (order) {
                is BinChangeOrder -> {
                    filterTypes.contains(FilterType.Order) &&
                            order.plannedLocalDate == localDate
                }

                is ComplaintOrder -> {
                    filterTypes.contains(FilterType.Complaint) &&
                            order.plannedLocalDate == localDate
                }

                else -> false
            }
        }
    }
}
