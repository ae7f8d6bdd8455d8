/*
 * Turns comma-separated text records from a Bluetooth reader into one collection event each.
 * handleData decodes the bytes and splits them into fields. When at least eight fields arrive, it
 * reads time, antenna, status, chip number and weight by fixed position, and each extractor
 * returns null on input it cannot map. The event is then filled with tour, vehicle and location
 * data from TourCache and LocationManager and passed to createResult.
 */
package at.beltavio.awm.bluetooth.driver

import android.content.Context
import android.content.SharedPreferences

import timber.log.Timber

import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionEventLifterType
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager

import java.text.SimpleDateFormat
import java.util.Locale

class DigisensBluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences,
    val locationManager: LocationManager,
    val tourCache: TourCache
) : BluetoothDriver("DigisensBluetoothDriver", BluetoothDriver.Config(false, false, true),
    context,
    sharedPreferences) {

    /**
     * Field positions in the split record. MIN_TAG_AMOUNT is larger than the highest index used,
     * so the size check in handleData keeps every lookup in range.
     */
    companion object {
        private const val MIN_TAG_AMOUNT = 8
        private const val DATE_INDEX = 0
        private const val TIME_INDEX = 1
        private const val ANTENNA_NB_INDEX = 2
        private const val WEIGHT_INDEX = 3
        private const val STATUS_INDEX = 5
        private const val CHIPNUMBER_INDEX = 6
        private const val MILLIS = 1000
    }

    override suspend fun handleData(read: ByteArray, write: (data: ByteArray) -> Unit): Result? {
        val rawData = getDataString(read)
        // Timber.tag applies only to the next log call, so it is set again before each one.
        Timber.tag(name)
        Timber.i("recieved, raw = $rawData")
        val tags = getTags(rawData)

        return if (tags.size >= MIN_TAG_AMOUNT) {
            val time = getTime(tags)
            val lifter = getLifter(getAntennaNb(tags))
            val chipnumber = getChipnumber(tags)
            val comment = getComment(tags)
            val weight = getWeight(tags)

            Timber.tag(name)
            Timber.i("handleData raw = $rawData, time = $time, lifter = $lifter, chipnumber = $chipnumber, comment = $comment, weight = $weight")

            // Each valid record yields exactly one event, while a record with too few fields
            // returns null and produces no result.
            createResult(collectionEvents = listOf(createCollectionEvent(time, lifter, weight, comment, chipnumber)))
        } else {
            Timber.tag(name)
            Timber.i("invalid amount of tags recieved ${tags.size}, min required were ${MIN_TAG_AMOUNT}")
            null
        }

    }

    //region extractors
    private fun getWeight(tags: List<String>): Double? =
        try {
            // The value is parsed through Float, so a field like "12.3" becomes the Double nearest
            // that float, not exactly 12.3.
            tags[WEIGHT_INDEX].toFloat().toDouble()
        } catch (ex: NumberFormatException) {
            Timber.tag(name)
            Timber.e(ex, "failed to get weight")
            null
        }

    private fun getChipnumber(tags: List<String>): String? = formatChipnumber(tags[CHIPNUMBER_INDEX])

    private fun getComment(tags: List<String>): String? {
        return when (tags[STATUS_INDEX]) {
            "min" -> "min"
            "err" -> "error"
            else -> null
        }
    }

    /**
     * Removes every "S", so a field "S2" becomes "2" and maps to the right lifter below.
     */
    private fun getAntennaNb(tags: List<String>) =
        tags[ANTENNA_NB_INDEX].replace("S", "")

    /**
     * Antennas 3 and 4 both map to Bulk, and any other value leaves the lifter null.
     */
    private fun getLifter(antenna: String): Int? {
        return when (antenna) {
            "1" -> CollectionEventLifterType.Left.value
            "2" -> CollectionEventLifterType.Right.value
            "3" -> CollectionEventLifterType.Bulk.value
            "4" -> CollectionEventLifterType.Bulk.value
            else -> null
        }
    }

    /**
     * Joins the date and time fields, parses them as day-month-two-digit-year with 24-hour time,
     * then divides epoch milliseconds by 1000 to get seconds. Any parse failure yields null.
     */
    private fun getTime(data: List<String>): Long? {
        return try {
            SimpleDateFormat(
                "dd-MM-yy HH:mm:ss",
                Locale.GERMAN
            ).parse("${data[DATE_INDEX]} ${data[TIME_INDEX]}")?.time?.div(MILLIS)
        } catch (ex: Exception) {
            Timber.tag(name)
            Timber.e(ex, "failed to parse time")
            null
        }
    }

    private fun getTags(data: String) =
        data.split(',')

    /**
     * Kotlin's String(ByteArray) decodes the bytes as UTF-8.
     */
    private fun getDataString(data: ByteArray) =
        String(data)
    //endregion

    private suspend fun createCollectionEvent(timestamp: Long? = null, lifter: Int? = null, weight: Double? = null, comment: String? = null, chipNumber: String?): CollectionEvent {
        // A failed position lookup becomes null instead of throwing.
        val position = locationManager.getCurrentPosition().getOrNull()
        // Coordinates come from the tour's last waypoint when one exists and fall back to the
        // current position otherwise. Latitude and longitude fall back separately.
        return CollectionEvent(
            recordMillis = TimeUtils.currentMillis,
            queueSendUntilMillis = queueSendUntilMillis,
            lastChange = TimeUtils.currentSeconds,
            isDeleted = false,
            needSync = true,
            latitude = tourCache.wayPoints.value.lastOrNull()?.latitude ?: position?.coordinate?.latitude,
            longitude = tourCache.wayPoints.value.lastOrNull()?.longitude ?: position?.coordinate?.longitude,
            tourId = tourCache.currentTourId.value,
            vehicleId = tourCache.currentVehicle.value?.id,
            time = timestamp?.toSeconds(),
            chipnumber = chipNumber,
            weight = weight,
            isHex = true,
            lifterType = lifter,
            comment = comment
        )
    }
}
