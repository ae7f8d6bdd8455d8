/*
 * Mirrors one row of a full-text search table over collection points. It holds the row's rowid,
 * the local collection point the row refers to, and optional address, district and owner text that
 * default to null. Equality and hashing are written out by hand over all eight fields.
 */
package at.beltavio.awm.localdatasource.models

data class CollectionPointFTS(
    val rowid: Long,

    val localId: LocalCollectionPointId,

    val street: String? = null,
    val housenumber: String? = null,
    val zipcode: String?  = null,
    val city: String? = null,
    val district: String? = null,
    val ownerName: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectionPointFTS) return false

        return  rowid == other.rowid &&
                localId == other.localId &&
                street == other.street &&
                housenumber == other.housenumber &&
                zipcode == other.zipcode &&
                city == other.city &&
                district == other.district &&
                ownerName == other.ownerName
    }

    /**
     * Starts from rowid's hash and adds localId's value directly. Each null text column adds 0,
     * which matches equals, where two nulls compare equal.
     */
    override fun hashCode(): Int {
        var result = rowid.hashCode()
        result = 31 * result + localId
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (housenumber?.hashCode() ?: 0)
        result = 31 * result + (zipcode?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (ownerName?.hashCode() ?: 0)
        return result
    }
}
