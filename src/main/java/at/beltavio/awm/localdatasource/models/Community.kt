/*
 * Holds one community's id, last-change time and name. Equality needs all three to match, so the
 * same community with a newer lastChange is a different value.
 */
package at.beltavio.awm.localdatasource.models

import at.beltavio.shared.core.time.Seconds

data class Community(
    val id: Int,
    val lastChange: Seconds,
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Community) return false

        return id == other.id &&
                lastChange == other.lastChange &&
                name == other.name
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + lastChange.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
