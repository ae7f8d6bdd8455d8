/*
 * Holds the display fields of an order summary, with the date as text.
 */
package at.beltavio.awm.orderManagement.domain.entities

data class OrderOverviewItem(
    val title: String,
    val subTitle: String,
    val date: String,
    val statusColor: Int
)
