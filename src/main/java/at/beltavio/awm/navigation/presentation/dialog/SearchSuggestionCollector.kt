/*
 * Pushes each emitted suggestion list into the fragment's search adapter and logs how many results
 * are shown.
 */
package at.beltavio.awm.navigation.presentation.dialog

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Collector fuer die Suchvorschlaege: ersetzt den Inhalt des Such-Adapters durch die Labels
internal class SearchSuggestionCollector(
    private val fragment: NavigationDialogFragment
) : FlowCollector<List<NavigationDialogViewModel.NavigationSearchSuggestion>> {
    override suspend fun emit(value: List<NavigationDialogViewModel.NavigationSearchSuggestion>) {
        // Clearing first makes each emission replace the list rather than extend it, and an empty
        // emission leaves the adapter empty.
        fragment.searchArrayAdapter.clear()
        fragment.searchArrayAdapter.addAll(value.map { it.label })
        // Timber applies this tag only to the next log call on the same thread, so it must stay
        // directly before Timber.i.
        Timber.tag("NavigationDialogFragmen")
        Timber.i("Displaying " + value.size + " search results.")
    }
}
