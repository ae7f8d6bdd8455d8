package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 125 to version 126
 * added 'binFractionId' to [BinTourListItemView]
 */
internal val Migration_125_126 = object : Migration(125, 126) {
    // Recreated to add binFractionId; the view must be dropped first because SQLite has no ALTER
    // VIEW.
    override fun migrate(db: SupportSQLiteDatabase) {
        /** ATTENTION
         *  if you change this view, please check if you want to change the BinTourListItem too !! **/
        db.execSQL("DROP VIEW IF EXISTS `BinTourListItemView`")
        // The joins and ordering are unchanged, and binFractionId is bin.fractionId as stored,
        // null if the bin has none.
        db.execSQL(
            "CREATE VIEW `BinTourListItemView` AS " +
                "SELECT bin.id as binId, cp.id as collectionPointId, cp.ownerName as collectionPointOwnerName, cpt.tourId as collectionPointTourTourId, bin.chipnumber as binChipNumber, bin.name as binName, bin.isBlacklisted as binIsBlacklisted, bin.fractionId as binFractionId, cp.street as collectionPointStreet, cp.housenumber as collectionPointHouseNumber, cp.zipcode as collectionPointZipCode, cp.city as collectionPointCity " +
                "from bin as bin " +
                "INNER JOIN collectionpoint as cp on bin.collectionPointId = cp.id " +
                "INNER JOIN collectionpointtour as cpt on cpt.collectionPointId = cp.id " +
                "ORDER BY cpt.sequence ASC, cp.street DESC, cp.housenumber DESC, cp.zipcode DESC, cp.city DESC"
        )
    }
}
