/*
 * Places one collection point on a tour at a given sequence position, with optional pickup and bin
 * notes and optional coordinates. It is Serializable and exposes the sequence as text. Equality
 * and hashing are spelled out over all eight constructor fields.
 */
package at.beltavio.awm.localdatasource.models

data class CollectionPointTour(
    val id: LocalId,
    val tourId: LocalTourId,
    val collectionPointId: LocalCollectionPointId,
    val sequence: Int,
    val pickupInfo: String? = null,
    val binInfo: String? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
) : java.io.Serializable {
    /**
     * Computed on each read, not stored; for example, sequence 7 gives "7".
     */
    val sequenceText: String
        get() = sequence.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionPointTour) return false

        return id == other.id &&
                tourId == other.tourId &&
                collectionPointId == other.collectionPointId &&
                sequence == other.sequence &&
                pickupInfo == other.pickupInfo &&
                binInfo == other.binInfo &&
                longitude == other.longitude &&
                latitude == other.latitude
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tourId.hashCode()
        result = 31 * result + collectionPointId.hashCode()
        result = 31 * result + sequence.hashCode()
        // Kotlin's hashCode on a nullable value returns 0 for null, so absent notes and
        // coordinates add 0 to the hash.
        result = 31 * result + pickupInfo.hashCode()
        result = 31 * result + binInfo.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        return result
    }
}
