/*
 * Turns each reader message into one collection event, identified by antenna and chip number.
 * handleData first cuts the bytes at the first end-of-message byte and drops heartbeats that start
 * with ':'. It then reads the antenna number from the first character and the chip type from the
 * second, and formats the rest as the chip number. The antenna selects the lifter.
 * createCollectionEvent stamps the event with the current time, the last tour waypoint or current
 * position, and the tour and vehicle from TourCache.
 */
package at.beltavio.awm.bluetooth.driver

import timber.log.Timber

import android.content.Context
import android.content.SharedPreferences

import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionEventLifterType
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager

class KwsIdentTrioMagnumTitanBluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences,
    val locationManager: LocationManager,
    val tourCache: TourCache,
) : BluetoothDriver(
    "KwsIdentTrioMagnumTitanBluetoothDriver",
    config = Config(
        createWaypoints = false,
        createWeighingEvents = false,
        createCollectionEvents = true
    ),
    context = context,
    sharedPreferences = sharedPreferences
) {

    companion object {
        private const val END_OF_MESSAGE_SEQUENCE: Byte = 0x03
    }

    /**
     * Every byte from the first END_OF_MESSAGE_SEQUENCE onward is dropped, and without that byte
     * the whole array is kept. For example, the bytes of "1A1234" followed by 0x03 and padding
     * yield "1A1234".
     */
    private fun parseStringFromBytes(array: ByteArray): String {
        val end = array.indexOfFirst { byte -> byte == END_OF_MESSAGE_SEQUENCE }
        val realArray = array.slice(0..<if (end == -1) array.size else end).toByteArray()
        return String(realArray)
    }

    /**
     * Antennas "1", "2" and "3" map to Left, Right and Bulk. Any other character is recorded as
     * AdditionalLifter, so the result is never null.
     */
    private fun getLifter(antennaNb: String): Int {
        return when (antennaNb) {
            "1" -> CollectionEventLifterType.Left.value
            "2" -> CollectionEventLifterType.Right.value
            "3" -> CollectionEventLifterType.Bulk.value
            else -> CollectionEventLifterType.AdditionalLifter.value
        }
    }

    private fun createCollectionEvent(
        chipnumber: String,
        lifter: Int
    ): CollectionEvent {
        val location = locationManager.getCurrentPosition().getOrNull()

        // No device time or weight is read here: time is always the moment the event is created,
        // and weight and slip number are not set.
        return CollectionEvent(
            recordMillis = TimeUtils.getCurrentMillis(),
            queueSendUntilMillis = queueSendUntilMillis,
            lastChange = TimeUtils.getCurrentSeconds(),
            isDeleted = false,
            needSync = true,
            latitude = tourCache.wayPoints.value.lastOrNull()?.latitude
                ?: location?.coordinate?.latitude,
            longitude = tourCache.wayPoints.value.lastOrNull()?.longitude
                ?: location?.coordinate?.longitude,
            tourId = tourCache.currentTourId.value,
            vehicleId = tourCache.currentVehicle.value?.id,
            time = TimeUtils.getCurrentSeconds(),
            chipnumber = chipnumber,
            isHex = true,
            lifterType = lifter,
        )
    }

    /**
     * Returns null for heartbeats and one collection event for every other message. For example,
     * "2B00A1" gives antenna "2" (Right), chip type "B" and chip text "00A1", which is then passed
     * to formatChipnumber.
     */
    override suspend fun handleData(
        data: ByteArray,
        writeDataIntoCharacteristic: (data: ByteArray) -> Unit
    ): Result? {
        var parsed = parseStringFromBytes(data)
        Timber.tag(name)
        Timber.i("recieved, raw = $parsed")

        // Heartbeat frames start with ':' and carry no chip read.
        if (parsed.startsWith(":")) {
            Timber.tag(name)
            Timber.i("Heartbeat received, ignoring")
            return null
        }

        // Extract data values
        val antennaNb = parsed[0].toString()
        // The chip type only appears in the log and is not stored in the event.
        val chiptype = parsed[1].toString()
        val chipnumber = formatChipnumber(parsed.substring(2, parsed.length))
        val lifter = getLifter(antennaNb)

        Timber.tag(name)
        Timber.i(
            "handleData raw = $parsed, " +
                    "antennaNb = $antennaNb, " +
                    "chiptype = $chiptype, " +
                    "chipnumber = $chipnumber, " +
                    "lifter = $lifter"
        )

        // create Collection event
        val collectionEvent =
            createCollectionEvent(chipnumber, lifter)

        return createResult(collectionEvents = listOf(collectionEvent))
    }

}
