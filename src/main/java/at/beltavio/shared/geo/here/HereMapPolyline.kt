/*
 * Wraps a single MapPolyline styled from lineRepresentation, with an optional arrow polygon that
 * is shown, hidden and draw-ordered together with it. The polyline serves as both hereObject and
 * mapPolyline, and the lifecycle calls all go through the HasMapPolyline defaults.
 */
package at.beltavio.shared.geo.here

import at.beltavio.shared.geo.GeoUtils
import at.beltavio.shared.geo.extensions.boundingBox
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.Metadata
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView

open class HereMapPolyline(
    geoPolyline: GeoPolyline,
    override var lineRepresentation: HasMapPolyline.LineRepresentation,
    var mapArrow: MapPolygon? = null,
    override val metaData: Metadata = Metadata()
) : HasMapPolyline, HereMapObject {

    override var currentlyAdded = false
    override val hereObject: MapPolyline by lazy(LazyThreadSafetyMode.NONE) {
        val mapPolyline = MapPolyline(
            geoPolyline, lineRepresentation.toHereRepresentation()
        )
        mapPolyline.metadata = metaData
        mapPolyline
    }

    /**
     * Read on every access, so add and remove act on whichever mapArrow is set at that moment.
     */
    override val additionalMapObjects: List<Any>
        get() = listOfNotNull(mapArrow)

    override val boundingBox: GeoBox
        get() {
            val polylineGeoBox = hereObject.geometry.boundingBox
            val arrowGeoBox = mapArrow?.geometry?.boundingBox
            // A null arrow is dropped, so with no arrow the box comes from the polyline alone.
            return GeoUtils.mergeBoxes(listOfNotNull(polylineGeoBox, arrowGeoBox))
        }

    override val mapPolyline: MapPolyline
        get() = hereObject

    override fun setDrawOrder(drawOrder: Int) {
        if (hereObject.drawOrder != drawOrder) {
            hereObject.drawOrder = drawOrder
        }
        // With no arrow, the comparison null != drawOrder is true, but the safe-call assignment
        // then does nothing.
        if (mapArrow?.drawOrder != drawOrder) {
            mapArrow?.drawOrder = drawOrder
        }
    }

    override fun addToMap(map: MapView) = super<HasMapPolyline>.addToMap(map)

    override fun updateLineColor(color: Int) = super<HasMapPolyline>.updateLineColor(color)

    override fun updateLineWidth(width: Int) = super<HasMapPolyline>.updateLineWidth(width)

    override fun hide() = super<HasMapPolyline>.hide()

    override fun removeFromMap(map: MapView) = super<HasMapPolyline>.removeFromMap(map)

    override fun show(map: MapView) = super<HasMapPolyline>.show(map)

}
