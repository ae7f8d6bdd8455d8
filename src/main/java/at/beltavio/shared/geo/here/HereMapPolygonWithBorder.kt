/*
 * Pairs a filled polygon with a separately supplied border polyline, which becomes the single
 * additional map object. The inherited add, remove, hide and show therefore act on both.
 */
package at.beltavio.shared.geo.here

import com.here.sdk.core.Color
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.Metadata
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView

/**
 * Polygon with an additional border polyline.
 */
open class HereMapPolygonWithBorder(
    geoPolygon: GeoPolygon,
    polygonColor: Color,
    borderGeoPolyline: GeoPolyline,
    override var lineRepresentation: HasMapPolyline.LineRepresentation,
    override val metaData: Metadata = Metadata()
) : HereMapPolygon(geoPolygon, polygonColor, metaData = metaData), HasMapPolyline {

    /**
     * Built from the borderGeoPolyline argument rather than the polygon's vertices, and it reads
     * lineRepresentation only at first access.
     */
    override val mapPolyline: MapPolyline by lazy(LazyThreadSafetyMode.NONE) {
        MapPolyline(borderGeoPolyline, lineRepresentation.toHereRepresentation())
    }

    override fun setDrawOrder(drawOrder: Int) {
        if (hereObject.drawOrder != drawOrder) {
            hereObject.drawOrder = drawOrder
        }
        if (mapPolyline.drawOrder != drawOrder) {
            mapPolyline.drawOrder = drawOrder
        }
    }

    override val additionalMapObjects: List<Any>
        get() = listOf(mapPolyline)

    /**
     * Both supertypes provide addToMap, so the HasMapPolyline version is chosen explicitly.
     */
    override fun addToMap(map: MapView) = super<HasMapPolyline>.addToMap(map)

    override fun updateLineColor(color: Int) = super<HasMapPolyline>.updateLineColor(color)

    override fun updateLineWidth(width: Int) = super<HasMapPolyline>.updateLineWidth(width)

}
