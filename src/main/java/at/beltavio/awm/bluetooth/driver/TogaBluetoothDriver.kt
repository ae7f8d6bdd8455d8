/*
 * Turns one comma-separated text frame from a scale into a single weighing event. handleData first
 * requires a current position and then requires the first field to end in "A1". It reads fields by
 * fixed position and parses the frame's date and time in the device default zone. Vehicle, tour
 * and the tour's first fraction are filled from the tour cache. The companion's crc16 is a
 * standalone helper that handleData does not call.
 */
package at.beltavio.awm.bluetooth.driver

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.WeighingEvent
import at.beltavio.awm.localdatasource.models.WeighingEventType
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Only AA mode
 **/
class TogaBluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences,
    val locationManager: LocationManager,
    val tourCache: TourCache,
) : BluetoothDriver(
    "TogaBluetoothDriver",
    Config(
        createWeighingEvents = true
    ),
    context,
    sharedPreferences
) {
    companion object {
        private const val LOG_TAG = "TogaBluetoothDriver"

        /**
         * For each byte, ORs it into the low 8 bits of a running register, then shifts left eight
         * times, XORing the polynomial shifted up 8 bits whenever bit 24 is set. The result is
         * bits 8 to 23 of the register, and empty input returns 0.
         */
        fun crc16(input: ByteArray, gPoly: Int = 0x687A): Int {
            var crc: Long = 0L
            for (b in input) {
                crc = crc or (b.toLong() and 0xFF)
                for (i in 0 until 8) {
                    crc = crc shl 1
                    if ((crc and 0x1000000) != 0L) {
                        crc = crc xor (gPoly.toLong() shl 8)
                    }
                }
            }
            val result = (crc.toInt() ushr 8) and 0xFFFF
            println("crc = $crc, crc int = ${crc.toInt()}, crc result = $result")
            return result
        }
    }

    /**
     * Returns null, with no event, when there is no current position or the frame is not in A1
     * format.
     */
    override suspend fun handleData(read: ByteArray, write: (ByteArray) -> Unit): Result? {
        val raw = String(read, Charsets.UTF_8).trim()
        Timber.tag(LOG_TAG).i("recieved, raw = $raw")

        // get current vehicle id
        // get current location

        val currentLocation = locationManager.getCurrentPosition().getOrNull()
        if (currentLocation == null) {
            Timber.tag(LOG_TAG)
                .w("Current location was null, cannot create weighing event")
            return null
        }

        // Fields are addressed by positions 0 to 19 after splitting on commas, and each one is
        // trimmed before use.
        val tags = raw.split(",")

        // Only support AA Mode
        if (tags[0].trim().endsWith("A1").not()) {
            Timber.tag(LOG_TAG).d("Format was not AA, cannot create weighing event")
            return null
        }

        val version = tags[1].trim()
        val date = tags[3].trim()
        val time = tags[4].trim()
        val weight = tags[5].trim()
        val weightGross = tags[6].trim()
        val taraStatus = tags[7].trim()
        val tara = tags[8].trim()
        val taraHistory = tags[9].trim()
        val package_ = tags[10].trim()
        val piece = tags[11].trim()
        val unit = tags[12].trim()
        val status_other = tags[13].trim()
        val counter = tags[14].trim()
        val gro_las = tags[15].trim()
        val gro_lasB = tags[16].trim()
        val gro_lasL = tags[17].trim()
        val gro_lasH = tags[18].trim()
        val counter2 = tags[19].trim()


        // Parse time
        val localDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd-MM-yy"))
        val localTime = LocalTime.parse(time, DateTimeFormatter.ofPattern("HH:mm:ss"))
        // The frame carries no zone, so the device default zone is assumed: a "dd-MM-yy" date and
        // an "HH:mm:ss" time combine into one zoned date-time, which is then formatted with the
        // API formatter.
        val zonedDateTime = localDate.atTime(localTime).atZone(ZoneId.systemDefault())

        // Tare is fixed at 0.0 and the slip number comes from the package field. The comment stays
        // null when the tare status reads "ok"; otherwise it carries the raw status text. The
        // fraction is the current tour's first fraction.
        val weighingEvents = listOf(
            WeighingEvent(
                vehicleId = tourCache.currentVehicle.value?.id,
                tourId = tourCache.currentTourId.value,
                time = zonedDateTime.format(TimeUtils.apiDateTimeFormatter),
                latitude = currentLocation.coordinate.latitude,
                longitude = currentLocation.coordinate.longitude,
                weightNet = weight.toDouble(),
                weightTare = 0.0,
                weightGross = weightGross.toDouble(),
                type = WeighingEventType.BodyWeighing.ordinal,
                fractionId = tourCache.currentTourFirstFractionId.value,
                slipnumber = package_,
                comment = if (taraStatus == "ok") null else taraStatus,
                needSync = true,
            )
        )

        // The result carries the single weighing event and leaves every other result field at its
        // default.
        return Result(
            weighingEvents = weighingEvents
        )
    }
}
