/*
 * Handles a new waypoint list: only while sorting by ascending distance does it reload the data
 * and check for a near order at the last waypoint's coordinate; otherwise nothing happens.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.localdatasource.models.WayPoint
import timber.log.Timber

internal suspend fun BulkyWasteViewModel.observeWaypoints(it: List<WayPoint>) {
    //the data is only reloaded while the list is sorted by distance
    if (this.sortType.value != SortType.DistanceAscending) {
        Timber.tag(BulkyWasteViewModel::class.java.simpleName)
        Timber.d("not loading data from database because sort type is not distance ascending")
        return
    }
    loadDataFromDatabase()
    it.lastOrNull()?.coordinate?.let { coordinate -> checkForNearOrder(coordinate) }
}
