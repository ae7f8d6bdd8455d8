/*
 * Draws traffic congestion as a line layer colored by jam level. setupTrafficLineMapLayer creates
 * the "Traffic" data source and layer if they are absent, then observes a LiveData of segment
 * lists. On each emission it clears the source and adds one LineData per segment, tagged with
 * three boolean jam attributes. The layer style reads those attributes to choose color and
 * z-order, with an optional zoom-dependent width. onDestroyTrafficLine destroys and clears both
 * pieces, while the observer stays registered until the lifecycle owner is destroyed.
 */
package at.beltavio.awm.navigation.presentation

import android.graphics.Color

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import at.beltavio.awm.navigationcore.domain.GenerateTrafficPolylineDataUseCase
import at.beltavio.shared.geo.here.MapLayerUtils
import at.beltavio.shared.presentation.utils.ColorUtils

import com.here.sdk.mapview.JsonStyleFactory
import com.here.sdk.mapview.MapContentType
import com.here.sdk.mapview.MapLayer
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.Style
import com.here.sdk.mapview.datasource.DataAttributesBuilder
import com.here.sdk.mapview.datasource.LineData
import com.here.sdk.mapview.datasource.LineDataBuilder
import com.here.sdk.mapview.datasource.LineDataSource
import com.here.sdk.mapview.datasource.LineDataSourceBuilder

interface HasTrafficLineVisualization {
    /**
     * These attribute keys are written into each line's data and read back by the style's get
     * expressions, so renaming one side alone breaks the color match.
     */
    companion object {
        const val MAP_METADATA_JAM_FACTOR_LOW = "jamFactorLow"
        const val MAP_METADATA_JAM_FACTOR_MEDIUM = "jamFactorMedium"
        const val MAP_METADATA_JAM_FACTOR_HIGH = "jamFactorHigh"
    }

    var trafficLineLayer: MapLayer?
    var trafficLineDataSource: LineDataSource?
    val useZoomLevelDependentMeasure: Boolean get() = false
    val map: MapView

    /**
     * After this, the observer from setupTrafficLineMapLayer still fires, but its null-safe calls
     * find null fields and do nothing.
     */
    fun onDestroyTrafficLine() {
        trafficLineDataSource?.destroy()
        trafficLineLayer?.destroy()
        trafficLineDataSource = null
        trafficLineLayer = null
    }

    /**
     * Each call registers a new observer on the LiveData, so two calls make every emission clear
     * and refill the source twice; an empty list leaves the line empty.
     */
    fun setupTrafficLineMapLayer(observable: LiveData<List<GenerateTrafficPolylineDataUseCase.TrafficSpeedLineData>>, lifecycleOwner: LifecycleOwner) {
        if (trafficLineDataSource == null) {
            trafficLineDataSource = createTrafficLineDataSource()
        }
        if (trafficLineLayer == null) {
            trafficLineLayer = createTrafficLineMapLayer()
        }

        // Replaces rather than appends: removeAll runs first so that segments from the previous
        // emission do not stay on the map.
        observable.observe(lifecycleOwner) { list ->
            trafficLineDataSource?.removeAll()
            trafficLineDataSource?.add(createTraficLineData(list))
        }
    }

    private fun createTrafficLineDataSource(): LineDataSource {
        // Instantiate data source for the traffic polyline.
        val source = LineDataSourceBuilder(this.map.mapContext)
            .withName("Traffic")
            .build()
        return source
    }

