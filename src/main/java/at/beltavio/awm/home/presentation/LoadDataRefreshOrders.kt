/*
 * Refreshes all orders for the currently set dates and type, passing false as the use case
 * parameter.
 */
package at.beltavio.awm.home.presentation

import at.beltavio.awm.orderManagement.domain.RefreshAllOrdersForSetDatesAndTypeUseCase

internal suspend fun HomeViewModel.loadDataRefreshOrders() {
    refreshAllOrdersForSetDatesAndTypeUseCase(RefreshAllOrdersForSetDatesAndTypeUseCase.Params(false))
}
