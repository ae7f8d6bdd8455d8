/*
 * Feeds frames, written as strings exactly as each device sends them, into each BluetoothDriver
 * implementation and checks what comes back. Every driver is built from the same context, default
 * preferences, TourCache and a LocationManager whose provider reports one fixed position. handle
 * runs the suspending handleData on the test thread; a null result means the frame produced
 * nothing. Any bytes a driver writes back to the device are collected in written, so
 * acknowledgements and polls can be compared byte for byte.
 */
package at.beltavio.awm.bluetooth.driver

import android.content.Context
import androidx.preference.PreferenceManager
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.CollectionEventLifterType
import at.beltavio.awm.localdatasource.models.WaypointMetaTag
import at.beltavio.awm.localdatasource.models.WeighingEventType
import at.beltavio.shared.core.toast.ToastManagerFake
import at.beltavio.shared.geo.gps.GPSLocationProvider
import at.beltavio.shared.geo.gps.LocationManager
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Location
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Frames of each scale/reader format, as the device sends them, through the drivers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BluetoothDriversTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val tourCache = TourCache()
    /**
     * No location updates, only one fixed current position. Drivers that stamp events with a
     * position therefore give latitude 48.2, as the first test checks.
     */
    private val locationManager = LocationManager(object : GPSLocationProvider {
        override fun observeLocation() = emptyFlow<Location>()
        override fun getCurrentLocation() = Result.success(Location(GeoCoordinates(48.2, 16.37)))
    }, context.contentResolver, ToastManagerFake())
    /**
     * JUnit creates a new instance for each test method, so every test starts with an empty list.
     */
    private val written = mutableListOf<ByteArray>()
    /**
     * Passes a writer that appends to written, and returns whatever the driver produced for the
     * frame, or null.
     */
    private fun handle(driver: BluetoothDriver, frame: String) = runBlocking { driver.handleData(frame.toByteArray()) { written += it } }

    @Test
    fun kwsIdentTrioReadsAntennaAndChipAndIgnoresHeartbeats() {
        // Set before the driver is built; with it on, this frame's chip number comes out as "123".
        prefs.edit().putBoolean("trim_bde_prefix", true).commit()
        val driver = KwsIdentTrioMagnumTitanBluetoothDriver(context, prefs, locationManager, tourCache)
        val event = handle(driver, "1A004000000123\u0003")!!.collectionEvents!!.single()
        assertEquals("123", event.chipnumber)
        assertEquals(CollectionEventLifterType.Left.value, event.lifterType)
        assertEquals(48.2, event.latitude!!, 0.0)
        // A heartbeat yields null rather than an empty result.
        assertNull(handle(driver, ":HB\u0003"))
    }

    @Test
    fun kwsIctIdentReadsSemicolonFrameAndDropsShortOnes() {
        val driver = KwsIctIdentBluetoothDriver(context, prefs, locationManager, tourCache)
        // Semicolon-separated: the slip comes from the second field, the chip from the fifth and
        // the weight 12.5 from the last.
        val event = handle(driver, "X;S1;01.02.24;12:30:00;CHIP7;C000;a;b;c;12.5")!!.collectionEvents!!.single()
        assertEquals("S1" to "CHIP7", event.slipnumber to event.chipnumber)
        assertEquals(12.5, event.weight!!, 0.0)
        assertEquals(CollectionEventLifterType.Bulk.value, event.lifterType)
        // Only three fields, so the frame is dropped and the result is null.
        assertNull(handle(driver, "X;S1;01.02.24"))
    }

    @Test
    fun kt3500ReadsWeightOrScaleError() {
        val driver = Kt3500BluetoothDriver(context, prefs, locationManager, tourCache)
        // "12.5 kg" parses to 12.5 with the unit dropped. This frame gives the right lifter and no
        // comment.
        val ok = handle(driver, "K,SL1,CH1,01022024,134500,12.5 kg,0,R\r\n")!!.collectionEvents!!.single()
        assertEquals(12.5, ok.weight!!, 0.0)
        assertEquals(CollectionEventLifterType.Right.value, ok.lifterType)
        assertNull(ok.comment)
        // NEG in the weight field still yields an event, with weight 0.0 and a German comment
        // instead of a number.
        val neg = handle(driver, "K,SL1,CH1,01022024,134500,NEG,0,L")!!.collectionEvents!!.single()
        assertEquals("Wiegung liegt im negativen Bereich" to 0.0, neg.comment to neg.weight)
    }

    @Test
    fun digisensReadsAntennaWeightAndStatus() {
        val driver = DigisensBluetoothDriver(context, prefs, locationManager, tourCache)
        // This frame gives the right lifter, chip CH9 from the seventh field, and comment "error"
        // for the status "err".
        val event = handle(driver, "01-02-24,13:45:00,S2,12.5,x,err,CH9,x")!!.collectionEvents!!.single()
        assertEquals(CollectionEventLifterType.Right.value, event.lifterType)
        assertEquals("CH9" to "error", event.chipnumber to event.comment)
        // With only two fields the frame is not read.
        assertNull(handle(driver, "01-02-24,13:45:00"))
    }

    @Test
    fun inetronicAcknowledgesDataBlocksAndPollsTheScale() {
        val driver = InetronicAws2xBluetoothDriver(context, prefs, locationManager, tourCache)
        // A frame wrapped in control characters 0x02 and 0x03. Its slip number is put together as
        // "12-345" from the 12 and 345 fields, and the chip is ABC.
        val event = handle(driver, "\u0002D,1,345,01.02.2023,12:30:00,SC1,12,x,0200,250.5,ABC,x,ok,99\u0003")!!.collectionEvents!!.single()
        assertEquals("12-345" to "ABC", event.slipnumber to event.chipnumber)
        assertEquals(CollectionEventLifterType.Left.value, event.lifterType)
        // Exactly one reply is written for the data block, and it is compared byte for byte.
        assertEquals("\u0002\u0006,60C6\u0003", String(written.single()))
        assertNull(handle(driver, "\u0002\u0004,1,345,01.02.2023,12:30:00,SC1,12,x,0800,250.5,ABC,x,ok,99\u0003"))
        // handleLoop takes the same kind of writer. Its write is the last entry in written and is
        // checked as the poll.
        runBlocking { driver.handleLoop { written += it } }
        assertEquals("\u0002\u0005,50A5\u0003", String(written.last()))
    }

    @Test
    fun welvaartsTurnsChecksummedRecordIntoWeighingEvent() {
        val driver = WelvaartsBluetoothDriver(context, prefs, locationManager, tourCache)
        val fields = listOf("1", "30", "5", "SER", "01", "02", "24", "12", "30", "00", "a", "b", "c", "SLIP", "d", "e", "1000", "f", "400", "g", "600")
        // Fields joined with '#', plus a trailing '#'.
        val payload = fields.joinToString("#") + "#"
        // The frame is "{payload@checksum}", where the checksum is the sum of the payload's
        // character codes modulo 256. The test computes it here, the way the driver is expected to
        // check it.
        val event = handle(driver, "{$payload@${payload.sumOf { it.code } % 256}}")!!.weighingEvents!!.single()
        assertEquals(listOf(1000.0, 400.0, 600.0), listOf(event.weightGross, event.weightTare, event.weightNet))
        assertEquals(WeighingEventType.BodyWeighing.ordinal to "SLIP", event.type to event.slipnumber)
        // Only the part of the reply before '@' is compared. It repeats the record's first fields,
        // with the second field raised from 30 to 31.
        assertEquals("{1#31#5#SER#@", String(written.single()).substringBefore("@") + "@")
        // The same payload carrying checksum 1 is expected to be rejected, giving null.
        assertNull(handle(driver, "{$payload@1}"))
    }

    @Test
    fun togaReadsOnlyAaModeFrames() {
        val driver = TogaBluetoothDriver(context, prefs, locationManager, tourCache)
        // The same frame the app-start test pushes for its weighing dialog.
        val frame = "A1,v,x,01-02-24,13:45:00,120.5,150.5,ok,30,h,PKG,p,kg,s,c,g,gb,gl,gh,c2"
        val event = handle(driver, frame)!!.weighingEvents!!.single()
        assertEquals(120.5 to 150.5, event.weightNet to event.weightGross)
        assertEquals("PKG", event.slipnumber)
        // Only the leading A1 changes, to B1, and the frame is no longer read.
        assertNull(handle(driver, frame.replaceFirst("A1", "B1")))
    }

    @Test
    fun kwsIoLogCountsLiftsAndBagsAsWaypoints() {
        val driver = KwsIoLogBluetoothDriver(context, prefs, locationManager, tourCache)
        // This frame yields no events, only waypoint parameters: one two-wheel count and one bag
        // count, each value stored as the string "1".
        val params = handle(driver, "0100442903\r\n")!!.saveWayPointParams!!
        assertEquals(
            listOf(WaypointMetaTag.TWO_WHEEL_COUNT.value to "1", WaypointMetaTag.BAG_COUNT.value to "1"),
            params.map { it.metaTag to it.metaValue }
        )
    }
}
