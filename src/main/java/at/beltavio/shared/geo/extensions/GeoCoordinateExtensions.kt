/*
 * Converts between HERE GeoCoordinates, Google LatLng and Coordinate by copying only latitude and
 * longitude; any altitude is dropped.
 */
package at.beltavio.shared.geo.extensions

import at.beltavio.shared.geo.models.Coordinate
import com.google.android.gms.maps.model.LatLng
import com.here.sdk.core.GeoCoordinates

fun GeoCoordinates.toCoordinate(): Coordinate =
    Coordinate(
        latitude,
        longitude,
    )

/**
 * LatLng clamps latitude to ±90 and wraps longitude into -180..180.
 */
fun GeoCoordinates.toLatLng(): LatLng =
    LatLng(
        latitude,
        longitude,
    )

fun LatLng.toCoordinate(): Coordinate =
    Coordinate(
        latitude,
        longitude,
    )

fun Coordinate.toLatLng(): LatLng =
    LatLng(
        latitude,
        longitude,
    )
