/*
 * Adds debounced text filtering to BaseRecyclerAdapter. originalData holds the full list, while
 * the displayed data holds only the items whose filterText contains the current term, ignoring
 * case. Each filter call cancels the pending one and applies after 300 ms on the scope, which
 * defaults to the main dispatcher.
 */
package at.beltavio.shared.presentation.recyclerview

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class FilterableRecyclerAdapter<T>(
    data: List<T>,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
) : BaseRecyclerAdapter<T>(data) where T : Filterable {

    companion object {
        private const val DEBOUNCE_DELAY = 300L // Delay in Millisekunden
    }

    private var debounceJob: Job? = null
    private val originalData: MutableList<T> = mutableListOf()
    private var searchTerm: String = ""

    init {
        originalData.addAll(data)
    }


    override fun addAll(elements: List<T>) {
        super.addAll(elements)
        originalData.clear()
        originalData.addAll(elements)
        // Reapplies the current term so new content ends up filtered, although super.addAll shows
        // it unfiltered until the delay ends.
        filter(searchTerm)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(term: String) {
        this.searchTerm = term
        // If a coroutine was started, cancel it.
        debounceJob?.cancel()
        // Start a new coroutine
        debounceJob = coroutineScope.launch {
            // wait for DEBOUNCE_DELAY ms
            delay(DEBOUNCE_DELAY)
            data.clear()
            // searchTerm is read when the job runs, so the latest term wins, and an empty term
            // matches every item.
            data.addAll(originalData.filter { item -> item.filterText.contains(searchTerm, true) })
            notifyDataSetChanged()
        }
    }
}
