/*
 * Serializable tour list entry whose filterText joins the text and the description, reading a
 * missing description as empty.
 */
package at.beltavio.awm.home.presentation.tourListDialog

import at.beltavio.shared.presentation.recyclerview.Filterable
import java.io.Serializable

data class TourListItem(
    val text: String,
    val description: String? = null,
    val id: Int,

    val defaultVehicleId: Int?
) : Serializable, Filterable {
    val descriptionText: String
        get() = description ?: ""

    override val filterText: String
        get() = text + " + " + descriptionText
}
