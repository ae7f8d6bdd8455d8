package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 116 to version 117
 * removed TrackingMetaData table
 */
internal val Migration_116_117 = object : Migration(116, 117) {
    // IF EXISTS lets this run even when the table was never created.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `TrackingMetaData`")
    }
}
