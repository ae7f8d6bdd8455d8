/*
 * Refreshes orders starting from a cutoff date (today minus the given days), formatted for the
 * API.
 */
package at.beltavio.awm.home.domain

import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersUseCase
import at.beltavio.shared.core.utils.TimeUtils

/**
 * Refresh all orders of the past [days]
 */
suspend fun refreshAllOrdersForTour(useCase: SyncTourDataUseCase, days: Int) {
    // getOrThrow turns a failed result into an exception for the caller.
    useCase.refreshAllOrdersUseCase.invoke(
        RefreshAllOrdersUseCase.Params(
            remoteFromFilter = TimeUtils.getCurrentLocalDate().minusDays(days.toLong()).format(TimeUtils.apiDateFormatter)
        )
    ).getOrThrow()
}
