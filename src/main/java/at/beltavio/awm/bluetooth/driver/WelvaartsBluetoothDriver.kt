/*
 * Turns text frames from a body weigher scale into weighing events and acknowledges each accepted
 * weigh record. handleData is the entry point: it decodes the bytes, checks the brace wrapping and
 * the checksum, splits the frame into '#'-separated tags, and accepts only command "30". It then
 * reads the fixed tag positions for time, weights and slip number, writes an acknowledgement frame
 * back, and builds a WeighingEvent from the current location and tour state. A frame that fails
 * any check gets no acknowledgement and yields a null result.
 */
package at.beltavio.awm.bluetooth.driver

import timber.log.Timber

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.WeighingEvent
import at.beltavio.awm.localdatasource.models.WeighingEventType
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager

import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * [WelvaartsBluetoothDriver] is a [BluetoothDriver] implementation for the Welvaarts body weigher scale.
 */
class WelvaartsBluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences,
    val locationManager: LocationManager,
    val tourCache: TourCache
) : BluetoothDriver(
    LOG_TAG, Config(false, true, false), context, sharedPreferences
) {
    companion object
    {
        private const val LOG_TAG                   = "WelvaartsBluetoothDriver"
        // Only frames whose tag at COMMAND_INDEX equals this value are processed; all other
        // commands are dropped without acknowledgement.
        private const val COMMAND_WEIGH_RECORD      = "30"
        // The index constants are positions in the list from getTags, where tag 0 is the text
        // before the first '#'.
        private const val SLIPNUMBER_INDEX          = 13
        private const val COMMAND_INDEX             = 1
        private const val SERIAL_NUMBER_INDEX       = 3
        private const val YEAR_INDEX                = 6
        private const val MONTH_INDEX               = 5
        private const val DAY_INDEX                 = 4
        private const val HOUR_INDEX                = 7
        private const val MINUTE_INDEX              = 8
        private const val SECOND_INDEX              = 9
        private const val WEIGHT_GROSS_INDEX        = 16
        private const val WEIGHT_TARE_INDEX         = 18
        private const val WEIGHT_NET_INDEX          = 20
        // Modulus of the checksum, so a checksum always lies in 0..255.
        private const val CHECKSUM_BYTES            = 256
        // Used when a weight tag is missing or is not a number.
        private const val DEFAULT_WEIGHT            = 0.0
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTime(tags: List<String>): String {
        return try {
            val day = tags.getOrNull(DAY_INDEX)
            val month = tags.getOrNull(MONTH_INDEX)
            val year = tags.getOrNull(YEAR_INDEX)
            val hour = tags.getOrNull(HOUR_INDEX)
            val minute = tags.getOrNull(MINUTE_INDEX)
            val second = tags.getOrNull(SECOND_INDEX)
            // Day, month, year, hour, minute and second tags "05","03","24","14","07","09" give
            // "05.03.2414:07:09". The two-digit year is expanded by SimpleDateFormat's usual
            // century rule, and lenient parsing rolls out-of-range fields over instead of failing.
            val format = SimpleDateFormat("dd.MM.yyHH:mm:ss")
            val date = format.parse("$day.$month.$year$hour:$minute:$second")
            if (date == null) {
                TimeUtils.getCurrentZonedDateTime().format(TimeUtils.apiDateTimeFormatter)
            } else {
                TimeUtils.getZonedDateTimeFromMillis(
                    date.time.toMillis()
                ).format(TimeUtils.apiDateTimeFormatter)
            }
        } catch (e: ParseException) {
            // A missing tag is inserted as the text "null", which makes the parse throw, so short
            // frames end up here and fall back to the current time.
            Timber.tag(name)
            Timber.e(e, "failed to parse time")
            TimeUtils.getCurrentZonedDateTime().format(TimeUtils.apiDateTimeFormatter)
        }
    }

    private fun getTags(data: String): List<String> {
        return data
            .replace(Regex("[{}]"), "")
            .split("#")
    }

    private fun getSlipnumber(tags: List<String>): String
    {
        return tags.getOrNull(SLIPNUMBER_INDEX) ?: ""
    }

    private fun getCommand(tags: List<String>): String? {
        return tags.getOrNull(COMMAND_INDEX)
    }

    private fun getSerialNumber(tags: List<String>): String? {
        return tags.getOrNull(SERIAL_NUMBER_INDEX)
    }

    /**
     * Decodes the bytes as UTF-8 and trims surrounding whitespace such as trailing line breaks.
     */
    private fun getDataString(value: ByteArray): String {
        return String(value).trim()
    }

    /**
     * Accepts only "{payload@checksum}" frames whose checksum matches the payload: "{AB@131}"
     * passes because 65 + 66 = 131.
     */
    private fun verifyDataString(data: String): Boolean {
        if (!data.startsWith("{") || !data.endsWith("}")) {
            Timber.tag(LOG_TAG)
            Timber.i("data not wrapped in {}")
            return false
        }

        val cleanedData = data.replace(Regex("[{}]"), "")
        // The payload is the text before the first '@'; without any '@' it is the whole frame, and
        // the checksum parse below then fails.
        val payload = cleanedData.split("@").firstOrNull()
        if (payload == null) {
            Timber.tag(LOG_TAG)
            Timber.i("payload is null")
            return false
        }

        // The checksum is the text after the last '@' and must be a plain integer.
        val checksumFromData =
            cleanedData.split("@").lastOrNull()?.toIntOrNull()
        if (checksumFromData == null) {
            Timber.tag(LOG_TAG)
            Timber.i("checksum is null")
            return false
        }

        if (checksumFromData != getChecksum(payload)) {
            Timber.tag(LOG_TAG)
            Timber
                .i("checksum is not correct: $checksumFromData != " + getChecksum(payload))
            return false
        }

        return true
    }

    /**
     * Sums the character codes and keeps the low 8 bits: "1#31#5#7#" sums to 397, and 397 % 256 =
     * 141.
     */
    private fun getChecksum(data: String): Int {
        var sum = 0;
        for (i in 0 until data.length) {
            sum += data[i].code
        }
        return sum % CHECKSUM_BYTES
    }

    private fun getAckCommand(serialNumber: String?): ByteArray
    {
        val payload = "1#31#5#$serialNumber#"
        val checksum = getChecksum(payload)
        return "{$payload@${checksum}}".toByteArray()
    }

    /**
     * Each weight falls back to DEFAULT_WEIGHT independently, so a frame can carry some weights
     * and not others.
     */
    private fun getWeightNet(tags: List<String>): Double {
        return tags.getOrNull(WEIGHT_NET_INDEX)?.toDoubleOrNull() ?: DEFAULT_WEIGHT
    }

    private fun getWeightTare(tags: List<String>): Double {
        return tags.getOrNull(WEIGHT_TARE_INDEX)?.toDoubleOrNull() ?: DEFAULT_WEIGHT
    }

    private fun getWeightGross(tags: List<String>): Double {
        return tags.getOrNull(WEIGHT_GROSS_INDEX)?.toDoubleOrNull() ?: DEFAULT_WEIGHT
    }

    private fun createWeighingEvent(
        time: String,
        weightNet: Double,
        weightTare: Double,
        weightGross: Double,
        slipnumber: String
    ): WeighingEvent? {
        // Without a current position no event is created, although the caller has already
        // acknowledged the frame.
        val currentLocation = locationManager.getCurrentPosition().getOrNull() ?: return null
        return WeighingEvent(
            vehicleId = tourCache.currentVehicle.value?.id,
            tourId = tourCache.currentTourId.value,
            time = time,
            latitude = currentLocation.coordinate.latitude,
            longitude = currentLocation.coordinate.longitude,
            weightNet = weightNet,
            weightGross = weightGross,
            weightTare = weightTare,
            type = WeighingEventType.BodyWeighing.ordinal,
            fractionId = tourCache.currentTourFirstFractionId.value,
            slipnumber = slipnumber,
            needSync = true
        )
    }

    /**
     * Returns null for rejected frames; for an accepted record it writes exactly one
     * acknowledgement and returns a result with zero or one weighing event.
     */
    override suspend fun handleData(read: ByteArray, write: (ByteArray) -> Unit): Result? {
        // raw data
        val raw = getDataString(read)
        Timber.tag(name)
        Timber.i("recieved, raw = $raw")
        if (raw.isEmpty()) {
            Timber.tag(name)
            Timber.i("invalid data recieved, raw = $raw")
            return null
        }

        if(!verifyDataString(raw)) {
            Timber.tag(name)
            Timber.i("verify data failed, raw = $raw")
            return null
        }

        val tags = getTags(raw)
        val command = getCommand(tags)
        if(command != COMMAND_WEIGH_RECORD) {
            Timber.tag(name)
            Timber.i("command not allowed, command = $command")
            return null
        }

        // serial Number
        val serialNumber = getSerialNumber(tags)

        // time and date
        val time = getTime(tags)

        val weightNet = getWeightNet(tags)
        val weightTare = getWeightTare(tags)
        val weightGross = getWeightGross(tags)
        val slipnumber = getSlipnumber(tags)

        Timber.tag(name)
        Timber.i("handleData " +
                "raw = $raw, " +
                "time = $time, " +
                "weightNet = $weightNet, " +
                "weightTare = $weightTare, " +
                "weightGross = $weightGross, " +
                "slipnumber = $slipnumber")

        // acknowledge command
        val ackCommand = getAckCommand(serialNumber)
        Timber.tag(name)
        Timber.i("write ackCommand = ${String(ackCommand)}")
        // The acknowledgement is written before the event is built, so it goes out even when no
        // location is available.
        write(ackCommand)

        val weighingEvent = createWeighingEvent(time, weightNet, weightTare, weightGross, slipnumber)

        // listOfNotNull turns a missing event into an empty list, so the result is still created.
        return createResult(
            weighingEvents = listOfNotNull(weighingEvent)
        )
    }

}
