package at.beltavio.awm.routestatus.domain.entity

import at.beltavio.awm.localdatasource.models.RouteStatusEntry
import java.time.ZonedDateTime

/**
 * A route-status session the server holds for a tour: the vehicles that worked it, where it got to
 * (the next collection point), its entries and when it ran. [selected] marks the driver's choice in
 * the sessions dialog.
 */
data class RouteStatusSession(
    val sessionKey: String,
    val tourId: Int,
    val vehicles: List<String>,
    val nextCollectionPointSequence: Int?,
    val nextCollectionPointAddress: String?,
    val entries: List<RouteStatusEntry>,
    val minLastChange: ZonedDateTime,
    val maxLastChange: ZonedDateTime,
    val selected: Boolean = false,
)
