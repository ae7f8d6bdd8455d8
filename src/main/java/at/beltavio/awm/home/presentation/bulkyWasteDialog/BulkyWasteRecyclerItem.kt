/*
 * Holds one dialog row: a tour, its matching zone if one was found, and a numeric state that
 * getStateColor turns into a display colour.
 */
package at.beltavio.awm.home.presentation.bulkyWasteDialog

import android.graphics.Color
import at.beltavio.awm.localdatasource.models.BulkyWasteTour
import at.beltavio.awm.localdatasource.models.BulkyWasteZone
import java.io.Serializable

data class BulkyWasteRecyclerItem(
    val tour: BulkyWasteTour,
    val zone: BulkyWasteZone?,
    val state: Int,
) : Serializable {
    /**
     * State 3 only arrives through a tour's own state; any value outside 0 to 3 shows grey, the
     * same as 0.
     */
    fun getStateColor(): Int {
        return when (state) {
            0 -> Color.parseColor("#CCCCCC") // Grey
            1 -> Color.parseColor("#ff6f00") // Amber
            2 -> Color.parseColor("#64A70B") // Green
            3 -> Color.parseColor("#C62827") // Red
            else -> Color.parseColor("#CCCCCC") // Grey
        }
    }
}
