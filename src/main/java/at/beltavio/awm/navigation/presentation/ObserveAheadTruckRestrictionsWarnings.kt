/*
 * Collects the view model's ahead-truck-restriction warnings into a
 * TruckRestrictionWarningsCollector, suspending until that flow completes or the coroutine is
 * cancelled.
 */
package at.beltavio.awm.navigation.presentation

internal class ObserveAheadTruckRestrictionsWarnings(private val fragment: NavigationFragment) {

    suspend fun observe() {
        fragment.viewModel.aheadTruckRestrictionsWarnings.collect(TruckRestrictionWarningsCollector(fragment))
    }
}
