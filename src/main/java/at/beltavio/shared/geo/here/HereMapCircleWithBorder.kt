package at.beltavio.shared.geo.here

import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.Metadata
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView

/**
 * Draws a circle and adds a border polyline built from the circle's vertices.
 */
open class HereMapCircleWithBorder(
    geoCircle: GeoCircle,
    fillColor: Color,
    override var lineRepresentation: HasMapPolyline.LineRepresentation,
    override val metaData: Metadata = Metadata()
) : HereMapCircle(geoCircle, fillColor, metaData = metaData), HasMapPolyline {

    /**
     * Built on first access only, from the circle's own vertices, so the border follows the same
     * outline as the fill; radius changes rebuild its geometry.
     */
    override val mapPolyline: MapPolyline by lazy(LazyThreadSafetyMode.NONE) {
        val borderGeoPolyline = GeoPolyline(GeoPolygon(geoCircle).vertices)
        val mapPolyline = MapPolyline(
            borderGeoPolyline,
            lineRepresentation.toHereRepresentation()
        )
        mapPolyline
    }

    override val additionalMapObjects: List<Any>
        get() = listOf(mapPolyline)

    override fun addToMap(map: MapView) = super<HasMapPolyline>.addToMap(map)

    /**
     * The fill and its border always share one draw order; each is written only when it differs
     * from the current value.
     */
    override fun setDrawOrder(drawOrder: Int) {
        if (hereObject.drawOrder != drawOrder) {
            hereObject.drawOrder = drawOrder
        }
        if (mapPolyline.drawOrder != drawOrder) {
            mapPolyline.drawOrder = drawOrder
        }
    }

    /**
     * Recolours the fill first, then gives the border the same colour as an ARGB int.
     */
    override fun updateColor(color: Color) {
        super<HereMapCircle>.updateColor(color)
        updateLineColor(color.toArgb())
    }

    override fun updateLineColor(color: Int) {
        super<HasMapPolyline>.updateLineColor(color)
    }

    override fun updateLineWidth(width: Int) {
        super<HasMapPolyline>.updateLineWidth(width)
    }

    /**
     * The border is regenerated from the resized circle and its width changes alongside the new radius.
     */
    fun updateRadius(radius: Double, lineWidth: Int) {
        super.updateRadius(radius)
        mapPolyline.geometry = GeoPolyline(hereObject.geometry.vertices)
        updateLineWidth(lineWidth)
    }
}
