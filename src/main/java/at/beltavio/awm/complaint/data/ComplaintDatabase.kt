/*
 * Room database holding the complaint order and sync tables. Converters maps Seconds and
 * MilliSeconds fields to Long columns, and version 3 must be raised whenever the schema changes.
 */
package at.beltavio.awm.complaint.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.complaint.data.models.database.ComplaintOrderSync

@Database(
    entities=[ComplaintOrder::class, ComplaintOrderSync::class],
    version=ComplaintDatabase.version,
    exportSchema = true
)
@TypeConverters(Converters::class)
abstract class ComplaintDatabase: RoomDatabase() {
    companion object {
        const val version = 3
    }
    abstract fun dao(): ComplaintDao
}
