/*
 * Describes a tour by weekday, with optional fraction and default vehicle ids.
 */
package at.beltavio.awm.presentationcore.models

import at.beltavio.shared.presentation.recyclerview.Filterable
import java.io.Serializable

data class TourItem(
    val text: String,
    val description: String?,
    val id: Int,
    val weekday: Int,
    val firstFractionId: Int?,
    val secondFractionId: Int?,
    val defaultVehicleId: Int?
) : Serializable, Filterable {
    /**
     * Joins text and description with a space; a null description leaves a trailing space, e.g.
     * "North ".
     */
    override val filterText: String get() {
        return "$text ${description ?: ""}"
    }
}
