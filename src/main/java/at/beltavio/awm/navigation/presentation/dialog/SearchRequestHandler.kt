/*
 * Waits 500 ms to debounce, sets the searching flag, then asks the view model for full search
 * results or suggestions near the last waypoint.
 */
package at.beltavio.awm.navigation.presentation.dialog

import at.beltavio.awm.localdatasource.models.WayPoint
import kotlinx.coroutines.delay
import timber.log.Timber

class SearchRequestHandler(
    private val model: NavigationDialogViewModel,
    private val term: String,
    private val forceSearch: Boolean,
    private val lastWayPoint: WayPoint
) {
    suspend fun invoke() {
        // Debounce before searching
        delay(500)
        Timber.tag("NavigationViewModel").i("onSearchRequested search/autocomplete for $term after debounce")

        model.searching.value = true
        if (forceSearch) {
            // The third argument is the negated online-routing flag, and the !! throws if that
            // flag is still null.
            model.search(term, lastWayPoint.coordinate, !model.useOnlineRouting.value!!)
        } else {
            model.suggest(term, lastWayPoint.coordinate, !model.useOnlineRouting.value!!)
        }
    }
}
