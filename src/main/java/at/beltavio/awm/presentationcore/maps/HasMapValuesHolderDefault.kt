/*
 * Gives a plain implementation of that state: every map object and gesture start value starts as
 * null, both angles start at 0.0 and the scheme starts as the normal day scheme.
 */
package at.beltavio.awm.presentationcore.maps

import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.LocationIndicator
import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapScheme

class HasMapValuesHolderDefault : HasMapValuesHolder {
    override var previousMapScheme: MapScheme = MapScheme.NORMAL_DAY
    override var vehicleMapIndicator: LocationIndicator? = null
    override var vehicleMapMarker: MapMarker3D? = null
    override var vehicleMapMarkerAccuracyIndicator: MapPolygon? = null
    override var previousOrientation: Double = 0.0
    override var previousBearing: Double = 0.0
    override var zoomStartPoint: GeoCoordinates? = null
    override var previousPanLookAtCoordinate: GeoCoordinates? = null
    override var panStartPosition: Point2D? = null
    /**
     * Unlike the non-null angles above, this starts as null, so an unset start rotation can be
     * told apart from a rotation of 0.0.
     */
    override var rotatingStartRotation: Double? = null
}