    /**
     * Both variants color each line by its first true jam attribute: low is yellow, medium is red,
     * and anything else is red in the fixed variant and black in the zoom variant. z-order ranks
     * low as 0, medium as 1 and all others as 2. In the zoom variant, width comes from the first
     * inside-range band matching the current zoom: zoom 12 falls in 11 to 15 and gets 4.65, and a
     * zoom above 24 takes the final 116.25.
     */
    private fun createTrafficLineLayerStyle(): Style {
        // Instantiate layer style for the traffic polyline.
        val style = JsonStyleFactory.createFromString(
            if (!useZoomLevelDependentMeasure) """
            {
              "styles": [
                {
                  "layer": "TrafficLayer",
                  "technique": "line",
                  "attr": {
                    "width": ["pixel-world-scale", 20],
                    "cap": "square",
                    "color": ["case",
                                ["get", "${MAP_METADATA_JAM_FACTOR_LOW}"],
                                "${with(ColorUtils) { Color.YELLOW.toRgbaString() }}",
                                ["get", "${MAP_METADATA_JAM_FACTOR_MEDIUM}"],
                                "${with(ColorUtils) { Color.RED.toRgbaString() }}",
                                "${with(ColorUtils) { Color.RED.toRgbaString() }}"
                            ],
                    "z-order": ["case",
                                ["get", "${MAP_METADATA_JAM_FACTOR_LOW}"],
                                0,
                                ["get", "${MAP_METADATA_JAM_FACTOR_MEDIUM}"],
                                1,
                                2
                            ]
                  }
                }
              ]
            }
        """.trimIndent() else """
            {
              "styles": [
                {
                  "layer": "TrafficLayer",
                  "technique": "line",
                  "attr": {
                    "width": ["case", 
                        ["inside-range", ["zoom"], 0.0, 5.0],
                        ["pixel-world-scale", 3.27],
                        ["inside-range", ["zoom"], 5.0, 6.0],
                        ["pixel-world-scale", 3.27],
                        ["inside-range", ["zoom"], 6.0, 7.0],
                        ["pixel-world-scale", 3.72],
                        ["inside-range", ["zoom"], 7.0, 10.0],
                        ["pixel-world-scale", 4.17],
                        ["inside-range", ["zoom"], 10.0, 11.0],
                        ["pixel-world-scale", 4.17],
                        ["inside-range", ["zoom"], 11.0, 15.0],
                        ["pixel-world-scale", 4.65],
                        ["inside-range", ["zoom"], 15.0, 16.0],
                        ["pixel-world-scale", 4.65],
                        ["inside-range", ["zoom"], 16.0, 17.0],
                        ["pixel-world-scale", 4.725],
                        ["inside-range", ["zoom"], 17.0, 18.0],
                        ["pixel-world-scale", 5.025],
                        ["inside-range", ["zoom"], 18.0, 19.0],
                        ["pixel-world-scale", 5.67],
                        ["inside-range", ["zoom"], 19.0, 20.0],
                        ["pixel-world-scale", 9.75],
                        ["inside-range", ["zoom"], 20.0, 24.0],
                        ["pixel-world-scale", 15.3],
                        ["pixel-world-scale", 116.25]
                    ],
                    "cap": "square",
                    "color": ["case",
                                ["get", "${MAP_METADATA_JAM_FACTOR_LOW}"],
                                "${with(ColorUtils) { Color.YELLOW.toRgbaString() }}",
                                ["get", "${MAP_METADATA_JAM_FACTOR_MEDIUM}"],
                                "${with(ColorUtils) { Color.RED.toRgbaString() }}",
                                "${with(ColorUtils) { Color.BLACK.toRgbaString() }}"
                            ],
                    "z-order": ["case",
                                ["get", "${MAP_METADATA_JAM_FACTOR_LOW}"],
                                0,
                                ["get", "${MAP_METADATA_JAM_FACTOR_MEDIUM}"],
                                1,
                                2
                            ]
                  }
                }
              ]
            }
        """.trimIndent()
        )
        return style
    }

    /**
     * Uses the same "Traffic" name as the data source built by createTrafficLineDataSource.
     */
    private fun createTrafficLineMapLayer(): MapLayer {
        // Instantiate MapLayer for the traffic polyline.
            val mapLayer = MapLayerUtils.createMapLayer(
                this.map, "Traffic", MapContentType.LINE, this.createTrafficLineLayerStyle()
            )

        return mapLayer
    }

    /**
     * Maps each segment to one LineData carrying its polyline geometry. One flag is true for
     * LOW_JAM, MEDIUM_JAM or HIGH_JAM. If jamFactor holds any other value, all three flags are
     * false and the style uses its last color.
     */
    private fun createTraficLineData(data: List<GenerateTrafficPolylineDataUseCase.TrafficSpeedLineData>): List<LineData> {
        return data.map { d ->
            LineDataBuilder()
                .withGeometry(d.line)
                .withAttributes(
                    DataAttributesBuilder()
                        .with(MAP_METADATA_JAM_FACTOR_LOW, d.jamFactor == GenerateTrafficPolylineDataUseCase.JamFactor.LOW_JAM)
                        .with(MAP_METADATA_JAM_FACTOR_MEDIUM, d.jamFactor == GenerateTrafficPolylineDataUseCase.JamFactor.MEDIUM_JAM)
                        .with(MAP_METADATA_JAM_FACTOR_HIGH, d.jamFactor == GenerateTrafficPolylineDataUseCase.JamFactor.HIGH_JAM)
                        .build()
                )
                .build()
        }
    }
}
