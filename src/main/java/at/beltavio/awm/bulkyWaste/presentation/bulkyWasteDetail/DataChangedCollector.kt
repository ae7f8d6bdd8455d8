/*
 * Reacts to each non-null change timestamp by reloading the view model from the database, then
 * builds a changelog from the tour cache's diff and requests a dialog that shows it.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import at.beltavio.awm.bulkyWaste.changelog.BulkyWasteChangelogHelper
import at.beltavio.shared.core.test.TestUtils
import at.beltavio.shared.core.time.Seconds
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DataChangedCollector(private val viewModel: BulkyWasteDetailViewModel) : FlowCollector<Seconds?> {
    override suspend fun emit(value: Seconds?) {
        // Null emissions are ignored entirely.
        value ?: return
        Timber.tag("BulkyWasteDetailViewModel").i("data has changed")
        viewModel.loadFromDatabase()

        // Without a diff, tour id or fraction, the reload stands but no dialog is shown.
        val diff = viewModel.tourCache.bulkyWasteOrderDataChangedDiff.value ?: return
        val bulkyWasteTourId = viewModel.bulkyWasteTourId.value ?: return
        val fractionId = viewModel.fraction.value?.id ?: return

        // Adds the addresses referenced by the diff's deletions to those of the loaded items.
        val addresses = viewModel.items.value.run {
            map { it.address } + viewModel.localDataSource.getBulkyWasteAddresses(
                diff.orders.mapNotNull { it.toDelete?.addressId }
            )
        }
        val orders = viewModel.items.value.map { it.order }.filter { it.tourId == bulkyWasteTourId }
        if (!BulkyWasteChangelogHelper.showChanges(diff, orders, fractionId, bulkyWasteTourId)) return
        val changelog = BulkyWasteChangelogHelper.getChangeLog(diff, fractionId, bulkyWasteTourId, orders, addresses, viewModel.context)

        // The dialog is skipped under instrumentation tests.
        if (TestUtils.isRunningInstrumentationTests().not()) viewModel.navigationEvents.value =
            BulkyWasteDetailViewModel.ShowDataUpdatedDialog(changelog)
    }
}
