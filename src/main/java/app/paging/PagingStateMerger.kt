/*
 * Resolves two competing PageState values into one for a fixed LoadType, and can be passed
 * wherever a suspending two-argument merge function is expected. The state from the newer
 * generation always wins. Within the same generation, PagingStateComparator decides from the two
 * hints and the load type whether the current state replaces the previous one.
 */
package app.paging

import androidx.paging.LoadType

class PagingStateMerger(
    val loadType: LoadType
) : suspend (PageState, PageState) -> PageState {

    override suspend fun invoke(previousState: PageState, currentState: PageState): PageState {
        // Positive when currentState comes from a later generation, for example 3 against 2.
        val pageDiff = currentState.generation.compareTo(previousState.generation)

        if (pageDiff > 0) {
            return currentState
        } else if (pageDiff < 0) {
            return previousState
        } else {
            // When the comparator returns false, the previous state is kept.
            val loadStateDiff =
                PagingStateComparator.shouldPrioritize(currentState.hint, previousState.hint, loadType)
            return if (loadStateDiff) {
                currentState
            } else {
                previousState
            }
        }
    }
}
