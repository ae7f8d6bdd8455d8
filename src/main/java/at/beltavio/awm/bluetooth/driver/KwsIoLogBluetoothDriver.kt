/*
 * Turns text lines received over Bluetooth from a logging device into waypoint parameters for the
 * tour cache. handleData splits each packet into lines. handleDataItem reads each line as
 * two-character hex chunks: index low byte, index high byte, a type character, a flag byte and a
 * mode. The flag bits become a Data record, pass through a per-side tipping state machine held in
 * the private fields, and handleDataWithIgnore maps what remains to count, bag, dump and backward
 * entries. Index and tipping state persist between calls, so results depend on lines arriving in
 * order on one instance.
 */
package at.beltavio.awm.bluetooth.driver

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.SaveWayPointParams
import at.beltavio.awm.localdatasource.models.WayPointType
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.shared.geo.gps.LocationManager
import java.util.BitSet

/**
 * The fields below carry state from one line to the next, so the same line can give different
 * entries depending on what preceded it.
 */
class KwsIoLogBluetoothDriver(
    context: Context,
    sharedPreferences: SharedPreferences,
    val locationManager: LocationManager,
    val tourCache: TourCache
) : BluetoothDriver("KwsIoLogBluetoothDriver", BluetoothDriver.Config(true, false, false), context, sharedPreferences) {

    /**
     * Tipping flags of the previous processed line; null until the first non-mode-3 D line, so no
     * edge is detected on that first line.
     */
    private var lastLKipp: Boolean? = null
    private var lastRKipp: Boolean? = null
    /**
     * Index bytes of the previous line, updated for every line with at least five chunks, whatever
     * its type.
     */
    private var lastLsb: Int? = null
    private var lastMsb: Int? = null
    /**
     * Set when tipping on that side goes from true to false; cleared once a later line shows that
     * side's bin flag down.
     */
    private var waitingForLBinDown: Boolean? = null
    private var waitingForRBinDown: Boolean? = null
    /**
     * True once the bin was seen down after the last tip ended; starts true so the first tip
     * counts. While false, repeated tipping lines on that side are ignored.
     */
    private var lBinDownSinceLastLKipp: Boolean = true
    private var rBinDownSinceLastRKipp: Boolean = true

    /**
     * Lines that fail parsing yield null and are dropped. The remaining lists are flattened in
     * line order, so one packet can produce several entries or none.
     */
    override suspend fun handleData(read: ByteArray, write: (ByteArray) -> Unit): BluetoothDriver.Result {
        val list = read.toString(Charsets.UTF_8)
            .removeSuffix("""\R""")
            .split("""\R""".toRegex())
            .filter { it.isNotEmpty() }
            .map { it.replace("*",  "") }
            .map { handleDataItem(it) }
            .filterNotNull()
            .flatten()

        // Posted even when the list is empty.
        tourCache.saveWayPointParamsData.postValue(list)
        return createResult(list)
    }

    /**
     * Returns null for short, non-D or flagless lines; an empty list means a valid line with no
     * events.
     */
    private fun handleDataItem(raw: String): List<SaveWayPointParams>? {
        val bytes = raw.chunked(2)
        logI("received, raw = '$raw', bytes = $bytes")
        if (bytes.size < BYTE_SIZE) {
            logI("invalid byte size received, required = $BYTE_SIZE, found = ${bytes.size}")
            return null
        }

        val lsb = getLsb(bytes)
        val msb = getMsb(bytes)
        val type = getType(bytes)
        val mode = getMode(bytes)
        val bytesData = getData(bytes, mode)
        val lsbAndMsb = combineLsbAndMsb(lsb, msb)

        logI("received, raw = '$raw', lsb = '$lsb', msb = '$msb', lsbAndMsb = '$lsbAndMsb', type = '$type', data = '$bytesData', mode = '$mode'")

        // Example: lsb 0x10 and msb 0x01 give 272. A previous index of 271 logs nothing, 270 logs
        // an outage and 300 logs a restart. A repeated index logs nothing.
        val lastIndex = combineLsbAndMsb(lastLsb, lastMsb)
        if (lastIndex != null && lsbAndMsb != null && lsbAndMsb != lastIndex + 1 && lsbAndMsb < lastIndex) {
            logI("KWSIOLog restart detected: Index changed from $lastIndex to $lsbAndMsb")
        }
        if (lastIndex != null && lsbAndMsb != null && lsbAndMsb != lastIndex + 1 && lsbAndMsb > lastIndex) {
            logI("KWSIOLog outage detected: Index changed from $lastIndex to $lsbAndMsb")
        }

        // Stored before the type and data checks, so rejected lines still move the index forward.
        lastLsb = lsb
        lastMsb = msb

        if (type != "D") {
            logI("type was '$type', but 'D' is required")
            return null
        }

        if (bytesData == null) {
            logI("data was null, but is required")
            return null
        }

        // Mode 3 flags pass straight through: nothing is ignored and the tipping state is left
        // untouched.
        if (mode == 3) {
            return handleDataWithIgnore(bytesData, false, false)
        }

        if (lastLKipp == true && !bytesData.lKipp) {
            waitingForLBinDown = true
        }

        if (lastRKipp == true && !bytesData.rKipp) {
            waitingForRBinDown = true
        }

        // A bin seen down on the same line that tipping ends is enough to re-arm counting.
        if (waitingForLBinDown == true && !bytesData.lBin) {
            lBinDownSinceLastLKipp = true
            waitingForLBinDown = false
        }

        if (waitingForRBinDown == true && !bytesData.rBin) {
            rBinDownSinceLastRKipp = true
            waitingForRBinDown = false
        }

        // Computed before the rising-edge update below, so the line where tipping starts still
        // counts and only later lines of the same tip are ignored. Trace (lBin, lKipp): (1,0)
        // none, (1,1) counts, (1,1) ignored, (1,0) waits, (0,0) re-armed, (1,1) counts.
        val ignoreL = !lBinDownSinceLastLKipp && bytesData.lBin && bytesData.lKipp
        val ignoreR = !rBinDownSinceLastRKipp && bytesData.rBin && bytesData.rKipp

        // A rising edge needs a known previous false; a null previous value is not an edge.
        if (bytesData.lKipp && lastLKipp == false) {
            lBinDownSinceLastLKipp = false
        }

        if (bytesData.rKipp && lastRKipp == false) {
            rBinDownSinceLastRKipp = false
        }

        lastLKipp = bytesData.lKipp
        lastRKipp = bytesData.rKipp

        return handleDataWithIgnore(bytesData, ignoreL, ignoreR)
    }

    private fun handleDataWithIgnore(
        bytesData: Data,
        ignoreL: Boolean,
        ignoreR: Boolean,
    ): List<SaveWayPointParams> {
        logI("handleDataWithIgnore: lBin = ${bytesData.lBin}, rBin = ${bytesData.rBin}, vBin = ${bytesData.vBin}, lKipp = ${bytesData.lKipp}, rKipp = ${bytesData.rKipp}, bag = ${bytesData.bag}, dump = ${bytesData.dump}, backward = ${bytesData.backward}, ignoreL = $ignoreL, ignoreR = $ignoreR")
        val result = mutableListOf<SaveWayPointParams>()

        // vBin with any active side gives one four-wheel count. Otherwise both sides give a
        // two-wheel value of 2, and one side gives 1. An ignored side counts as inactive.
        if (bytesData.vBin && ((!ignoreL && bytesData.lBin && bytesData.lKipp) || (!ignoreR && bytesData.rBin && bytesData.rKipp))) {
            result.add(
                SaveWayPointParams(
                    metaTag = WaypointMetaTag.FOUR_WHEEL_COUNT.value,
                    metaValue = "1"
                )
            )
        } else if (!ignoreL && bytesData.lBin && bytesData.lKipp && !ignoreR && bytesData.rBin && bytesData.rKipp) {
            result.add(
                SaveWayPointParams(
                    metaTag = WaypointMetaTag.TWO_WHEEL_COUNT.value,
                    metaValue = "2"
                )
            )
        } else if ((!ignoreL && bytesData.lBin && bytesData.lKipp) || (!ignoreR && bytesData.rBin && bytesData.rKipp)) {
            result.add(
                SaveWayPointParams(
                    metaTag = WaypointMetaTag.TWO_WHEEL_COUNT.value,
                    metaValue = "1"
                )
            )
        }

        // Bag, dump and backward are independent of the counts and of each other, and are appended
        // after them.
        if (bytesData.bag) {
            result.add(
                SaveWayPointParams(
                    metaTag = WaypointMetaTag.BAG_COUNT.value,
                    metaValue = "1"
                )
            )
        }

        if (bytesData.dump) {
            result.add(
                SaveWayPointParams(
                    type = WayPointType.DUMP.value,
                    metaTag = WaypointMetaTag.OFFLOAD.value,
                    metaValue = "1"
                )
            )
        }

        if (bytesData.backward) {
            result.add(
                SaveWayPointParams(
                    type = WayPointType.BACKWARD.value,
                    metaTag = WaypointMetaTag.BACKWARD.value,
                    metaValue = "1"
                )
            )
        }

        return result
    }

    /**
     * Example: lsb 0x34 = 52 and msb 0x12 = 18 give 52 + 4608 = 4660. Null when either byte failed
     * to parse.
     */
    private fun combineLsbAndMsb(lsb: Int?, msb: Int?): Int? {
        try {
            if (lsb == null || msb == null) {
                return null
            }
            return lsb + (msb shl 8)
        } catch (exception: Exception) {
            logE(exception, "combineLsbAndMsb failed")
        }
        return null
    }

    /**
     * Pairs of hex digits become bytes, read as UTF-8. Non-hex digits throw, and getType turns
     * that into null.
     */
    private fun decodeHex(value: String): String {
        return value
            .chunked(2)
            .map {
                it.toInt(INT_RADIX).toByte()
            }
            .toByteArray().toString(Charsets.UTF_8)
    }

    /**
     * BitSet.valueOf is little-endian: position 0 is the lowest bit of the first byte, and
     * positions past the array read as false.
     */
    private fun ByteArray.getBit(position: Int): Boolean {
        try {
            return BitSet.valueOf(this).get(position)
        } catch (exception: Exception) {
            logE(exception, "getBit failed")
        }
        return false
    }

    /**
     * A trailing odd character is dropped. Values above 0x7F wrap to negative bytes, which keeps
     * their bits.
     */
    private fun getBytes(str: String): ByteArray {
        val len = str.length / 2
        val returnBytes = ByteArray(len)
        for (i in 0 until len) {
            returnBytes[i] = str.substring(2 * i, 2 * i + 2).toInt(INT_RADIX).toByte()
        }
        return returnBytes
    }

    private fun getData(
        value: List<String>,
        mode: Int?,
    ):  Data? {
        try {
            val data = value.getOrNull(3)
                ?: return null

            val dataBytes = getBytes(data)

            val d0 = dataBytes.getBit(0)
            val d1 = dataBytes.getBit(1)
            val d2 = dataBytes.getBit(2)
            val d3 = dataBytes.getBit(3)
            val d4 = dataBytes.getBit(4)
            val d5 = dataBytes.getBit(5)
            val d6 = dataBytes.getBit(6)
            val d7 = dataBytes.getBit(7)

            // In mode 3 each flag is exactly its bit.
            if (mode == 3) {
                return Data(
                    lBin = d0,
                    rBin = d1,
                    vBin = d2,
                    lKipp = d3,
                    rKipp = d4,
                    bag = d5,
                    dump = d6,
                    backward = d7
                )
            }

            // Outside mode 3, bit 2 lets either side's bit stand for both. Example: data "05" sets
            // bits 0 and 2, so lBin, rBin and vBin are true and both tipping flags are false.
            val newLBin = d0 || (d2 && d1)
            val newRBin = d1 || (d2 && d0)
            val newLKipp = d3 || (d2 && d4)
            val newRKipp = d4 || (d2 && d3)

            return Data(
                lBin = newLBin,
                rBin = newRBin,
                vBin = d2,
                lKipp = newLKipp,
                rKipp = newRKipp,
                bag = d5,
                dump = d6,
                backward = d7
            )
        } catch (exception: Exception) {
            logE(exception, "getData failed")
        }
        return null
    }

    private fun getLsb(value: List<String>): Int? {
        try {
            val data = value.getOrNull(0)
                ?: return null
            return data.toInt(INT_RADIX)
        } catch (exception: Exception) {
            logE(exception, "getLsb failed")
        }
        return null
    }

    /**
     * Integer.decode treats a leading 0 as octal, so "03" gives 3. A chunk such as "08" fails and
     * gives null, which takes the non-mode-3 path.
     */
    private fun getMode(value: List<String>): Int? {
        try {
            val data = value.getOrNull(4)
                ?: return null
            return Integer.decode(data)
        } catch (exception: Exception) {
            logE(exception, "getMode failed")
        }
        return null
    }

    private fun getMsb(value: List<String>): Int? {
        try {
            val data = value.getOrNull(1)
                ?: return null
            return data.toInt(INT_RADIX)
        } catch (exception: Exception) {
            logE(exception, "getMsb failed")
        }
        return null
    }

    private fun getType(value: List<String>): String? {
        try {
            val data = value.getOrNull(2)
                ?: return null
            return decodeHex(data)
        } catch (exception: Exception) {
            logE(exception, "getType failed")
        }
        return null
    }

    // Logs tagged with the driver name
    private fun logI(message: String) {
        // A Timber tag applies only to the next log call on this thread, so it must be set
        // immediately before logging.
        Timber.tag(name)
        Timber.i(message)
    }

    private fun logE(exception: Exception, message: String) {
        Timber.tag(name)
        Timber.e(exception, message)
    }

    /**
     * Flags decoded from one line's data byte. Bits 0 to 7 map in declaration order before any
     * mode adjustment.
     */
    data class Data(
        val lBin: Boolean = false,
        val rBin: Boolean = false,
        val vBin: Boolean = false,
        val lKipp: Boolean = false,
        val rKipp: Boolean = false,
        val bag: Boolean = false,
        val dump: Boolean = false,
        val backward: Boolean = false,
    )

    companion object {
        private const val INT_RADIX = 16
        /**
         * Minimum chunk count, covering chunk indexes 0 to 4.
         */
        private const val BYTE_SIZE = 5
    }
}
