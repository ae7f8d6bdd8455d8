/*
 * Names a service area and holds its outline as coordinates.
 */
package at.beltavio.awm.localdatasource.models

data class ServiceArea(
    val id: Int,
    val name: String,
    val coordinates: List<Coordinates>
)
