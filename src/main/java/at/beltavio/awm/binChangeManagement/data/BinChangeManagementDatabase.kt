/*
 * Room database holding the BinChangeOrder and BinChangeOrderSync tables. Millisecond and second
 * values are mapped through Converters.
 */
package at.beltavio.awm.binChangeManagement.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder
import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrderSync

@Database(
    entities = [
        BinChangeOrder::class,
        BinChangeOrderSync::class
    ],
    version = 12
)
@TypeConverters(Converters::class)
abstract class BinChangeManagementDatabase: RoomDatabase() {

    companion object {
        /**
         * Repeats the schema version in the annotation above, so both must be changed together.
         */
        const val version = 12
    }

    abstract fun dao(): BinChangeManagementDao
}
