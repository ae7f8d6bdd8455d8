/*
 * Holds one bin row for the collection event dialog and can be serialized. It exposes the fraction
 * as the text to filter on, a mutable selection flag and percentage, and a label built from name
 * or chip number.
 */
package at.beltavio.awm.follow.presentation.binCollectionEventDialog

import at.beltavio.shared.presentation.recyclerview.Filterable
import at.beltavio.shared.presentation.recyclerview.Selectable

import java.io.Serializable

data class CollectionEventBinListItem(
    val collectionPointId: Int?,
    val fraction: String,
    val volume: String,
    val collectionsPerYear: String,
    val chipnumber: String,
    val name: String,
    val description: String,
    val id: Int,
    val fractionColor: String? = null,
    override var selected: Boolean = false,
    var emptyPercentage: Int? = null
) : Serializable, Filterable, Selectable {
    override val filterText get() = fraction

    /**
     * A blank name falls back to chipnumber, and if both are blank the label is "-". For example,
     * name "" with chipnumber "A12" gives "# A12".
     */
    val displayName: String
        get() = "# ${name.ifBlank { chipnumber }.ifBlank { "-" }}"
}
