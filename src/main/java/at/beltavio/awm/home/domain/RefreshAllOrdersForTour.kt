package at.beltavio.awm.home.domain

import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersUseCase

/**
 * Refresh all orders of the past [days]
 */
suspend fun refreshAllOrdersForTour(useCase: SyncTourDataUseCase, days: Int) {
    // getOrThrow turns a failed refresh into an exception, so callers must catch it or the whole
    // sync aborts.
    useCase.refreshAllOrdersUseCase.invoke(
        RefreshAllOrdersUseCase.Params(
            daysPast = days
        )
    ).getOrThrow()
}
