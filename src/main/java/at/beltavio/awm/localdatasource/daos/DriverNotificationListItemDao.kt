/*
 * Declares the Room access interface for DriverNotificationListItem rows: bulk and single inserts,
 * lookups by id, by type, or by type together with a list of fraction ids, a LiveData of all rows,
 * and deletes. deleteDriverNotificationListItem is the only default method.
 */
package at.beltavio.awm.localdatasource.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import at.beltavio.awm.localdatasource.LocalDatabase
import at.beltavio.awm.localdatasource.models.*

@Dao
interface DriverNotificationListItemDao {
    suspend fun insertAll(driverNotificationListItems: List<DriverNotificationListItem>)
    suspend fun insert(driverNotificationListItem: DriverNotificationListItem)
    suspend fun deleteAll()
    // Deletes at most LocalDatabase.chunkSize ids per call through
    // deleteDriverNotificationListItemWithoutLimit, so 2 × chunkSize + 1 ids make three calls and
    // an empty list makes none.
    suspend fun deleteDriverNotificationListItem(driverNotificationListItems: List<Int>) {
        driverNotificationListItems.chunked(LocalDatabase.chunkSize).forEach { deleteDriverNotificationListItemWithoutLimit(it) }
    }
    suspend fun deleteDriverNotificationListItemWithoutLimit(driverNotificationListItems: List<Int>)
    suspend fun get(type: Int): List<DriverNotificationListItem>
    suspend fun get(type: Int, fractionIds: List<Int>): List<DriverNotificationListItem>
    suspend fun getAll(): List<DriverNotificationListItem>
    fun getAllLive(): LiveData<List<DriverNotificationListItem>>
    suspend fun getDriverNotificationListItem(id: Int): DriverNotificationListItem?
}
