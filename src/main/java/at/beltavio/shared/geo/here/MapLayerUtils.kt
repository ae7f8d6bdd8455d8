/*
 * Wraps HERE SDK builders to create named line and polygon data sources and a map layer that draws
 * from them. The layer finds its data by the shared name, so a source created here as "route"
 * feeds the layer that createMapLayer builds from the same name, which is itself called
 * "routeLayer".
 */
package at.beltavio.shared.geo.here

import com.here.sdk.mapview.MapContentType
import com.here.sdk.mapview.MapLayer
import com.here.sdk.mapview.MapLayerBuilder
import com.here.sdk.mapview.MapLayerPriorityBuilder
import com.here.sdk.mapview.MapLayerVisibilityRange
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.Style
import com.here.sdk.mapview.datasource.LineDataSource
import com.here.sdk.mapview.datasource.LineDataSourceBuilder
import com.here.sdk.mapview.datasource.PolygonDataSource
import com.here.sdk.mapview.datasource.PolygonDataSourceBuilder

object MapLayerUtils {

    fun createLineDataSource(map: MapView, name: String): LineDataSource {
        return LineDataSourceBuilder(map.mapContext)
            .withName(name)
            .build()
    }

    fun createMapLayer(
        map: MapView,
        name: String,
        contentType: MapContentType,
        style: Style,
        renderBeforeLayer: String? = null,
    ): MapLayer {
        // renderBeforeLayer takes a base name and gets the same "Layer" suffix, so it must name
        // another layer made here; null places this layer before "labels". The 0 to 24 range and
        // enabling keep it shown at every zoom level.
        return MapLayerBuilder()
            .forMap(map.hereMap)
            .withName("${name}Layer")
            .withDataSource(name, contentType)
            .withPriority(
                MapLayerPriorityBuilder()
                    .renderedBeforeLayer(renderBeforeLayer?.let { "${it}Layer" } ?: "labels")
                    .build()
            )
            .withStyle(style)
            .withVisibilityRange(MapLayerVisibilityRange(0.0, 24.0))
            .build()
            .apply {
                isEnabled = true
            }
    }

    fun createPolygonDataSource(
        map: MapView,
        name: String
    ): PolygonDataSource {
        return PolygonDataSourceBuilder(map.mapContext)
            .withName(name)
            .build()
    }

}
