/*
 * Reacts to a data-change timestamp by reloading the view model's data, then, if the changelog
 * helper decides the cached order diff should be shown for the selected tour and fraction, posts a
 * dialog event carrying the built changelog. A null timestamp, no diff, or no selected tour or
 * fraction ends it early without a dialog.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import at.beltavio.awm.bulkyWaste.changelog.BulkyWasteChangelogHelper
import at.beltavio.shared.core.test.TestUtils
import at.beltavio.shared.core.time.Seconds
import timber.log.Timber

internal suspend fun BulkyWasteViewModel.observeBulkyWasteOrderDataChanged(seconds: Seconds?) {
    if (seconds == null)
        return

    loadDataFromDatabase()

    val diff = tourCache.bulkyWasteOrderDataChangedDiff.value ?: return
    Timber.tag(BulkyWasteViewModel::class.java.simpleName)
    Timber.i("data has changed: $diff")

    val selectedTourId = bulkyWasteTour.value?.id ?: return
    val selectedFractionId = fraction.value?.id ?: return

    // Fetches addresses for the diff's orders that carry a toDelete part, so the changelog also
    // gets addresses beyond those of the current items.
    val orderAddresses = localDataSource.getBulkyWasteAddresses(diff.orders.mapNotNull { order -> order.toDelete?.addressId })
    val allAddresses = items.value.map { item -> item.address } + orderAddresses
    val allOrders = items.value.map { item -> item.order }
    if (BulkyWasteChangelogHelper.showChanges(
            diff,
            allOrders,
            selectedFractionId,
            selectedTourId
        )
    ) {
        val changeLog =
            BulkyWasteChangelogHelper.getChangeLog(
                diff,
                selectedFractionId,
                selectedTourId,
                allOrders,
                allAddresses,
                context
            )
        if (!TestUtils.isRunningInstrumentationTests()) { //no dialog is shown while instrumentation tests run
            navigationEvents.value = BulkyWasteViewModel.ShowDataUpdatedDialog(changeLog)
        }
    }
}
