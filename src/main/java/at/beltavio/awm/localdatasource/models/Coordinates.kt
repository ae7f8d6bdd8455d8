/*
 * A latitude/longitude pair stored as doubles, with no range checks.
 */
package at.beltavio.awm.localdatasource.models

data class Coordinates (
    val lat : Double,
    val lon : Double
)
