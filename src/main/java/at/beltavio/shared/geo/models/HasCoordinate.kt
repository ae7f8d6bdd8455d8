/*
 * Lets a type expose its position as a single Coordinate.
 */
package at.beltavio.shared.geo.models

interface HasCoordinate {
    val coordinate: Coordinate
}
