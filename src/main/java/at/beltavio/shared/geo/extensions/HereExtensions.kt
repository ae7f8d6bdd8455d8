/*
 * Adapts HERE SDK geometry, camera and map scene types to the app's own Coordinate model and
 * helpers. Box, polygon and polyline measurements convert to Coordinate or LatLng and leave the
 * math to LatLngBounds, AngleUtils and GeoUtils. Boolean MapView properties switch named map scene
 * features on or off and read their state back from the scene's active feature map. Adding and
 * removing map objects checks the runtime type and calls the matching map scene method; the list
 * versions pass every element through the single-object versions. Lane type and lane direction
 * flags become comma-separated labels.
 */
package at.beltavio.shared.geo.extensions

import timber.log.Timber
import at.beltavio.shared.geo.AngleUtils
import at.beltavio.shared.geo.GeoUtils
import at.beltavio.shared.geo.here.MapUtils
import at.beltavio.shared.geo.models.Coordinate
import com.google.android.gms.maps.model.LatLngBounds
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.core.GeoPolygon
import com.here.sdk.core.GeoPolyline
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.MapArrow
import com.here.sdk.mapview.MapCamera
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMarker3D
import com.here.sdk.mapview.MapPolygon
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.PickMapItemsResult
import com.here.sdk.navigation.LaneDirectionCategory
import com.here.sdk.navigation.LaneType

/**
 * The north-west corner: the latitude comes from the north-east corner and the longitude from the
 * south-west corner.
 */
val GeoBox.topLeft: Coordinate get() = Coordinate(northEastCorner.latitude, southWestCorner.longitude)
/**
 * The south-east corner, the mirror of topLeft.
 */
val GeoBox.bottomRight: Coordinate get() = Coordinate(southWestCorner.latitude, northEastCorner.longitude)

/**
 * Builds a Google LatLngBounds from the two corners and uses its center, so the midpoint
 * calculation is left to that class.
 */
val GeoBox.center: Coordinate get() {
    val northEast = northEastCorner.toLatLng()
    val southWest = southWestCorner.toLatLng()
    val bounds = LatLngBounds(southWest, northEast)
    val center = bounds.center.toCoordinate()
    return center
}

var MapView.zoomLevel: Double
    get() = camera.state.zoomLevel
    set(value) { camera.zoomTo(value) }

val MapView.center: GeoCoordinates get() = camera.state.targetCoordinates

val MapCamera.bearing: Double get() = state.orientationAtTarget.bearing

/**
 * The getter only checks whether the feature key is active, not which mode it runs in, so a mode
 * set elsewhere still reads as true.
 */
var MapView.vehicleRestrictionsVisualization: Boolean
    get() = mapScene.activeFeatures.containsKey("vehicle restrictions")
    set(value) {
        if (value) mapScene.enableFeatures(mapOf("vehicle restrictions" to "active & inactive differentiated"))
        else mapScene.disableFeatures(listOf("vehicle restrictions"))
    }

var MapView.buildingFootprintsVisualization: Boolean
    get() = mapScene.activeFeatures.containsKey("building footprints")
    set(value) {
        if (value) mapScene.enableFeatures(mapOf("building footprints" to "all"))
        else mapScene.disableFeatures(listOf("building footprints"))
    }

var MapView.extrudedBuildingsVisualization: Boolean
    get() = mapScene.activeFeatures.containsKey("building extruded")
    set(value) {
        if (value) mapScene.enableFeatures(mapOf("building extruded" to "all"))
        else mapScene.disableFeatures(listOf("building extruded"))
    }

var MapView.buildingLandmarksVisualization: Boolean
    get() = mapScene.activeFeatures.containsKey("building landmarks")
    set(value) {
        if (value) mapScene.enableFeatures(mapOf("building landmarks" to "textured"))
        else mapScene.disableFeatures(listOf("building landmarks"))
    }

/**
 * Reads true only when both traffic features are active; enabling one of them alone reads false.
 */
var MapView.trafficRestrictionsVisualization: Boolean
    get() = mapScene.activeFeatures.containsKey("traffic flow") && mapScene.activeFeatures.containsKey("traffic incidents")
    set(value) {
        if (value) {
            mapScene.enableFeatures(mapOf(
                "traffic flow" to "with free flow",
                "traffic incidents" to ""
            ))
        }
        else mapScene.disableFeatures(listOf("traffic flow", "traffic incidents"))
    }

/**
 * The !! turns a null result from GeoBox.containing into a NullPointerException.
 */
val GeoPolyline.boundingBox: GeoBox get() = GeoBox.containing(vertices)!!

val GeoPolygon.boundingBox
    get() = GeoBox.containing(vertices)!!

val GeoPolygon.center: Coordinate
    get() = this.boundingBox.center

/**
 * Sums distanceTo over each pair of neighbouring vertices, so a line through A, B and C measures
 * AB+BC. With fewer than two vertices there are no pairs and the length is 0.0.
 */
val GeoPolyline.length: Double get() = vertices.zipWithNext().sumOf { (a, b) -> a.distanceTo(b) }

/**
 * Converts both points to Coordinate and returns the bearing that AngleUtils computes from this
 * point to the other one.
 */
fun GeoCoordinates.headingTo(otherCoordinates: GeoCoordinates): Double {
    return AngleUtils.getBearingBetweenCoordinates(this.toCoordinate(), otherCoordinates.toCoordinate())
}

fun MapCamera.setOrientation(bearing: Double?, tilt: Double?) {
    setOrientationAtTarget(GeoOrientationUpdate(bearing, tilt))
}

