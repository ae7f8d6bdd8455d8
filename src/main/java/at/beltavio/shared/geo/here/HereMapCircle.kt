/*
 * Draws a geographic circle as a map polygon whose fill, outline and radius can change after
 * creation. The color, width and draw-order setters write to the underlying polygon only when the
 * value differs. Radius changes always replace the geometry with a new circle polygon.
 */
package at.beltavio.shared.geo.here

import at.beltavio.shared.geo.extensions.center

import com.here.sdk.core.Color
import com.here.sdk.core.GeoCircle
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.Metadata

open class HereMapCircle(
    geoCircle: GeoCircle,
    fillColor: Color,
    outlineColor: Color? = null,
    outlineWidth: Double? = null,
    override val metaData: Metadata = Metadata(),
) : HereMapPolygon(
    GeoPolygon(geoCircle),
    fillColor,
    outlineColor,
    outlineWidth,
    metaData
) {
    override fun setDrawOrder(drawOrder: Int) {
        if (hereObject.drawOrder != drawOrder) {
            hereObject.drawOrder = drawOrder
        }
    }

    open fun updateColor(color: Color) {
        if (hereObject.fillColor != color) {
            hereObject.fillColor = color
        }
    }

    open fun updateOutlineColor(color: Color) {
        if (hereObject.outlineColor != color) {
            hereObject.outlineColor = color
        }
    }

    open fun updateOutlineWidth(width: Double) {
        if (hereObject.outlineWidth != width) {
            hereObject.outlineWidth = width
        }
    }

    open fun updateRadius(center: GeoCoordinates, radius: Double) {
        hereObject.geometry = GeoPolygon(GeoCircle(center, radius))
    }

    open fun updateRadius(radius: Double) {
        // Keeps the current centre by taking the centre of the existing polygon. For example,
        // radius 500 gives a new 500 m circle around the same point.
        hereObject.geometry = GeoPolygon(GeoCircle(hereObject.geometry.center.toGeoCoordinate(), radius))
    }

    fun updateRadius(radius: Double, lineWidth: Double) {
        updateRadius(radius)

        // The geometry has already been replaced above, and the outline width is written only if
        // it differs.
        if (lineWidth != hereObject.outlineWidth) {
            hereObject.outlineWidth = lineWidth
        }
    }
}
