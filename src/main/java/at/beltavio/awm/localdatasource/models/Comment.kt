/*
 * Holds one comment entry with an id, a last-change time in Seconds, a name and an integer type,
 * compared and hashed by all four fields.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class Comment(
    val id: Int,
    val lastChange: Seconds,
    val name: String,
    val type: Int
){
    /**
     * Returns only the name, so any place that prints a Comment shows its name alone.
     */
    override fun toString(): String {
        return name
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Comment) return false

        return  id == other.id &&
                lastChange == other.lastChange &&
                name == other.name &&
                type == other.type
    }

    override fun hashCode(): Int {
        var result = id!!.hashCode()
        result = 31 * result + lastChange.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()

        return result
    }
}