// Moves each corner away from the opposite corner by the given distance
fun GeoBox.expand(distance: Double): GeoBox {
    // The south-west corner moves along the north-east-to-south-west heading and the north-east
    // corner along the reverse heading, so both move outward along the diagonal.
    val swCoordinate = GeoUtils.moveCoordinateByDistance(southWestCorner.toCoordinate(), northEastCorner.headingTo(southWestCorner), distance)
    val neCoordinate = GeoUtils.moveCoordinateByDistance(northEastCorner.toCoordinate(), southWestCorner.headingTo(northEastCorner), distance)

    // Builds a fresh box from the two moved points rather than assigning the corners directly.
    return GeoBox.containing(listOf(swCoordinate.toGeoCoordinate(), neCoordinate.toGeoCoordinate()))!!
}

/**
 * Both overloads hand the work to MapUtils; a null result is passed on unchanged.
 */
suspend fun MapView.pickMapObjects(tapPoint: Point2D, radius: Double): PickMapItemsResult? {
    return MapUtils.pickMapObjects(this, tapPoint, radius)
}

suspend fun MapView.pickMapObjects(coordinate: Coordinate, radius: Double): PickMapItemsResult? {
    return MapUtils.pickMapObjects(this, coordinate, radius)
}

/**
 * A null list does nothing. If an element has an unsupported type, addMapObject throws partway
 * through and the elements before it stay on the map.
 */
fun <T> MapView.addMapObjects(mapObjects: List<T>?) {
    mapObjects?.forEach {
        addMapObject(it)
    }
}

fun MapView.removeMapObjects(mapObjects: List<Any?>?) {
    mapObjects?.forEach {
        removeMapObject(it)
    }
}

/**
 * Null is ignored silently; every other value must be one of the five handled types.
 */
fun MapView.addMapObject(mapObject: Any?) {
    if(mapObject === null) return
    val tag = "HereExtensions"
    // A Timber tag applies only to the next log call, so it is set right before the debug line.
    Timber.tag(tag)
    Timber.d("Adding $mapObject to map")
    when (mapObject) {
        is MapPolygon -> mapScene.addMapPolygon(mapObject)
        is MapPolyline -> mapScene.addMapPolyline(mapObject)
        is MapArrow -> mapScene.addMapArrow(mapObject)
        is MapMarker -> mapScene.addMapMarker(mapObject)
        is MapMarker3D -> mapScene.addMapMarker3d(mapObject)
        else -> {
            // An unsupported type fails loudly instead of being skipped.
            throw IllegalStateException("Could not add $mapObject to map")
        }
    }
}

/**
 * Mirrors addMapObject, with the same null handling and the same set of types.
 */
fun MapView.removeMapObject(mapObject: Any?) {
    if(mapObject === null) return
    val tag = "HereExtensions"
    Timber.tag(tag)
    Timber.d("Removing $mapObject from map")
    when (mapObject) {
        is MapPolygon -> mapScene.removeMapPolygon(mapObject)
        is MapPolyline -> mapScene.removeMapPolyline(mapObject)
        is MapArrow -> mapScene.removeMapArrow(mapObject)
        is MapMarker -> mapScene.removeMapMarker(mapObject)
        is MapMarker3D -> mapScene.removeMapMarker3d(mapObject)
        else -> {
            throw IllegalStateException("Could not remove $mapObject from map")
        }
    }
}

// Readable strings
fun LaneType.toReadableString(): String = buildString {
    if(this@toReadableString.isRegular) append("Regular, ")
    if(this@toReadableString.isHighOccupancyVehicle) append("High Occupancy Vehicle, ")
    if(this@toReadableString.isReversible) append("Reversible, ")
    if(this@toReadableString.isExpress) append("Express, ")
    if(this@toReadableString.isAcceleration) append("Acceleration, ")
    if(this@toReadableString.isDeceleration) append("Deceleration, ")
    if(this@toReadableString.isAuxiliary) append("Auxiliary, ")
    if(this@toReadableString.isSlow) append("Slow, ")
    if(this@toReadableString.isPassing) append("Passing, ")
    if(this@toReadableString.isShoulder) append("Shoulder, ")
    if(this@toReadableString.isRegulatedAccess) append("Regulated Access, ")
    if(this@toReadableString.isTurn) append("Turn, ")
    if(this@toReadableString.isCenterTurn) append("Center Turn, ")
    if(this@toReadableString.isTruckParking) append("Truck Parking, ")
    if(this@toReadableString.isParking) append("Parking, ")
    if(this@toReadableString.isVariableDriving) append("Variable Driving, ")
    if(this@toReadableString.isBicycle) append("Bicycle, ")
}.trim().removeSuffix(",")

/**
 * Uses the same join-and-trim approach as LaneType, so straight plus slightly right gives
 * "Straight, Slightly Right".
 */
fun LaneDirectionCategory.toReadableString(): String = buildString {
    if(this@toReadableString.straight) append("Straight, ")
    if(this@toReadableString.slightlyLeft) append("Slightly Left, ")
    if(this@toReadableString.quiteLeft) append("Quite Left, ")
    if(this@toReadableString.hardLeft) append("Hard Left, ")
    if(this@toReadableString.uTurnLeft) append("U-Turn Left, ")
    if(this@toReadableString.slightlyRight) append("Slightly Right, ")
    if(this@toReadableString.quiteRight) append("Quite Right, ")
    if(this@toReadableString.hardRight) append("Hard Right, ")
    if(this@toReadableString.uTurnRight) append("U-Turn Right, ")
}.trim().removeSuffix(",")
