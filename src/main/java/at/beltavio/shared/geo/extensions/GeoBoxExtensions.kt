package at.beltavio.shared.geo.extensions

import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates

// Corners of a box the way a north-up map shows them; RequestCollectionPointsUseCase queries the
// collection points between the top left (north, west) and the bottom right (south, east) corner.

fun GeoBox.getTopLeft(): GeoCoordinates = GeoCoordinates(northEastCorner.latitude, southWestCorner.longitude)

/**
 * Latitude comes from the south-west corner and longitude from the north-east: a box from
 * 47.0,16.0 to 48.0,17.0 gives 47.0,17.0.
 */
fun GeoBox.getBottomRight(): GeoCoordinates = GeoCoordinates(southWestCorner.latitude, northEastCorner.longitude)
