package at.beltavio.awm.localdatasource.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * This migration runs only from version 108 to 109; the view it creates must match the Room view
 * definition exactly.
 */
private const val MIN_VERSION = 108
private const val MAX_VERSION = 109

/**
 * Migration from database version 108 to version 109
 * adding BinTourListItemView
 */
internal val Migration_108_109 = object : Migration(MIN_VERSION, MAX_VERSION) {
    // The view is created without DROP IF EXISTS, so it fails if BinTourListItemView already
    // exists at version 108.
    override fun migrate(db: SupportSQLiteDatabase) {
        /** ATTENTION
         *  if you change this view, please check if you want to change the BinTourListItem too !! **/
        db.execSQL("CREATE VIEW `BinTourListItemView` AS SELECT b.id as b_id, cp.id as cp_id, cpt.id as cpt_id, cpt.tourId as cpt_tour_id, cpt.sequence as cpt_sequence, b.chipnumber as b_chipnumber, b.name as b_name, b.isBlacklisted as b_is_blacklisted, cp.street as cp_street, cp.housenumber as cp_housenumber, cp.zipcode as cp_zipcode, cp.city as cp_city from bin as b INNER JOIN collectionpoint as cp on b.collectionPointId = cp.id INNER JOIN collectionpointtour as cpt on cpt.collectionPointId = cp.id ORDER BY cpt.sequence ASC, cp.street DESC, cp.housenumber DESC, cp.zipcode DESC, cp.city DESC")
    }
}
