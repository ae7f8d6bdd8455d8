/*
 * Creates HERE map polygons, circles and polylines, and turns the SDK's callback-based scene
 * loading and item picking into suspend functions. Each wrapper suspends until the SDK callback
 * fires and then resumes with the callback's value. Cancelling the coroutine does not stop the SDK
 * operation, and a callback that arrives afterwards is ignored.
 */
package at.beltavio.shared.geo.here

import timber.log.Timber

import at.beltavio.shared.geo.models.Coordinate

import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.PickMapItemsResult

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

object MapUtils {
    private const val LOG_TAG = "MapUtils"

    /**
     * The circle is turned into a GeoPolygon so it can be drawn as a filled MapPolygon. color is
     * an ARGB int, and a null drawOrder keeps the SDK's default order, as in the other factories.
     */
    fun createMapCircle(position: Coordinate, radius: Double, color: Int, drawOrder: Int? = null): MapPolygon {
        val geoCircle = GeoCircle(position.toGeoCoordinate(), radius)
        val geoPolygon = GeoPolygon(geoCircle)
        val mapCircle = MapPolygon(geoPolygon, Color.valueOf(color))
        if (drawOrder != null) {
            mapCircle.drawOrder = drawOrder
        }
        return mapCircle
    }

    fun createMapPolygon(geoPolygon: GeoPolygon, color: Int, drawOrder: Int? = null): MapPolygon {
        val mapPolygon = MapPolygon(geoPolygon, Color.valueOf(color))
        if (drawOrder != null) {
            mapPolygon.drawOrder = drawOrder
        }
        return mapPolygon
    }

    fun createMapPolyline(
        geoPolyline: GeoPolyline,
        representation: MapPolyline.Representation,
        drawOrder: Int? = null
    ): MapPolyline {
        val mapGeoPolyline = MapPolyline(geoPolyline, representation)
        if (drawOrder != null) {
            mapGeoPolyline.drawOrder = drawOrder
        }
        return mapGeoPolyline
    }

    suspend fun loadMapScene(
        mapView: MapView,
        mapScheme: MapScheme
    ): MapError? =
        suspendCancellableCoroutine { cont ->
            Timber.tag(LOG_TAG)
            // Timber.tag applies only to the next log call on this thread, so it is set again
            // before each message.
            Timber.d("Start loading map scene...")
            mapView.mapScene.loadScene(mapScheme) {
                Timber.tag(LOG_TAG)
                Timber.d("Loaded map scene with scheme $mapScheme and error $it")
                // Resuming only while active skips the callback after cancellation. The value
                // passed on is null on success and a MapError otherwise.
                if (cont.isActive) {
                    cont.resume(it)
                }
            }
        }

    suspend fun pickMapObjects(
        map: MapView,
        coordinate: Coordinate,
        radius: Double
    ): PickMapItemsResult? {
        // The !! throws if the SDK gives no view point for the coordinate. The radius is passed on
        // unchanged.
        val tapPoint = map.geoToViewCoordinates(coordinate.toGeoCoordinate())!!
        return pickMapObjects(map, tapPoint, radius)
    }

    suspend fun pickMapObjects(
        map: MapView,
        tapPoint: Point2D,
        radius: Double
    ): PickMapItemsResult? {
        return suspendCancellableCoroutine { cont ->
            map.pickMapItems(
                tapPoint,
                radius
            ) { pickMapItemsResult ->
                Timber.tag(LOG_TAG)
                // orEmpty lets the counts read 0 when the SDK hands back a null result, which is
                // still passed on to the caller.
                Timber.i(
                    """
                    Picked elements from map!
                    PolyLines: ${pickMapItemsResult?.polylines.orEmpty().size}
                    Polygons: ${pickMapItemsResult?.polygons.orEmpty().size}
                    Markers: ${pickMapItemsResult?.markers.orEmpty().size}
                    """.trimIndent()
                )
                if (cont.isActive) {
                    cont.resume(pickMapItemsResult)
                }
            }
        }
    }


}
