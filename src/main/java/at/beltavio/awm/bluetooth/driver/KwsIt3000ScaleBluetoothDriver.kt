/*
 * Turns one slash-separated text frame from a scale into a single collection event. handleData
 * decodes the bytes as UTF-8 and checks the frame with verifyDataString. It then splits the frame
 * into tags and reads date, time, weights, slip number and product id by the fixed positions held
 * in the companion constants. The product id is resolved to a fraction through the local data
 * source. createCollectionEvent then adds position, tour and vehicle from the tour cache and the
 * location manager. Frames that fail the check yield null, so no event is produced for them.
 */
package at.beltavio.awm.bluetooth.driver

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionEventLifterType
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.time.toMillis
import at.beltavio.shared.core.utils.ExternalIdUtils
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.geo.gps.LocationManager
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.abs

/**
 * Uses the tour cache and the location manager to fill the event's context, and the local data
 * source to look up fractions; handleData may suspend during that lookup.
 */
class KwsIt3000ScaleBluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences,
    val locationManager: LocationManager,
    val tourCache: TourCache,
    val localDataSource: LocalDataSource
) : BluetoothDriver("KwsIt3000ScaleBluetoothDriver", Config(false, false, true), context, sharedPreferences) {

    override suspend fun handleData(read: ByteArray, write: (ByteArray) -> Unit): Result? {
        val raw = getDataString(read)
        Timber.tag(name).i("recieved, raw = $raw")

        // Input made only of whitespace also ends up here, because getDataString trims before this
        // check.
        if (raw.isEmpty()) {
            Timber.tag(name).i("invalid data recieved, raw = $raw")
            return null
        }

        // Passing this check means the frame has exactly TAG_AMOUNT tags, so every fixed index
        // read below exists.
        if (!verifyDataString(raw)) {
            Timber.tag(name).i("verify data failed, raw = $raw")
            return null
        }

        // Tare and gross are parsed only for the log line; the event carries the net weight alone.
        val tags = getTags(raw)
        val time = getTime(tags)
        val weightNet = getWeightNet(tags)
        val weightTare = getWeightTare(tags)
        val weightGross = getWeightGross(tags)
        val slipnumber = getSlipnumber(tags)
        val fractionId = getFractionId(tags)

        Timber.tag(name).i("handleData raw = $raw, time = $time, weightNet = $weightNet, weightTare = $weightTare, weightGross = $weightGross, slipnumber = $slipnumber, fractionId = $fractionId")

        val collectionEvent = createCollectionEvent(
            time = time,
            slipnumber = slipnumber,
            weight = weightNet,
            fractionId = fractionId
        )

        // listOfNotNull always yields exactly one event here, because createCollectionEvent
        // returns a non-null CollectionEvent.
        return createResult(
            collectionEvents = listOfNotNull(collectionEvent)
        )
    }

    /**
     * Empty segments are kept, so "yy//x" gives three tags; the tag count check relies on this.
     */
    private fun getTags(data: String): List<String> {
        return data.split("/")
    }

    private fun getDataString(bytes: ByteArray): String {
        return String(bytes, Charsets.UTF_8).trim()
    }

    /**
     * A frame must begin with "yy" and contain exactly nine slashes, giving ten tags; failing
     * either rule rejects the frame.
     */
    private fun verifyDataString(data: String): Boolean {
        if (!data.startsWith("yy")) {
            return false
        }

        val tags = getTags(data)
        return tags.size == TAG_AMOUNT
    }

    /**
     * Joins the date and time tags and parses them as "dd.MM.yy HH:mm" in the device default zone.
     * A ParseException or a null result falls back to the current time, so a bad timestamp never
     * drops the event.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getTime(tags: List<String>): Seconds {
        return try {
            val dateString = tags.getOrNull(DATE_INDEX)
            val timeString = tags.getOrNull(TIME_INDEX)
            val time = SimpleDateFormat("dd.MM.yy HH:mm").parse("$dateString $timeString")?.time?.toMillis()
            return time?.toSeconds() ?: TimeUtils.currentSeconds
        } catch (exception: ParseException) {
            Timber.tag(name).e(exception, "failed to parse time")
            return TimeUtils.currentSeconds
        }
    }

    /**
     * Strips the "kg" unit and surrounding spaces, so " 80.5 kg" gives 80.5; a missing or
     * unparsable tag yields DEFAULT_WEIGHT.
     */
    private fun getWeightTare(tags: List<String>): Double {
        return tags.getOrNull(WEIGHT_TARE_INDEX)
            ?.replace("kg", "")
            ?.trim()
            ?.toDoubleOrNull()
            ?: DEFAULT_WEIGHT
    }

    private fun getWeightGross(tags: List<String>): Double {
        return tags.getOrNull(WEIGHT_GROSS_INDEX)
            ?.replace("kg", "")
            ?.trim()
            ?.toDoubleOrNull()
            ?: DEFAULT_WEIGHT
    }

    /**
     * Maps the product tag to an external id with "kws" and looks up the matching fraction. An
     * empty tag, no match or any thrown exception gives null, so the event is still created, just
     * without a fraction.
     */
    private suspend fun getFractionId(tags: List<String>): Int? {
        return try {
            val productId: String = tags.getOrNull(PRODUCT_ID_INDEX) ?: return null

            if (productId.isEmpty()) {
                return null
            }

            val fractionExternalId = ExternalIdUtils.createExternalId(productId, "kws")
            val fraction = localDataSource.getFractionByExternalId(fractionExternalId)
            fraction?.id
        } catch (exception: Exception) {
            Timber.tag(name).e(exception, "getFractionId failed")
            null
        }
    }

    /**
     * Returns an empty string when the tag is absent.
     */
    private fun getSlipnumber(tags: List<String>): String {
        return tags.getOrNull(SLIPNUMBER_INDEX)
            ?: ""
    }

    /**
     * Parses like the tare, then takes abs, so "-12.5 kg" becomes 12.5; a failed parse gives 0.0
     * rather than null.
     */
    private fun getWeightNet(tags: List<String>): Double {
        return tags.getOrNull(WEIGHT_NET_INDEX)
            ?.replace("kg", "")
            ?.trim()
            ?.toDoubleOrNull()
            ?.let { abs(it) }
            ?: DEFAULT_WEIGHT
    }

    private fun createCollectionEvent(
        time: Seconds,
        slipnumber: String,
        weight: Double,
        fractionId: Int?
    ): CollectionEvent {
        // Fetched even when a way point exists. A failed lookup becomes null through getOrNull,
        // which leaves the coordinates null if there is no way point either.
        val currentLocation = locationManager.getCurrentPosition().getOrNull()

        // Prefer the last tour way point, fall back to the current GPS position
        return CollectionEvent(
            recordMillis = TimeUtils.currentMillis,
            queueSendUntilMillis = queueSendUntilMillis,
            lastChange = TimeUtils.currentSeconds,
            isDeleted = false,
            needSync = true,

            longitude = tourCache.wayPoints.value.lastOrNull()?.longitude ?: currentLocation?.coordinate?.longitude,
            latitude = tourCache.wayPoints.value.lastOrNull()?.latitude ?: currentLocation?.coordinate?.latitude,
            tourId = tourCache.currentTourId.value,
            vehicleId = tourCache.currentVehicle.value?.id,

            time = time,
            slipnumber = slipnumber,
            weight = weight,
            isHex = true,
            lifterType = CollectionEventLifterType.Crane.value,
            middlewareFractionId = fractionId
        )
    }

    /**
     * Positions within the slash-split frame; tags 0, 1 and 4 are never read by index, and tag 0
     * is only checked for the "yy" prefix.
     */
    companion object {
        private const val DATE_INDEX = 2
        private const val TIME_INDEX = 3

        private const val SLIPNUMBER_INDEX = 5
        private const val TAG_AMOUNT = 10
        private const val PRODUCT_ID_INDEX = 6
        private const val WEIGHT_GROSS_INDEX = 7
        private const val WEIGHT_TARE_INDEX = 8
        private const val WEIGHT_NET_INDEX = 9

        /**
         * Used whenever a weight tag is missing or cannot be parsed.
         */
        private const val DEFAULT_WEIGHT = 0.0
    }
}
