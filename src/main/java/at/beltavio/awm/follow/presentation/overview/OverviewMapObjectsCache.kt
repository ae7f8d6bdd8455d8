/*
 * Holds integer-keyed polygons, starts empty, and callers replace the map.
 */
package at.beltavio.awm.follow.presentation.overview

import com.here.sdk.core.GeoPolygon

class OverviewMapObjectsCache {
    var circles: Map<Int, GeoPolygon> = mapOf()
}
