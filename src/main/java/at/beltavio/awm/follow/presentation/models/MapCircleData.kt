/*
 * Pairs an integer id with a coordinate; equality compares both fields.
 */
package at.beltavio.awm.follow.presentation.models

import at.beltavio.shared.geo.models.Coordinate

data class MapCircleData(
    val id: Int,
    val coordinate: Coordinate
)
