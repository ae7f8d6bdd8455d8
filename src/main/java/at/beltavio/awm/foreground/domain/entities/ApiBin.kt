/*
 * Holds the fields of one bin as a data class, so equality and copies compare and copy every
 * property.
 */
package at.beltavio.awm.foreground.domain.entities

import at.beltavio.shared.core.time.Seconds

/**
 * Only lastChange and collectionsPerYear must be given; all others default to null, and only name
 * can be reassigned.
 */
data class ApiBin(
    val id: Int? = null,
    val lastChange: Seconds,
    val fractionId: Int? = null,
    val typeId: Int? = null,
    val volume: Int? = null,
    val description: String? = null,
    val collectionPointId: Int? = null,
    val isBlacklisted: Boolean? = null,
    val chipnumber: String? = null,
    val collectionsPerYear: Int,
    var name: String? = null,
    val created: Seconds? = null
)
