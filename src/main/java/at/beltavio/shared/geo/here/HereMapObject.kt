/*
 * Defines the shared lifecycle for wrapped map objects: one primary SDK object in hereObject plus
 * any extras in additionalMapObjects, all of which are added, removed, hidden and shown together.
 * The currentlyAdded flag guards addToMap and removeFromMap, so repeated calls return early. hide
 * acts only once the object has been added, while show adds it first if needed. Hiding and showing
 * swap zoom visibility ranges instead of removing anything, and they touch only MapPolyline and
 * MapPolygon instances.
 */
package at.beltavio.shared.geo.here

import timber.log.Timber
import at.beltavio.shared.geo.extensions.addMapObject
import at.beltavio.shared.geo.extensions.removeMapObject
import com.here.sdk.core.GeoBox
import com.here.sdk.core.Metadata
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapMeasureRange
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView

interface HereMapObject {
    val hereObject: Any

    val additionalMapObjects: List<Any>

    var currentlyAdded: Boolean

    val boundingBox: GeoBox?

    val metaData: Metadata

    fun addToMap(map: MapView) {
        if (currentlyAdded) {
            Timber.d("Object already added to map")
            return
        }
        Timber.d("Adding object $this to map")
        currentlyAdded = true
        map.addMapObject(hereObject)
        additionalMapObjects.forEach { map.addMapObject(it) }
    }

    //After calling this method, the object will be hidden but still exists in the map
    fun hide() {
        if (!currentlyAdded) {
            Timber.d("Object $this not added to map")
            return
        }
        // A zoom range from 0.0 to 0.0 is used to hide, so the objects stay in the map and show
        // can restore them later by assigning a new range.
        val emptyRange = listOf(MapMeasureRange(MapMeasure.Kind.ZOOM_LEVEL, 0.0, 0.0))
        listOf(hereObject).plus(additionalMapObjects).forEach { mapObject ->
            when (mapObject) {
                is MapPolyline -> {
                    // Comparing first skips the SDK write when the range already matches, for
                    // example on a second hide call.
                    if (mapObject.visibilityRanges != emptyRange) {
                        mapObject.visibilityRanges = emptyRange
                    }
                }

                is MapPolygon -> {
                    if (mapObject.visibilityRanges != emptyRange) {
                        mapObject.visibilityRanges = emptyRange
                    }
                }
            }
        }
    }

    // After calling this method, the object is removed from the map
    fun removeFromMap(map: MapView) {
        if (!currentlyAdded) {
            Timber.d("Object $this already removed from map")
            return
        }
        Timber.d("Removing object $this from map")
        currentlyAdded = false
        map.removeMapObject(hereObject)
        additionalMapObjects.forEach { map.removeMapObject(it) }
    }

    //After calling this method, the object will be visible inside the map
    fun show(map: MapView) {
        // Unlike hide, show does not need a prior addToMap: it adds the object itself and then
        // sets the range.
        if (!currentlyAdded) {
            Timber.d("Object $this not added to map")
            addToMap(map)
        }
        // A zoom range from 0.0 to 24.0 is the range used to make the objects visible again.
        val range = listOf(MapMeasureRange(MapMeasure.Kind.ZOOM_LEVEL, 0.0, 24.0))
        listOf(hereObject).plus(additionalMapObjects).forEach { mapObject ->
            when (mapObject) {
                is MapPolyline -> {
                    if (mapObject.visibilityRanges != range) {
                        mapObject.visibilityRanges = range
                    }
                }

                is MapPolygon -> {
                    if (mapObject.visibilityRanges != range) {
                        mapObject.visibilityRanges = range
                    }
                }
            }
        }
    }

    fun setDrawOrder(drawOrder: Int)
}
