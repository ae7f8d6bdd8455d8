/*
 * Serializable tour record holding the planned date, zone, up to three vehicles, an optional dump
 * location and the order count, plus two helpers that turn the date and count into display text.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.utils.TimeUtils

data class BulkyWasteTour (val id: Int,
                            val plannedDate: Seconds,
                            val zoneId: Int,
                            val state: Int,
                            val lastChange: Seconds,
                            val vehicle1Id: Int,
                            val vehicle2Id: Int? = null,
                            val vehicle3Id: Int? = null,
                            val dumpLocationId: Int? = null,
                            val orderCount: Int) : java.io.Serializable {

    /**
     * Converts the planned seconds value to a zoned date-time through TimeUtils, then formats it
     * with the shared display formatter.
     */
    fun getPlannedDateString(): String {
        return TimeUtils.getZonedDateTimeFromSeconds(plannedDate).format(TimeUtils.displayDateFormatter)
    }

    /**
     * Only a count of exactly 1 is singular, so 1 gives "1 Auftrag" while 0 gives "0 Aufträge".
     */
    val orderCountText: String
    get() {
        return if (orderCount == 1) "$orderCount Auftrag" else "$orderCount Aufträge"
    }
}
