/*
 * Lets an implementer that owns a MapView draw a route as one solid colored line layer. The
 * implementer stores the data source and the layer. setupRouteLineMapLayer builds whichever of the
 * two is missing. onDestroyRouteLine destroys both and clears the fields, so a later setup builds
 * fresh ones. Both the source and the layer use the name "Route".
 */
package at.beltavio.awm.navigation.presentation

import at.beltavio.shared.geo.here.MapLayerUtils
import at.beltavio.shared.presentation.utils.ColorUtils

import com.here.sdk.mapview.JsonStyleFactory
import com.here.sdk.mapview.MapContentType
import com.here.sdk.mapview.MapLayer
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.Style
import com.here.sdk.mapview.datasource.LineDataSource
import com.here.sdk.mapview.datasource.LineDataSourceBuilder

interface HasRouteLineVisualization {
    var routeLineDataSource: LineDataSource?
    var routeLineLayer: MapLayer?
    val map: MapView
    val routeLineColor: Int

    /**
     * Destroys before nulling; because of the null-safe calls, a second call finds both fields
     * null and does nothing.
     */
    fun onDestroyRouteLine() {
        routeLineDataSource?.destroy()
        routeLineLayer?.destroy()
        routeLineDataSource = null
        routeLineLayer = null
    }

    /**
     * Only missing pieces are created, so calling this again after setup keeps the existing source
     * and layer.
     */
    fun setupRouteLineMapLayer() {
        if (routeLineDataSource == null) {
            routeLineDataSource = createRouteLineDataSource()
        }
        if (routeLineLayer == null) {
            routeLineLayer = createRouteLineMapLayer()
        }
    }

    private fun createRouteLineDataSource(): LineDataSource {
        // Instantiate data source for the route polyline.
        val source = LineDataSourceBuilder(this.map.mapContext)
            .withName("Route")
            .build()
        return source
    }

    private fun createRouteLineLayerStyle(): Style {
        // Instantiate layer style for the route polyline.
        val style = JsonStyleFactory.createFromString(
            """
            {
              "styles": [
                {
                  "layer": "RouteLayer",
                  "technique": "line",
                  "attr": {
                    "width": ["pixel-world-scale", 20],
                    "color": "${with(ColorUtils) { routeLineColor.toRgbaString() }}"
                  }
                }
              ]
            }
        """.trimIndent()
        )
        return style
    }

    private fun createRouteLineMapLayer(): MapLayer {
        // Instantiate MapLayer for the route polyline.
        val mapLayer = MapLayerUtils.createMapLayer(
            this.map, "Route", MapContentType.LINE, this.createRouteLineLayerStyle(), "Traffic"
        )

        return mapLayer
    }
}
