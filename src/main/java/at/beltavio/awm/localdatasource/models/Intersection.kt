/*
 * Plain point with an id, latitude and longitude as doubles.
 */
package at.beltavio.awm.localdatasource.models

data class Intersection(
    val id: Int,
    val latitude: Double,
    val longitude: Double
)
