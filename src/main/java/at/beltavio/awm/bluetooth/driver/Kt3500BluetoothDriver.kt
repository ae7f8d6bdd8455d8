/*
 * Turns each Bluetooth frame into a single collection event. handleData decodes the bytes as
 * UTF-8, splits them into upper-cased tags and drops any frame that does not have exactly eight
 * tags. The get helpers then read the slip number, chip number, timestamp, weight, comment and
 * lifter from fixed tag positions. createCollectionEvent adds the tour, the vehicle and the
 * coordinates from TourCache and LocationManager, and the event goes back through createResult.
 */
package at.beltavio.awm.bluetooth.driver

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionEventLifterType
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.text.Charsets

class Kt3500BluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences,
    val locationManager: LocationManager,
    val tourCache: TourCache,
) : BluetoothDriver(name = "Kt3500BluetoothDriver", BluetoothDriver.Config(false, false, true), context, sharedPreferences) {

    override suspend fun handleData(
        read: ByteArray,
        write: (ByteArray) -> Unit,
    ): Result? {
        val raw = getDataString(read)

        Timber.apply {
            tag(name)
            i("recieved, raw = '$raw'")
        }

        val tags = getTags(raw)

        // The highest index read is ANTENNA_INDEX (7), so requiring exactly eight tags lets every
        // getOrNull below find a value. A malformed frame is logged and produces no result at all.
        if (tags.count() != TAG_AMOUNT) {
            Timber.apply {
                tag(name)
                i("invalid amount of tags recieved '${tags.count()}', required were '$TAG_AMOUNT'")
            }
            return null
        }

        val slipnumber = getSlipnumber(tags)
        val chipnumber = getChipnumber(tags)
        val time = getTime(tags)
        val weight = getWeight(tags)
        val comment = getComment(tags)
        val lifter = getLifter(tags)

        Timber.apply {
            tag(name)
            i(
                "handleData " +
                    "raw = '$raw', " +
                    "slipnumber = '${slipnumber}', " +
                    "chipnumber = '${chipnumber}', " +
                    "time = '${time}', " +
                    "weight = '${weight}', " +
                    "comment = '${comment}', " +
                    "lifter = '${lifter}'"
            )
        }

        val collectionEvent = createCollectionEvent(
            time = time,
            lifter = lifter,
            weight = weight,
            comment = comment,
            slipnumber = slipnumber,
            chipnumber = chipnumber,
        )

        return createResult(collectionEvents = listOf(collectionEvent))
    }

    private suspend fun createCollectionEvent(
        time: Long? = null,
        lifter: Int? = null,
        weight: Double? = null,
        comment: String? = null,
        slipnumber: String? = null,
        chipnumber: String? = null,
    ): CollectionEvent {
        // The GPS position is requested even when a way point exists. A failed lookup becomes
        // null, so the coordinates can end up null when there are no way points either.
        val position = locationManager.getCurrentPosition().getOrNull()
        // Coordinates come from the last way point, falling back to the current GPS position
        return CollectionEvent(
            recordMillis = TimeUtils.currentMillis,
            queueSendUntilMillis = queueSendUntilMillis,
            lastChange = TimeUtils.currentSeconds,
            isDeleted = false,
            needSync = true,
            longitude = tourCache.wayPoints.value.lastOrNull()?.longitude ?: position?.coordinate?.longitude,
            latitude = tourCache.wayPoints.value.lastOrNull()?.latitude ?: position?.coordinate?.latitude,
            tourId = tourCache.currentTourId.value,
            vehicleId = tourCache.currentVehicle.value?.id,
            time = time?.toSeconds(),
            chipnumber = chipnumber,
            weight = weight,
            isHex = true,
            lifterType = lifter,
            comment = comment,
            slipnumber = slipnumber,
        )
    }

    /**
     * A missing or blank antenna tag counts as Left. Tags are already upper-cased, so a lowercase
     * "l" also matches "L". Any other non-empty value maps to AdditionalLifter.
     */
    private fun getLifter(tags: List<String>): Int {
        val rawValue = tags.getOrNull(ANTENNA_INDEX)?.trim()
        if (rawValue.isNullOrEmpty()) {
            return CollectionEventLifterType.Left.value
        }

        return when (rawValue) {
            "L" -> CollectionEventLifterType.Left.value
            "R" -> CollectionEventLifterType.Right.value
            "T" -> CollectionEventLifterType.Bulk.value
            else -> CollectionEventLifterType.AdditionalLifter.value
        }
    }

    /**
     * Tag 5 holds either a weight with a "kg" unit or a status word, and "kg" is tested first. For
     * example, "12.5 KG" becomes "12.5 kg" and gives no comment, while "NEG" gives the
     * negative-range message. Any text that matches none of these yields the generic
     * weighing-error message.
     */
    private fun getComment(tags: List<String>): String? {
        val rawValue = tags.getOrNull(COMMENT_INDEX)?.lowercase()
        return when {
            rawValue?.contains("kg") == true -> null
            rawValue?.contains("neg") == true -> "Wiegung liegt im negativen Bereich"
            rawValue?.contains("min") == true -> "Wiegung liegt unter dem Minimalgewicht"
            rawValue?.contains("max") == true -> "Wiegung liegt \u00fcber dem Maximalgewicht"
            else -> "Fehler beim Wiegen"
        }
    }

    /**
     * Reads the same tag as getComment. For example, "12.5 kg" becomes "12.5" and then 12.5. A tag
     * without "kg" gives 0.0, and text that cannot be parsed is logged and also falls back to 0.0.
     */
    private fun getWeight(tags: List<String>): Double {
        return try {
            tags.getOrNull(COMMENT_INDEX)?.lowercase()?.let { rawValue ->
                if (rawValue.contains("kg")) {
                    rawValue.replace("kg", "").trim().toDouble()
                } else {
                    0.0
                }
            } ?: 0.0
        } catch (e: Exception) {
            Timber.apply {
                tag(name)
                e(e, "failed to parse weight -> fallback to '0.0'")
            }
            0.0
        }
    }

    /**
     * Joins the date (ddMMyyyy) and the time (HHmmss) into one 14-digit string. It parses that
     * string in the device's default time zone and divides the epoch millis by MILLIS, which gives
     * whole seconds.
     */
    private fun getTime(tags: List<String>): Long? {
        return try {
            val rawDate = tags.getOrNull(DATE_INDEX)?.trim()
            val rawTime = tags.getOrNull(TIME_INDEX)?.trim()
            // A missing tag is interpolated as the text "null", which makes the parse throw, so
            // the catch block returns null.
            val formattedDateAndTime = "$rawDate$rawTime"
            SimpleDateFormat("ddMMyyyyHHmmss", Locale.GERMAN).parse(formattedDateAndTime)?.let { date ->
                date.time / MILLIS
            }
        } catch (e: Exception) {
            Timber.apply {
                tag(name)
                e(e, "failed to parse time")
            }
            null
        }
    }

    /**
     * Splitting on CR and LF as well as commas means a line break inside a frame adds tags. For
     * example, an inner "\r\n" yields an extra empty tag that counts toward TAG_AMOUNT.
     */
    private fun getTags(raw: String): List<String> {
        val upperCase = raw.uppercase()
        return upperCase.split(',', '\r', '\n')
    }

    private fun getChipnumber(tags: List<String>): String? {
        return tags.getOrNull(CHIPNUMBER_INDEX)?.trim()?.let { rawChipnumber ->
            formatChipnumber(rawChipnumber)
        }
    }

    private fun getSlipnumber(tags: List<String>): String? {
        return tags.getOrNull(SLIPNUMBER_INDEX)?.trim()
    }

    private fun getDataString(read: ByteArray): String {
        // Trimming strips the frame's trailing CR/LF. Without it, the split would produce extra
        // empty tags and the frame would fail the tag-count check.
        return String(read, Charsets.UTF_8).trim()
    }

    /**
     * Tag positions 0 and 6 are counted but never read.
     */
    companion object {
        private const val TAG_AMOUNT = 8
        private const val SLIPNUMBER_INDEX = 1
        private const val CHIPNUMBER_INDEX = 2
        private const val DATE_INDEX = 3
        private const val TIME_INDEX = 4
        private const val COMMENT_INDEX = 5
        private const val ANTENNA_INDEX = 7
        private const val MILLIS = 1000
    }
}
