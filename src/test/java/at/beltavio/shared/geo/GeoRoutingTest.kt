/*
 * Runs the HERE SDK's routing engine under Robolectric for truck routes and checks what a route
 * and an error give. It also checks that Coordinate survives Java serialization and compares
 * nearly equal values as equal. The calculate helper turns the engine's callback into a return
 * value by idling the main looper, so each test reads its answer right after the call.
 */
package at.beltavio.shared.geo

import android.app.Application
import android.os.Looper
import at.beltavio.shared.geo.extensions.isMapMaterialMissing
import at.beltavio.shared.geo.extensions.length
import at.beltavio.shared.geo.here.CalculateNavigationRouteException
import at.beltavio.shared.geo.here.NavigationUtils
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingEngine
import com.here.sdk.routing.RoutingError
import com.here.sdk.routing.TruckOptions
import com.here.sdk.routing.Waypoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeoRoutingTest {

  /**
   * answer stays null until the engine's callback runs; idling the main looper runs it, and the !!
   * then fails the test if it never came.
   */
  private fun calculate(vararg points: Coordinate): Pair<RoutingError?, List<Route>?> {
    var answer: Pair<RoutingError?, List<Route>?>? = null
    RoutingEngine().calculateRoute(points.map { Waypoint(it.toGeoCoordinate()) }, TruckOptions()) { error, routes ->
      answer = error to routes
    }
    shadowOf(Looper.getMainLooper()).idle()
    return answer!!
  }

  @Test
  fun routeBetweenTwoPointsTakesLengthAndDurationFromThem() {
    val start = Coordinate(48.20849, 16.37208)
    val end = Coordinate(48.19889, 16.36972)
    val route = calculate(start, end).second!!.single()

    // The length must lie within 1 m of the straight distance and of the route's own geometry.
    assertEquals(start.distanceTo(end), route.lengthInMeters.toDouble(), 1.0)
    assertEquals(route.lengthInMeters.toDouble(), route.geometry.length, 1.0)
    assertTrue(route.duration.toSeconds() > 0)
  }

  @Test
  fun routingErrorIsTranslatedForTheDriver() {
    // A single waypoint gives no route, so the error half of the answer is set.
    val error = calculate(Coordinate(48.2, 16.37)).first!!
    val exception = CalculateNavigationRouteException(NavigationUtils.translateRoutingError(RuntimeEnvironment.getApplication(), error), error)

    // The driver sees German text: a fixed prefix followed by the translated error.
    assertEquals("Route konnte nicht berechnet werden: Ungültige Parameter", exception.message)
    assertFalse(exception.isNetworkError)
    assertFalse(error.isMapMaterialMissing())
  }

  @Test
  fun aCoordinateReadBackFromItsSerializedFormStillGivesItsGeoCoordinate() {
    val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(Coordinate(48.2082, 16.3738)) } }.toByteArray()
    val restored = ObjectInputStream(bytes.inputStream()).use { it.readObject() } as Coordinate

    // Delta 0.0: the restored coordinate must give back exactly the values written.
    assertEquals(48.2082, restored.toGeoCoordinate().latitude, 0.0)
    assertEquals(16.3738, restored.toGeoCoordinate().longitude, 0.0)
  }

  @Test
  fun coordinatesEqualWithinTheToleranceAreOneEntryOfASet() {
    val coordinate = Coordinate(48.2082, 16.3738)
    // Differs by 5e-8 degrees in latitude only; being equal and one set entry means hashCode also
    // has to agree within the tolerance.
    val nearlyTheSame = Coordinate(48.2082 + 5e-8, 16.3738)

    assertEquals(coordinate, nearlyTheSame)
    assertEquals(1, setOf(coordinate, nearlyTheSame).size)
  }
}
