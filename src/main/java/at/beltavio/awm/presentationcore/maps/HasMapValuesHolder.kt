/*
 * Declares the mutable state a map view keeps between calls: the last scheme, the vehicle's map
 * objects, the last orientation and bearing, and start values for zoom, pan and rotation gestures.
 */
package at.beltavio.awm.presentationcore.maps

import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.LocationIndicator
import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapScheme

interface HasMapValuesHolder {
    var previousMapScheme: MapScheme
    var vehicleMapIndicator: LocationIndicator?
    var vehicleMapMarker: MapMarker3D?
    var vehicleMapMarkerAccuracyIndicator: MapPolygon?
    var previousOrientation: Double
    var previousBearing: Double
    var zoomStartPoint: GeoCoordinates?
    var previousPanLookAtCoordinate: GeoCoordinates?
    var panStartPosition: Point2D?
    var rotatingStartRotation: Double?
}
