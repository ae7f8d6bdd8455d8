/*
 * Read-only access for complaint screens that spans two databases. Complaint orders come from the
 * complaint database, while driver notifications and collection-point coordinates come from the
 * shared local database. Flows are returned as they are, so callers observe table changes
 * directly.
 */
package at.beltavio.awm.complaint.data

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.DriverNotificationListItem
import at.beltavio.awm.localdatasource.models.DriverNotificationType
import at.beltavio.shared.geo.models.Coordinate

import kotlinx.coroutines.flow.Flow

class ComplaintLocalDatasource(private val complaintDatabase: ComplaintDatabase, private val localDatabase: LocalDatabase) {
    fun getComplaintOrdersForVehicleFlow(vehicleId: Int) : Flow<List<ComplaintOrder>> {
        return complaintDatabase.dao().getComplaintOrdersForVehicle(vehicleId)
    }

    suspend fun getComplaintDriverNotificationItems() : List<DriverNotificationListItem> {
        // Only notifications whose type matches the Leerung value are returned.
        return localDatabase.driverNotificationListItemDao().get(DriverNotificationType.Leerung.value)
    }

    fun getComplaintOrderFlow(id: Int) : Flow<ComplaintOrder> {
        return complaintDatabase.dao().getComplaintOrder(id)
    }

    /**
     * A null id or an unknown collection point yields null.
     */
    suspend fun getCollectionPointCoordinate(collectionPointId: Int?): Coordinate? {
        return if (collectionPointId == null) {
            null
        } else {
            localDatabase.collectionPointDao().get(collectionPointId)?.coordinate
        }
    }
}
