/*
 * Describes one order row with display texts, a status color and optional scheduling, location and
 * bin details.
 */
package at.beltavio.awm.orderManagement.domain.entities

import at.beltavio.shared.geo.models.Coordinate
import java.time.LocalDateTime

/**
 * Only the id, the texts, the color and isImportant are required; the rest, even isComplaint, may
 * be null.
 */
data class OrderListItem(
    val id: Int,
    val title: String,
    val subTitle: String,
    val statusColor: Int,
    val sequenceNumber: Int?,
    val comment: String?,
    val binName: String?,
    val isComplaint: Boolean?,
    val isImportant: Boolean,
    val plannedDate: LocalDateTime?,
    val coordinate: Coordinate?
)
