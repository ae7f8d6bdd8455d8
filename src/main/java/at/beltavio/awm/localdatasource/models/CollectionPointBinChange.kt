/*
 * Holds one bin change at a collection point as a flat value: the address text, the point and bin
 * ids, the bin's volume, fraction, pickups per year and count, a date string, and flags saying
 * whether the bin is new or deleted. Equality and hashing are written out by hand over every
 * constructor field. Because the class is java.io.Serializable, whole instances can travel through
 * Java serialization.
 */
package at.beltavio.awm.localdatasource.models

data class CollectionPointBinChange(
    val street: String,
    val housenumber: String,
    val zipcode: String,
    val city: String,

    val cpId: SQLCollectionPointId,
    val binId: SQLBinId,
    val volume: Int,
    val fractionName: String,
    val collectionsPerYear: Int,
    val count: Int,
    val date: String,
    val isNew: Boolean,
    val isDeleted: Boolean,

    val localId: LocalId = 0,
) : java.io.Serializable {

    /**
     * Two changes are equal only when all fourteen fields match, localId included, so the same
     * change stored under two different localIds compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionPointBinChange) return false

        return street == other.street &&
                housenumber == other.housenumber &&
                zipcode == other.zipcode &&
                city == other.city &&
                cpId == other.cpId &&
                binId == other.binId &&
                volume == other.volume &&
                fractionName == other.fractionName &&
                collectionsPerYear == other.collectionsPerYear &&
                count == other.count &&
                date == other.date &&
                isNew == other.isNew &&
                isDeleted == other.isDeleted &&
                localId == other.localId
    }

    /**
     * Hashes the same fourteen fields as equals using the multiply-by-31 pattern. Keep the field
     * lists of equals and hashCode in step: a field hashed here but not compared in equals would
     * let equal objects get different hashes.
     */
    override fun hashCode(): Int {
        var result = street.hashCode()
        result = 31 * result + housenumber.hashCode()
        result = 31 * result + zipcode.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + cpId.hashCode()
        result = 31 * result + binId.hashCode()
        result = 31 * result + volume.hashCode()
        result = 31 * result + fractionName.hashCode()
        result = 31 * result + collectionsPerYear.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + localId.hashCode()
        return result
    }
}
