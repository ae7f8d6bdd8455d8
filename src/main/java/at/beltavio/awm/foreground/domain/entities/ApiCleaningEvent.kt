/*
 * Holds the fields of one cleaning event as a data class with read-only properties; each one,
 * including imgs, defaults to null when omitted.
 */
package at.beltavio.awm.foreground.domain.entities

data class ApiCleaningEvent(
    val id: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val vehicleId: Int? = null,
    val tourId: Int? = null,
    val time: String? = null,
    val binId: Int? = null,
    val collectionPointId: Int? = null,
    val rating: Int? = null,
    val comment: String? = null,
    val imgs: List<String>? = null,
)
