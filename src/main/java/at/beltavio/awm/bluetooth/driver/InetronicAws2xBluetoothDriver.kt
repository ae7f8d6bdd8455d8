/*
 * Polls a weighing scale over Bluetooth and turns each reply into a collection event. handleLoop
 * sends an ENQ frame on every loop to ask for the next data block, and handleData receives the
 * reply. handleData cuts the reply at the first ETX and splits it into comma-separated fields. It
 * drops replies with the wrong field count, a first field not starting with STX, or an EOT marker.
 * Otherwise it writes an ACK frame and builds a single CollectionEvent from the fields, placed at
 * the last tour waypoint or else the current GPS fix.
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
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.text.Charsets

class InetronicAws2xBluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences,
    val locationManager: LocationManager,
    val tourCache: TourCache
) : BluetoothDriver(
    "InetronicAws2xBluetoothDriver",
    BluetoothDriver.Config(false, false, true),
    context,
    sharedPreferences
) {

    companion object {
        /**
         * A valid reply splits into exactly this many fields; the indices below read fields 0 to
         * 6, 8 to 10 and 12, while fields 7, 11 and 13 are never read.
         */
        private const val TAG_AMOUNT = 14

        private const val START_CHECKSUM_TAG_INDEX = 0
        private const val SCALE_TYPE_TAG_INDEX = 1
        /**
         * The slip number is assembled from field 6 followed by field 2, so its second part
         * appears earlier in the message than its first.
         */
        private const val SLIP_NUMBER_TAG_INDEX_SECOND = 2
        private const val DATE_TAG_INDEX = 3
        private const val TIME_TAG_INDEX = 4
        private const val SCALE_ID_TAG_INDEX = 5
        private const val SLIPNUMBER_TAG_INDEX_FIRST = 6
        private const val STATUS_TAG_INDEX = 8
        private const val WEIGHT_TAG_INDEX = 9
        private const val CHIPNUMBER_TAG_INDEX = 10
        private const val COMMENT_TAG_INDEX = 12

        private const val SCALE_TYPE_LIFTER_SCALE = 1
        private const val SCALE_TYPE_CRANE_SCALE = 3

        private const val STX: Byte = 0x02 // Data block follows
        private const val ACK: Byte = 0x06 // Data block received
        private const val EOT: Byte = 0x04 // Message end, currently no data available
        private const val ETX: Byte = 0x03 // End of message

        private const val ENQ: Byte = 0x05 // ENQ: Request data block

        /**
         * Divisor that turns the Date milliseconds from getTime into epoch seconds.
         */
        private const val MILLIS = 1000
    }

    override suspend fun handleData(
        read: ByteArray,
        write: (ByteArray) -> Unit
    ): BluetoothDriver.Result? {
        // Bytes after the first ETX are ignored, and the ETX itself stays in the text, so the last
        // field ends with that control character.
        val raw = getDataString(read)
        Timber.tag(name)
        Timber.i("recieved, raw = $raw")

        val tags = getTags(raw)
        // Checking the count before any field access keeps every fixed index below inside the
        // list.
        if (tags.size != TAG_AMOUNT) {
            Timber.tag(name)
            Timber.i("invalid amount of tags recieved ${tags.size}, required were $TAG_AMOUNT")
            return null
        }

        val startChecksum = getStartChecksum(tags)
        // The first field starts with STX, and its second character is EOT when the scale has no
        // data block to send.
        if (startChecksum[0].code.toByte() == STX) {

            if (startChecksum[1].code.toByte() == EOT) {
                Timber.tag(name)
                Timber.i("EOT: no data")
                return null
            }

            //gather content from message and setup event
            val scaleType = getScaleType(tags)
            // Null when the date and time fields do not match the expected pattern.
            val time = getTime(tags)
            val scaleId = getScaleId(tags)
            val slipnumber = getSlipnumber(tags)
            val lifter = getLifter(tags, scaleType)
            val weight = getWeight(tags)
            val chipnumber = getChipnumber(tags)
            val comment = getComment(tags)

            // log data
            Timber.tag(name)
            Timber.i(
                "handleData raw = $raw, " +
                        "scaleType = $scaleType, " +
                        "time = $time, " +
                        "scaleId = $scaleId, " +
                        "slipnumber = $slipnumber, " +
                        "lifter = $lifter, " +
                        "weight = $weight " +
                        "chipnumber = $chipnumber, " +
                        "comment = $comment"
            )

            // The scale is acknowledged as soon as the fields are decoded, before the location
            // lookup for the event is awaited.
            write(getAckCommand())

            val event = createCollectionEvent(
                time = time,
                slipnumber = slipnumber,
                lifter = lifter,
                weight = weight,
                chipnumber = chipnumber,
                comment = comment
            )

            // Each accepted message yields a result holding exactly one event.
            return createResult(
                collectionEvents = listOf(event)
            )
        } else {
            Timber.tag(name)
            Timber.i("STX not found at the beginning of the message")
            return null
        }
    }

    override suspend fun handleLoop(write: (ByteArray) -> Unit) {
        // No reply is awaited here; whatever the scale answers reaches handleData.
        write(getEnqCommand())
    }

    private suspend fun createCollectionEvent(
        time: Long?,
        slipnumber: String?,
        lifter: Int?,
        weight: Double?,
        chipnumber: String?,
        comment: String?
    ): CollectionEvent {
        val posResult = locationManager.getCurrentPosition()
        // A failed lookup leaves pos null, so the coordinates stay null unless the tour already
        // has a waypoint.
        val pos = if (posResult.isSuccess) posResult.getOrNull() else null

        // Longitude and latitude each prefer the last recorded waypoint and fall back to the GPS
        // fix only when no waypoint exists.
        return CollectionEvent(
            recordMillis = TimeUtils.getCurrentMillis(),
            queueSendUntilMillis = queueSendUntilMillis,
            lastChange = TimeUtils.getCurrentSeconds(),
            isDeleted = false,
            needSync = true,
            longitude = tourCache.wayPoints.value?.lastOrNull()?.longitude ?: pos?.coordinate?.longitude,
            latitude = tourCache.wayPoints.value?.lastOrNull()?.latitude ?: pos?.coordinate?.latitude,
            tourId = tourCache.currentTourId.value,
            vehicleId = tourCache.currentVehicle.value?.id,

            time = time?.toSeconds(),
            chipnumber = chipnumber,
            weight = weight,
            isHex = true,
            lifterType = lifter,
            comment = comment,
            slipnumber = slipnumber
        )
    }

    private fun getStartChecksum(tags: List<String>): String {
        return tags[START_CHECKSUM_TAG_INDEX]
    }

    private fun getScaleType(tags: List<String>): Int? {
        return when (tags[SCALE_TYPE_TAG_INDEX]) {
            "1" -> SCALE_TYPE_LIFTER_SCALE
            "3" -> SCALE_TYPE_CRANE_SCALE
            else -> null
        }
    }

    private fun getTime(tags: List<String>): Long? {
        return try {
            val timeString = tags[TIME_TAG_INDEX]
            val dateString = tags[DATE_TAG_INDEX]

            // The date and time fields are joined without a separator, so the pattern runs the
            // year straight into the hour; the result uses the device's default time zone before
            // it is divided down to seconds.
            SimpleDateFormat("dd.MM.yyyyHH:mm:ss").parse("$dateString$timeString")?.time?.div(
                MILLIS
            )
        } catch (e: ParseException) {
            Timber.tag(name)
            Timber.e(e, "failed to parse date")
            null
        }
    }

    private fun getScaleId(tags: List<String>): String {
        return tags[SCALE_ID_TAG_INDEX]
    }

    private fun getSlipnumber(tags: List<String>): String {
        // For example, field 6 "12" and field 2 "345" give "12-345".
        return "${tags[SLIPNUMBER_TAG_INDEX_FIRST]}-${tags[SLIP_NUMBER_TAG_INDEX_SECOND]}"
    }

    /**
     * Status/Waagenmodus:
     * 0000 ... normaler
     * 0100 ... lesen von MSR65 oder OMD67
     * 1xxx ... Kippfehler bzw. Bereich>gültig
     */
    private fun getLifter(tags: List<String>, scaleType: Int?): Int {
        // The status field is hexadecimal text, so "0200" becomes 0x0200; text that is not
        // hexadecimal makes toInt throw out of handleData.
        val status = tags[STATUS_TAG_INDEX].toInt(16)
        val position = CollectionEventLifterType.Bulk.value

        // The left flag 0x0200 outranks the right flag 0x0400, and either of these outranks the
        // crane scale type. Bulk is returned only when none applies.
        if (status and 0x0200 > 0) return CollectionEventLifterType.Left.value

        // For example, status "0400" gives Right, while "0600" gives Left because the left bit is
        // tested first.
        if (status and 0x0400 > 0) return CollectionEventLifterType.Right.value

        // A crane scale whose status has neither side bit set counts as the additional lifter.
        if (scaleType == SCALE_TYPE_CRANE_SCALE) return CollectionEventLifterType.AdditionalLifter.value

        return position
    }

    /**
     * Status-Weight:
     * 0x0001: Negatives Gewicht
     * 0x0002: Komma
     * 0x0004: Einheit-1
     * 0x0008: Einheit-2
     * 0x0010: Über Messbereich
     * 0x0020: Unter Messbereich
     * 0x0040: Multi-Scale Signal Fehler
     * 0x0080: Fehler in der Waage
     * 0x0100: Stillstand
     * 0x0200: links angehoben
     * 0x0400: rechts angehoben
     * 0x0800: angehoben
     * 0x1000: Kippfehler
     * 0x4000: Brutto
     * 0x8000: Netto
     */
    private fun getWeight(tags: List<String>): Double {
        // Reads the same status field as getLifter, here only to log weight problems.
        val status = tags[STATUS_TAG_INDEX].toInt(16)
        // The weight is parsed as decimal text, so its sign and decimal point come from the text
        // itself and not from the status flags.
        val weight = tags[WEIGHT_TAG_INDEX].toDouble()

        // The flags only produce log lines; for example, status "1000" logs the tilt message and
        // the parsed weight is still returned.
        if (status and 0x10FE > 0) {
            if (status and 0x0001 > 0) {
                Timber.tag(name)
                Timber.i("netto-weight is negative")
            }

            if (status and 0x00FC > 0) {
                Timber.tag(name)
                Timber.i("error while getting weight")
            }

            if (status and 0x1000 > 0) {
                Timber.tag(name)
                Timber.i("tilt not inside valid range")
            }
        }

        return weight
    }

    private fun getChipnumber(tags: List<String>): String {
        val chipnumber = tags[CHIPNUMBER_TAG_INDEX]
        // An empty chip field yields "0" without passing through formatChipnumber.
        if (chipnumber.isNotEmpty()) {
            return chipnumber.let {
                // 24 characters: keep the first and the last 8 characters
                if (it.length == 24)
                {
                    // The 24-character value shrinks to 16 characters by dropping characters 8 to
                    // 15; values of any other length reach formatChipnumber unchanged.
                    it.substring(0,8) + it.substring(16,24)
                }
                else
                    it
            }.let { formatChipnumber(it) }
        } else
            return "0"
    }

    private fun getComment(tags: List<String>): String {
        return tags[COMMENT_TAG_INDEX]
    }

    //region generate bluetooth commands

    private fun getDataString(data: ByteArray): String {
        // With no ETX present, indexOfFirst gives -1, the range 0..-1 is empty and the result is
        // an empty string, which splits into one field and fails the count check.
        val etxIndex = data.indexOfFirst { it == ETX }
        return data.slice(0..etxIndex).toByteArray().toString(Charsets.UTF_8)
    }

    private fun getTags(string: String): List<String> {
        // Empty fields are kept, so consecutive commas still count toward the required field
        // total.
        return string.split(',')
    }

    private fun getEnqCommand(): ByteArray {
        // Frame layout: STX, the command byte, a comma, four ASCII characters and ETX; this
        // request is written once per handleLoop call.
        return byteArrayOf(
            STX, // Data block follows
            ENQ, // ENQ
            ','.code.toByte(), // ,
            '5'.code.toByte(), // 5
            '0'.code.toByte(), // 0
            'A'.code.toByte(), // A
            '5'.code.toByte(), // 5
            ETX //<ETX>
        )
    }

    private fun getAckCommand(): ByteArray {
        // Same layout as the ENQ frame, with ACK as the command byte and its own four characters.
        return byteArrayOf(
            STX, // Data block follows
            ACK, // ACK
            ','.code.toByte(),
            '6'.code.toByte(),
            '0'.code.toByte(),
            'C'.code.toByte(),
            '6'.code.toByte(),
            ETX  //<ETX>
        )
    }
    //endregion
}
