package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

/**
 * Represents the bin entity.
 */
data class Bin(
    var lastChange: Seconds,
    var collectionPointId: Int? = null,
    var localCollectionPointId: Int? = null,
    var description: String? = null,
    var name: String? = null,
    var typeId: Int? = null,
    var fractionId: Int? = null,
    var volume: Int? = null,
    var isDeleted : Boolean? = false,
    var needSync : Boolean? = false,
    val id: Int? = null,
    var isBlacklisted: Boolean? = null,
    var chipnumber : String? = null,
    var collectionsPerYear: Int,
    val created: Seconds? = null,
    val ownerName: String? = null,
    val ownerNumber: String? = null,
    val serviceName : String? = null,
    val localId: Int = 0
)
