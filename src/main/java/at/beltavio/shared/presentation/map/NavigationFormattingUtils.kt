/*
 * Turns distances, durations and arrival times into short display strings, returning an empty
 * string for null or negative input so the bar can hide that field.
 */
package at.beltavio.shared.presentation.map

import at.beltavio.shared.core.time.Seconds
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

object NavigationFormattingUtils {

    fun getDistanceText(distance: Int?, unitShortFormat: Boolean = true): String {
        if(distance != null && distance >= 0) {
            val distFloat: Float = distance.toFloat()
            if(distFloat < 1000) {
                // Below 1 km the meters are rounded to steps of 10, or to steps of 50 above 100 m.
                // For example, 347 becomes 350 m.
                return "${roundNum(distFloat.toInt(), if(distFloat > 100) 50 else 10)} ${if(unitShortFormat) "m" else "Meter"}"
            } else {
                val distFloatKM = distFloat / 1000
                // Above 10 km whole kilometers are shown, so 12600 gives 13 km. From 1 to 10 km
                // one decimal is kept, so 2345 gives 2.3 km.
                return if(distFloatKM > 10) {
                    "${distFloatKM.roundToInt()} ${if(unitShortFormat) "km" else "Kilometer"}"
                } else {
                    String.format("%.1f "+ (if(unitShortFormat) "km" else "Kilometer"), distFloatKM)
                }
            }
        } else {
            return ""
        }
    }

    private fun roundNum(number: Int, round: Int): Int {
        val rest = number % round
        // Integer math makes the threshold 6 for steps of 10 and 33 for steps of 50, so 85 gives
        // 80 and 87 gives 90.
        return if(rest < round * 2/3) {
            number - rest
        } else {
            number - rest + round
        }
    }

    fun getDurationText(duration: Seconds): String {
        if(duration.value < 0) {
            return ""
        } else {
            // Integer division gives whole minutes, so 3725 s becomes 62 min, shown as 1 h 2 min.
            val minEta = duration.value / 60
            return if(minEta < 60) { //Guard clause to check if hours are needed in the time text
                "$minEta min"
            } else {
                "${minEta / 60} h ${minEta % 60} min"
            }
        }
    }

    fun getEtaText(date: Date): String {
        if(date.time < 1) {
            return ""
        } else {
            val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
            val etaDate: String = formatter.format(date)
            return "Ankunft $etaDate"
        }
    }

    fun getEtaTextFromDuration(duration: Seconds): String {
        // Adds the seconds to the current local time, then converts the result back to an instant
        // for the formatter.
        val date = LocalDateTime.now(ZoneId.systemDefault()).plusSeconds(duration.value).atZone(ZoneId.systemDefault()).toInstant()
        return getEtaText(Date.from(date))
    }
}
