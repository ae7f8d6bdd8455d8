/*
 * Bundles the optional inputs for saving a waypoint; every field defaults to null, so callers set
 * only what they need.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.geo.gps.LocationManager

data class SaveWayPointParams(
    val location: LocationManager.LocationUpdate? = null,
    val comment: String? = null,
    val type: Int? = null,
    val metaTag: Int? = null,
    val metaValue: String? = null,
    val toTourCache: Boolean? = null,
)
