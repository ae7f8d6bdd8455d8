package at.beltavio.awm.binChangeManagement.data.models.database

import at.beltavio.shared.core.time.Seconds

/**
 * Sync data for a Bin Change Order.
 *
 * @property[binChangeOrderId] The bin change order id.
 * @property[lastChange] Timestamp when data of the Bin Change Order was changed.
 */
data class BinChangeOrderSync(
    val binChangeOrderId: Int,
    val lastChange: Seconds,
)
