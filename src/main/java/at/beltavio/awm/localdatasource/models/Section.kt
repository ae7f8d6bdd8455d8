/*
 * Describes a street section between two intersections and can flatten itself into one ordered
 * coordinate path.
 */
package at.beltavio.awm.localdatasource.models

data class Section(
    val id: Int,
    val startIntersectionId: Int,
    val start: Intersection,
    val endIntersectionId: Int,
    val end: Intersection,
    val nodes: List<Coordinates>,
    val street: String,
    val sequence: Int,
    val housenumber: String?,
    val isSaltSpreadingProhibited: Boolean = false
) {
    /**
     * Returns a new list of start, then nodes, then end; for example, two nodes yield four points.
     */
    fun getAllCoordinates(): MutableList<Coordinates> {
        val allCoordinates = mutableListOf<Coordinates>()
        allCoordinates.add(Coordinates(this.start.latitude, this.start.longitude))
        allCoordinates.addAll(this.nodes)
        allCoordinates.add(Coordinates(this.end.latitude, this.end.longitude))
        return allCoordinates
    }
}
