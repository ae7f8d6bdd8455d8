/*
 * Room database over the mapping and mapping-sync tables at schema version 1, exposing a single
 * DAO.
 */
package at.beltavio.awm.araLde.data

import androidx.room.Database
import androidx.room.RoomDatabase
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMapping
import at.beltavio.awm.araLde.data.models.database.VehicleHistoryTourMappingSync

@Database(
    entities = [
        VehicleHistoryTourMapping::class,
        VehicleHistoryTourMappingSync::class],
    version = AraLdeDatabase.version
)
abstract class AraLdeDatabase: RoomDatabase() {
    companion object {
        const val version = 1
    }
    abstract fun dao(): AraLdeDao
}
