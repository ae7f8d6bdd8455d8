/*
 * Loads a map scene into a MapView hosted by a Robolectric activity and adds a red 10 m circle at
 * a fixed coordinate. Picking within 5 m of that coordinate must return the circle's HERE polygon,
 * and after the circle is removed it must return no polygon.
 */
package at.beltavio.shared.geo.here

import android.app.Activity
import android.app.Application
import android.os.Looper
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapObjectsTest {

  @Test
  fun circleOnTheMapIsPickedAtItsCentreUntilRemoved() = runBlocking {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val map = MapView(activity).also { activity.setContentView(it) }
    val centre = Coordinate(48.2082, 16.3738)
    // Started undispatched so the suspend call begins at once; idling the main looper then lets
    // its completion run, and the test expects a null result.
    val scene = async(start = CoroutineStart.UNDISPATCHED) { MapUtils.loadMapScene(map, MapScheme.NORMAL_DAY) }
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(scene.await())

    map.camera.lookAt(centre.toGeoCoordinate())
    val circle = HereMapCircle(GeoCircle(centre.toGeoCoordinate(), 10.0), Color.valueOf(android.graphics.Color.RED))
    circle.addToMap(map)
    // Picks follow the same pattern: start undispatched, drain the main looper, then await. The !!
    // turns a null pick result into a test failure.
    suspend fun pick() = async(start = CoroutineStart.UNDISPATCHED) { MapUtils.pickMapObjects(map, centre, 5.0) }
      .also { shadowOf(Looper.getMainLooper()).idle() }.await()!!

    // Compares against the circle's underlying HERE object, not the wrapper.
    assertEquals(listOf(circle.hereObject), pick().polygons)
    circle.removeFromMap(map)
    assertTrue(pick().polygons.isEmpty())
  }
}
