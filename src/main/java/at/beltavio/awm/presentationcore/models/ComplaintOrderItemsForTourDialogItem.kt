/*
 * Holds one complaint order entry for a tour dialog: title, subtitle, status colour, and an
 * optional comment, sequence number, planned time and coordinate.
 */
package at.beltavio.awm.presentationcore.models

import at.beltavio.shared.geo.models.Coordinate

import java.io.Serializable
import java.time.LocalDateTime

data class ComplaintOrderItemsForTourDialogItem(
    val id: Int,
    val title: String,
    val subTitle: String,
    val statusColor: Int,
    val comment: String?,
    val sequenceNumber: Int?,
    val plannedDate: LocalDateTime?,
    val coordinate: Coordinate?
) : Serializable
