/*
 * Turns the bin change orders stored for one vehicle into a live list of summary rows for a single
 * day. Orders are filtered by the requested date. Each remaining order becomes a row with a title
 * and add/remove counts taken from its action. Rows with the same title are merged by summing
 * their counts, and the result is sorted. Every emission from the datasource flow produces a
 * freshly computed list.
 */
package at.beltavio.awm.orderManagement.domain

import at.beltavio.awm.binChangeManagement.data.BinChangeManagementLocalDatasource
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.domain.GetBinChangeOrderChangeTitleStringUseCase
import at.beltavio.awm.orderManagement.domain.entities.OrderListChangeItem
import at.beltavio.shared.core.usecase.FlowUseCase
import at.beltavio.shared.core.utils.TimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber
import java.time.LocalDate

class GetOrderListChangeItemsUseCase(
    private val binChangeManagementLocalDatasource: BinChangeManagementLocalDatasource,
    private val getBinChangeOrderChangeTitleString: GetBinChangeOrderChangeTitleStringUseCase
) :
    FlowUseCase<List<OrderListChangeItem>, GetOrderListChangeItemsUseCase.Params>() {


    /**
     * The date string is parsed before the flow is built, so a malformed date throws
     * DateTimeParseException from this call rather than inside the flow.
     */
    override fun run(params: Params): Flow<List<OrderListChangeItem>> {
        Timber.tag(LOG_TAG)
        Timber.i("Loading list items with params $params")

        val date = LocalDate.parse(params.date, TimeUtils.apiDateFormatter)
        val vehicleId = params.vehicleId
        val binChangeFlow = getBinChangeManagementFlow(vehicleId, date)

        return binChangeFlow
    }


    private fun getBinChangeManagementFlow(
        vehicleId: Int,
        date: LocalDate
    ): Flow<List<OrderListChangeItem>> {
        // Sort by the second word of the title, then by the first word descending
        val comparator = compareBy<OrderListChangeItem> {
            // Titles with fewer than two words yield null here, and compareBy orders null keys
            // before any non-null key.
            it.title.split(" ").getOrNull(1)
        }.thenByDescending {
            it.title.split(" ").getOrNull(0)
        }
        return binChangeManagementLocalDatasource.getBinChangeOrdersForVehicleFlow(vehicleId)
            .map { binChangeOrders ->
               binChangeOrders
                    .filter {
                        // Only orders planned for exactly the requested day pass, so titles are
                        // built only for those.
                        it.plannedLocalDate == date
                    }
                   .map { binChangeOrder ->
                       val title = getBinChangeOrderChangeTitleString.invoke(
                           GetBinChangeOrderChangeTitleStringUseCase.Params(
                               binChangeOrder
                           )
                       ).getOrNull() ?: ""
                       OrderListChangeItem(
                           title,
                           getBinChangeAddCount(binChangeOrder),
                           getBinChangeRemoveCount(binChangeOrder)
                       )
                   }
                   .groupBy { it.title }
                   .map { groupedItem ->
                       OrderListChangeItem(
                           title = groupedItem.key,
                           addCount = groupedItem.value.sumOf { it.addCount },
                           removeCount = groupedItem.value.sumOf { it.removeCount }
                       )
                   }
                   .sortedWith(comparator)
            }
    }

    private fun getBinChangeAddCount(
        binChangeOrder: BinChangeOrder
    ) = when (binChangeOrder.parsedAction) {
        BinChangeOrder.Action.ADD -> 1
        BinChangeOrder.Action.REPLACE -> 1
        else -> 0
    }

    /**
     * Removals are counted as -1, so a merged removeCount is zero or negative.
     */
    private fun getBinChangeRemoveCount(
        binChangeOrder: BinChangeOrder
    ) = when (binChangeOrder.parsedAction) {
        BinChangeOrder.Action.REPLACE -> -1
        BinChangeOrder.Action.REMOVE -> -1
        else -> 0
    }


    data class Params(
        val vehicleId: Int,
        val date: String
    )


    companion object {
        private const val LOG_TAG = "GetOrderListItemsUseCase"
    }
}
