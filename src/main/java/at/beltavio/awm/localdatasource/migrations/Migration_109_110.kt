/*
 * Upgrades the database from 109 to 110 by adding CollectionEventWithBinView, which lists each
 * collectionEvent row with the selected columns plus the name of its bin.
 */
package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val MIN_VERSION = 109
private const val MAX_VERSION = 110

/**
 * Migration from database version 109 to version 110
 * adding [CollectionEventWithBinView]
 */
internal val Migration_109_110 = object : Migration(MIN_VERSION, MAX_VERSION) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // binName comes from a correlated subquery rather than a join, so events whose binId
        // matches no bin still appear, with binName NULL.
        db.execSQL(
            "CREATE VIEW `CollectionEventWithBinView` AS " +
                "SELECT " +

                "binId, " +
                "(SELECT bin.name FROM bin WHERE bin.id = collectionEvent.binId LIMIT 1) as binName, " +

                "chipnumber, " +
                "isDeleted, " +
                "needSync, " +
                "queueSendUntilMillis, " +
                "weight, " +
                "isHex, " +
                "time, " +
                "comment, " +
                "id, " +
                "localId " +
                "FROM collectionEvent"
        )
    }
}
