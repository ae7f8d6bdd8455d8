/*
 * Carries the chosen location's id, coordinate and name to the listener.
 */
package at.beltavio.awm.presentationcore.locationListDialog

import at.beltavio.shared.geo.models.Coordinate

data class LocationListDialogSelected(
    val id: Int,
    val locationCoordinate: Coordinate,
    val locationName: String
)
