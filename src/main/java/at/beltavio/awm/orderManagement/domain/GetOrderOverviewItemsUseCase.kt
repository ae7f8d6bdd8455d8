/*
 * Builds a live, per-day overview of one vehicle's bin-change and complaint orders for a date
 * range. The two datasource flows are merged with combine, so the list is rebuilt whenever either
 * source emits. Each rebuild keeps only orders that have a planned date, groups them by that date,
 * and drops days outside the range. Each remaining day becomes an OrderOverviewItem with a text
 * listing how many orders of each kind it has and a colour from the bin-change progress.
 */
package at.beltavio.awm.orderManagement.domain

import android.content.Context
import at.beltavio.awm.binChangeManagement.data.BinChangeManagementLocalDatasource
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.complaint.data.ComplaintLocalDatasource
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.orderManagement.R
import at.beltavio.awm.orderManagement.domain.entities.OrderOverviewItem
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.usecase.FlowUseCase
import at.beltavio.shared.core.utils.TimeUtils
import java.io.Serializable
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import timber.log.Timber

class GetOrderOverviewItemsUseCase (
    private val context: Context,
    private val binChangeManagementLocalDatasource: BinChangeManagementLocalDatasource,
    private val complaintLocalDatasource: ComplaintLocalDatasource
) : FlowUseCase<List<OrderOverviewItem>?, GetOrderOverviewItemsUseCase.Params>() {

    override fun run(params: Params): Flow<List<OrderOverviewItem>?> {
        // Both bounds become LocalDate values, so the range check below compares whole days rather
        // than timestamps.
        val from = TimeUtils.getLocalDateFromMillis(params.from.toMillis())
        val to = TimeUtils.getLocalDateFromMillis(params.to.toMillis())
        val flow1 = binChangeManagementLocalDatasource.getBinChangeOrdersForVehicleFlow(
            params.vehicleId
        )
        val flow2 = complaintLocalDatasource.getComplaintOrdersForVehicleFlow(params.vehicleId)

        // combine waits until both flows have emitted once, then pairs each new emission with the
        // other flow's latest list.
        return combine(
            flow1,
            flow2
        ) { binChangeOrderList, complaintOrderList ->
            binChangeOrderList + complaintOrderList

        }.map { combinedOrders ->
            Timber.tag(LOG_TAG)
            Timber.d(combinedOrders.toString())

            // Orders with a null or empty plannedDate are dropped here, and so are types other
            // than the two order classes. The cast in the else branch below depends on this.
            val filteredOrders = combinedOrders.asSequence().filter {
                when (it) {
                    is BinChangeOrder -> !it.plannedDate.isNullOrEmpty()
                    is ComplaintOrder -> !it.plannedDate.isNullOrEmpty()
                    else -> false // Behandle unbekannte Typen
                }
            }

            val groupedOrders =
                mutableMapOf<LocalDate, MutableList<Serializable>>()

            filteredOrders.forEach { order ->
                val orderDate = when (order) {
                    is BinChangeOrder -> {
                        // LocalDate.parse throws if plannedDate does not match the formatter, and
                        // that exception ends the flow.
                        LocalDate.parse(order.plannedDate, TimeUtils.safeDateTimeFormatter)
                    }

                    else -> {
                        LocalDate.parse(
                            (order as ComplaintOrder).plannedDate,
                            TimeUtils.safeDateTimeFormatter
                        )
                    }
                }

                // mutableMapOf keeps insertion order, so days appear in the order of their first
                // order, not sorted by date.
                groupedOrders.getOrPut(orderDate) { mutableListOf() }.add(order)
            }

            // Both bounds are inclusive: with from and to on the same day, only that day's group
            // is kept.
            groupedOrders.filterKeys { it >= from && it <= to }
                .map { (key, value) ->
                    val binChangeOrders =
                        value.filterIsInstance<BinChangeOrder>()
                    val complaintOrders =
                        value.filterIsInstance<ComplaintOrder>()

                    // String formatieren für die Ausgabe
                    val orderInfoText = StringBuilder().apply {
                        // Example: two bin changes and one complaint give the plural text for 2
                        // orders, then ", ", then the plural text for 1 complaint. The separator
                        // is added only when both kinds are present.
                        if (binChangeOrders.isNotEmpty()) {
                            append(
                                context.resources.getQuantityString(
                                    R.plurals.orders,
                                    binChangeOrders.size,
                                    binChangeOrders.size
                                )
                            )
                        }
                        if (complaintOrders.isNotEmpty()) {
                            if (binChangeOrders.isNotEmpty()) append(", ")
                            append(
                                context.resources.getQuantityString(
                                    R.plurals.complaints,
                                    complaintOrders.size,
                                    complaintOrders.size
                                )
                            )
                        }
                    }.toString()

                    // LocalDate.toString gives ISO form, such as 2024-03-05.
                    val orderDate = key.toString()
                    OrderOverviewItem(
                        "Aufträge",
                        orderInfoText,
                        orderDate,
                        getBinChangeStatusColor(binChangeOrders)
                    )
                }.toList()
        }
    }

    /**
     * Gives colorGray when no bin-change order is started, including days with only complaints.
     * Gives colorPrimary when at least one is started and all are executed, and action_inventory
     * otherwise.
     */
    private fun getBinChangeStatusColor(binChangeOrders: List<BinChangeOrder>) =
        if (binChangeOrders.any { it.isStarted }) {
            if (binChangeOrders.all { it.isExecuted }) {
                R.color.colorPrimary
            } else if (binChangeOrders.none { it.isStarted }) {
                R.color.colorGray
            } else {
                R.color.action_inventory
            }
        } else {
            R.color.colorGray
        }

    companion object {
        private const val LOG_TAG = "GetOrderOverviewItemsUseCase"
    }

    /**
     * from and to are Long values passed through toMillis before being turned into dates.
     */
    data class Params(
        val vehicleId: Int,
        val from: Long,
        val to: Long
    )
}
