@file:JvmName("DistanceUtilsKt")

package at.beltavio.shared.geo

import at.beltavio.shared.geo.models.Coordinate

/**
 * The length of a line represented by a list of coordinates, in meters.
 */
internal val List<Coordinate>.lineLength: Double
    get() {
        // Empty and single-point lists give 0, since zipWithNext yields no pairs.
        return zipWithNext().sumOf { it.first.distanceTo(it.second) }
    }
