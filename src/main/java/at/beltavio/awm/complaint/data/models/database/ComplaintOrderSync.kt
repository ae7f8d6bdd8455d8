/*
 * Pairs a complaint order id with its last-change time in Seconds; being a data class, equality
 * compares both values.
 */
package at.beltavio.awm.complaint.data.models.database

import at.beltavio.shared.core.time.Seconds

data class ComplaintOrderSync (
    val complaintOrderId: Int,
    val lastChange: Seconds
) {
}
