/*
 * Turns one semicolon-separated UTF-8 message from the reader into a single collection event.
 * handleData decodes the bytes and splits them into tags. It rejects messages with fewer than ten
 * tags, then reads slip number, timestamp, chip number, weight and status from fixed tag
 * positions; the first character of the status picks the lifter. createCollectionEvent adds
 * position, tour and vehicle from TourCache and the location manager, and the event is handed back
 * through the base driver's createResult.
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

class KwsIctIdentBluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences,
    val locationManager: LocationManager,
    val tourCache: TourCache,
) : BluetoothDriver(
    "KwsIctIdentBluetoothDriver",
    Config(
        createWaypoints = false,
        createWeighingEvents = false,
        createCollectionEvents = true
    ),
    context,
    sharedPreferences
) {

    companion object {
        private const val MILLIS = 1000
        /**
         * Ten tags cover every index read by the getters, the highest being the weight at 9, so a
         * message that passes the size check can be indexed without going out of range.
         */
        private const val MIN_TAG_AMOUNT = 10

        /**
         * Parsed timestamps in seconds below this value are treated as unset, and getTime replaces
         * them with the current time.
         */
        private const val TIMESTAMP_INVALID_THRESHOLD = 946684861
        private const val SLIPNUMBER_TAG_INDEX = 1
        private const val DATE_TAG_INDEX = 2
        private const val TIME_TAG_INDEX = 3
        private const val CHIPNUMBER_TAG_INDEX = 4
        private const val WEIGHT_TAG_INDEX = 9
        private const val STATUS_TAG_INDEX = 5
    }

    private fun getDataString(data: ByteArray): String {
        return String(data, charset = Charsets.UTF_8)
    }

    private fun getTags(data: String): List<String> {
        return data.split(';')
    }

    private fun getSlipnumber(tags: List<String>) = tags[SLIPNUMBER_TAG_INDEX]

    /**
     * Returns null instead of throwing when the weight tag is not a number, for example an empty
     * tag, so the event is still created without a weight.
     */
    private fun getWeight(tags: List<String>): Double? {
        return try {
            tags[WEIGHT_TAG_INDEX].toDouble()
        } catch (e: NumberFormatException) {
            Timber.tag(name)
            Timber.e(e, "failed to get weight")
            null
        }
    }

    private fun getChipnumber(tags: List<String>) = formatChipnumber(tags[CHIPNUMBER_TAG_INDEX])

    private fun getStatus(tags: List<String>) = tags[STATUS_TAG_INDEX]

    /**
     * Only the first character of the status tag matters: "4…" maps to Right, "8…" to Left and
     * "C…" to Bulk, while any other leading character leaves the lifter null.
     */
    private fun getLifter(status: String): Int? {
        return when (status[0]) {
            '4' -> CollectionEventLifterType.Right.value
            '8' -> CollectionEventLifterType.Left.value
            'C' -> CollectionEventLifterType.Bulk.value
            else -> null
        }
    }

    /**
     * Returns epoch seconds built from the date and time tags. It falls back to the current
     * seconds when the time text is zeroed, when parsing throws, or when the result lies below the
     * threshold. now is read once up front, so every fallback returns the same value.
     */
    private fun getTime(tags: List<String>): Long {
        val now = TimeUtils.getCurrentSeconds().value
        try {
            val time = tags[TIME_TAG_INDEX]
            val date = tags[DATE_TAG_INDEX]
            // A time made only of zeros and colons, such as "00:00:00", counts as unset.
            val isTimeInvalid = time.replace(":", "").replace("0", "").isEmpty()
            // Same zero check with commas removed instead of colons, which catches zeroed time
            // text written with commas.
            val isMsInvalid = time.replace(",", "").replace("0", "").isEmpty()

            if (isMsInvalid || isTimeInvalid) {
                Timber.tag(name)
                Timber.i("time is invalid, using current time")
                return now
            }

            // The date must be in dd.MM.yy and the time in HH:mm:ss, joined by a space; the
            // milliseconds from parse are divided by MILLIS to get seconds.
            val ts =
                SimpleDateFormat("dd.MM.yy HH:mm:ss").parse("$date $time")?.time?.div(MILLIS)
                    ?: now

            if (ts < TIMESTAMP_INVALID_THRESHOLD) {
                Timber.tag(name)
                Timber.i("time is before 2000-01-01 01:01:01, using current time")
                return now
            }

            return ts
        } catch (e: Exception) {
            Timber.tag(name)
            Timber.e(e, "failed to parse date, using current time")
        }

        return now
    }

    private suspend fun createCollectionEvent(
        slipnumber: String,
        time: Long?,
        chipnumber: String,
        weight: Double?,
        lifter: Int?
    ): CollectionEvent {
        // The current position is only a fallback: if the tour has a waypoint, its latitude and
        // longitude are used instead.
        val location = locationManager.getCurrentPosition().getOrNull()

        return CollectionEvent(
            recordMillis = TimeUtils.getCurrentMillis(),
            queueSendUntilMillis = queueSendUntilMillis,
            lastChange = TimeUtils.getCurrentSeconds(),
            isDeleted = false,
            needSync = true,
            latitude =  tourCache.wayPoints.value.lastOrNull()?.latitude ?: location?.coordinate?.latitude,
            longitude = tourCache.wayPoints.value.lastOrNull()?.longitude ?: location?.coordinate?.longitude,
            tourId = tourCache.currentTourId.value,
            vehicleId = tourCache.currentVehicle.value?.id,
            time = time?.toSeconds(),
            chipnumber = chipnumber,
            weight = weight,
            isHex = true,
            lifterType = lifter,
            slipnumber = slipnumber,
        )
    }

    /**
     * Returns null for messages with too few tags, so nothing is recorded; otherwise it returns
     * exactly one collection event per message.
     */
    override suspend fun handleData(
        data: ByteArray,
        writeDataIntoCharacteristic: (data: ByteArray) -> Unit
    ): Result? {
        var parsed = getDataString(data)
        Timber.tag(name)
        Timber.i("recieved, raw = $parsed")


        val tags: List<String> = getTags(parsed)
        // validate data
        if (tags.size < MIN_TAG_AMOUNT) {
            Timber.tag(name)
            Timber.i(
                "invalid amount of tags recieved ${
                    tags.size
                }, min required were $MIN_TAG_AMOUNT"
            )
            return null
        }

        // Extract data values
        val slipnumber = getSlipnumber(tags)
        val time = getTime(tags)
        val chipnumber = getChipnumber(tags)
        val weight = getWeight(tags)
        val status = getStatus(tags)
        val lifter = getLifter(status)

        Timber.tag(name)
        Timber.i(
            "handleData raw = $parsed, " +
                    "slipnumber = $slipnumber, " +
                    "time = $time, " +
                    "chipnumber = $chipnumber, " +
                    "weight = $weight, " +
                    "status = $status, " +
                    "lifter = $lifter"
        )


        // create Collection event
        val collectionEvent =
            createCollectionEvent(slipnumber, time, chipnumber, weight, lifter)

        return this.createResult(collectionEvents = listOf(collectionEvent))
    }
}
