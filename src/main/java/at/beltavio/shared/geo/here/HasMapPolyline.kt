/*
 * Gives a map object a polyline whose look is held in a LineRepresentation value and pushed to the
 * map polyline. Each width, color and dash change builds a copy of the current value and goes
 * through one update path. That path skips unchanged values and holds the push back until the
 * object is on the map, where addToMap applies it.
 */
package at.beltavio.shared.geo.here

import com.here.sdk.core.Color
import com.here.sdk.mapview.LineCap
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapMeasureDependentRenderSize
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.RenderSize

interface HasMapPolyline : HereMapObject {
    val mapPolyline: MapPolyline

    /**
     * The stored value is the source of truth. The polyline only receives it through addToMap, or
     * through an update made while currentlyAdded is true.
     */
    var lineRepresentation: LineRepresentation

    override fun addToMap(map: MapView) {
        super<HereMapObject>.addToMap(map)
        // Runs after the parent's add, so a representation changed while off the map takes effect
        // when the object is added.
        mapPolyline.setRepresentation(lineRepresentation.toHereRepresentation())
    }

    private fun updateLineRepresentation(newLineRepresentation: LineRepresentation) {
        // Uses data class equality, so a copy with the same width, color and dash flag changes
        // nothing and leaves the polyline untouched.
        if (newLineRepresentation == this.lineRepresentation)
            return

        lineRepresentation = newLineRepresentation

        // While the object is not on the map, only the stored value changes, and the next addToMap
        // picks it up.
        if (currentlyAdded)
            mapPolyline.setRepresentation(lineRepresentation.toHereRepresentation())
    }

    fun updateLineWidth(lineWidth: Int) {
        updateLineRepresentation(
            lineRepresentation.copy(
                lineWidth = lineWidth,
            )
        )
    }

    fun updateLineColor(color: Int) {
        updateLineRepresentation(
            lineRepresentation.copy(
                lineColor = color,
            )
        )
    }

    fun addDashedPattern() {
        updateLineRepresentation(lineRepresentation.copy(dashed = true))
    }

    fun removeDashedPattern() {
        updateLineRepresentation(lineRepresentation.copy(dashed = false))
    }

    data class LineRepresentation(
        val lineWidth: Int,
        val lineColor: Int,
        val dashed: Boolean = false,
    ) {
        /**
         * Dashed lines keep a fixed pixel width, but their dash sizes scale with zoom. For
         * example, at zoom 18 the base size is 8 px and the dash size is 16 px, while at zoom 14
         * they are 1 px and 2 px.
         */
        fun toHereRepresentation(): MapPolyline.Representation = when (dashed) {
            true -> {
                val baseSizeZoomLevels = mapOf(
                    20.0 to 12.0,
                    19.0 to 10.0,
                    18.0 to 8.0,
                    17.0 to 6.0,
                    16.0 to 3.0,
                    15.0 to 2.0,
                    14.0 to 1.0
                )
                val dashSizeZoomLevels = baseSizeZoomLevels.mapValues { it.value.times(2) } // Multiply dash size by 2

                MapPolyline.DashRepresentation(
                    MapMeasureDependentRenderSize(RenderSize.Unit.PIXELS, lineWidth.toDouble()),
                    MapMeasureDependentRenderSize(MapMeasure.Kind.ZOOM_LEVEL, RenderSize.Unit.PIXELS, dashSizeZoomLevels),
                    MapMeasureDependentRenderSize(MapMeasure.Kind.ZOOM_LEVEL, RenderSize.Unit.PIXELS, baseSizeZoomLevels),
                    Color.valueOf(lineColor)
                )
            }
            // Keeps a constant pixel width at every zoom, with rounded line ends.
            false -> MapPolyline.SolidRepresentation(
                MapMeasureDependentRenderSize(RenderSize.Unit.PIXELS, lineWidth.toDouble()),
                Color.valueOf(lineColor),
                LineCap.ROUND
            )
        }
    }
}
