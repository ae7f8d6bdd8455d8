package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration from database version 121 to version 122
 * added 'ownerName' to [BinTourListItemView]
 */
internal val Migration_121_122 = object : Migration(121, 122) {
    // This is dropped and recreated to add collectionPointOwnerName; the column list must match
    // the Room view exactly.
    override fun migrate(db: SupportSQLiteDatabase) {
        /** ATTENTION
         *  if you change this view, please check if you want to change the BinTourListItem too !! **/
        db.execSQL("DROP VIEW IF EXISTS `BinTourListItemView`")
        // Rows are ordered by tour sequence, then by address fields descending; bins without a
        // collection point or tour link are excluded.
        db.execSQL(
            "CREATE VIEW `BinTourListItemView` AS " +
                "SELECT bin.id as binId, cp.id as collectionPointId, cp.ownerName as collectionPointOwnerName, cpt.tourId as collectionPointTourTourId, bin.chipnumber as binChipNumber, bin.name as binName, bin.isBlacklisted as binIsBlacklisted, cp.street as collectionPointStreet, cp.housenumber as collectionPointHouseNumber, cp.zipcode as collectionPointZipCode, cp.city as collectionPointCity " +
                "from bin as bin " +
                "INNER JOIN collectionpoint as cp on bin.collectionPointId = cp.id " +
                "INNER JOIN collectionpointtour as cpt on cpt.collectionPointId = cp.id " +
                "ORDER BY cpt.sequence ASC, cp.street DESC, cp.housenumber DESC, cp.zipcode DESC, cp.city DESC"
        )
    }
}
