/*
 * Wraps one filled SDK MapPolygon with no extra map objects; it is built lazily on first access to
 * hereObject and carries the given metadata.
 */
package at.beltavio.shared.geo.here

import at.beltavio.shared.geo.extensions.boundingBox
import com.here.sdk.core.Color
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.Metadata
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapView

open class HereMapPolygon(
    geoPolygon: GeoPolygon,
    polygonColor: Color,
    outlineColor: Color? = null,
    outlineWidth: Double? = null,
    override val metaData: Metadata = Metadata()
) : HereMapObject {

    override var currentlyAdded = false
    override val hereObject: MapPolygon by lazy(LazyThreadSafetyMode.NONE) {
        // An outline is drawn only when both outlineColor and outlineWidth are given; if either is
        // null, the polygon is created with its fill color alone.
        val polygon = if (outlineColor != null && outlineWidth != null) {
            MapPolygon(geoPolygon, polygonColor, outlineColor, outlineWidth)
        } else {
            MapPolygon(geoPolygon, polygonColor)
        }
        polygon.metadata = metaData
        polygon
    }

    override val additionalMapObjects: List<Any> = emptyList()

    override val boundingBox: GeoBox
        get() {
            // Recomputed from the polygon's current geometry on each read.
            return hereObject.geometry.boundingBox
        }

    override fun addToMap(map: MapView) { super.addToMap(map) }
    override fun hide() { super.hide() }
    override fun removeFromMap(map: MapView) { super.removeFromMap(map) }
    override fun show(map: MapView) { super.show(map) }

    override fun setDrawOrder(drawOrder: Int) {
        // Writes only when the value changes, to avoid a redundant SDK update.
        if (hereObject.drawOrder != drawOrder) {
            hereObject.drawOrder = drawOrder
        }
    }
}
