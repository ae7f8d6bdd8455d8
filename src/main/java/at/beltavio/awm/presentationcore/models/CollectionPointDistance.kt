/*
 * Models a collection point entry for a filterable list; its text serves as both filter text and
 * toString output.
 */
package at.beltavio.awm.presentationcore.models

import at.beltavio.shared.presentation.recyclerview.Filterable

import java.io.Serializable

data class CollectionPointDistance (
    val id: Int? = null,
    val distance: Double? = null,
    val text: String,
) : Serializable, Filterable {
    override val filterText: String
        get() = text

    /**
     * Computed once at construction from metres: 42.7 gives "42 m", 1234.0 gives "1.23 km"
     * (default-locale separator), and null gives an empty string.
     */
    val distanceText: String = when {
        distance == null -> ""
        distance < 100 -> "${ distance.toInt() } m"
        else -> "%.2f km".format(distance / 1000)
    }

    override fun toString(): String {
        return text
    }
}
