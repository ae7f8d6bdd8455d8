/*
 * Read access for the bin change feature, drawing on two databases. Driver notification items come
 * from the shared LocalDatabase, filtered by the Leerung type. Orders come as Flows from the bin
 * change database.
 */
package at.beltavio.awm.binChangeManagement.data

import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.DriverNotificationListItem
import at.beltavio.awm.localdatasource.models.DriverNotificationType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class BinChangeManagementLocalDatasource(
    private val binChangeManagementDatabase: BinChangeManagementDatabase,
    private val localDatabase: LocalDatabase
) {

    //region DriverNotificationListItems
    suspend fun getBinChangeDriverNotificationItems(): List<DriverNotificationListItem> {
        // Filters by the raw value of the notification type, not by the enum itself.
        return localDatabase.driverNotificationListItemDao().get(DriverNotificationType.Leerung.value)
    }
    //endregion

    //region BinChangeOrders
    fun getBinChangeOrderFlow(orderId: Int): Flow<BinChangeOrder> {
        // filterNotNull drops emissions for a missing row. The flow stays silent until the order
        // exists and emits nothing after the order is deleted.
        return binChangeManagementDatabase.dao().getBinChangeOrder(orderId).filterNotNull()
    }

    /**
     * Emits the vehicle's orders in the DAO's sequence-or-status order, and again after every
     * change to the table.
     */
    fun getBinChangeOrdersForVehicleFlow(vehicleId: Int): Flow<List<BinChangeOrder>> {
        return binChangeManagementDatabase.dao().getBinChangeOrdersForVehicle(vehicleId)
    }
    //endregion
}
