/*
 * Sync status as Syncing, Done or Failed, where Failed says whether the failure is ignorable
 * (default false).
 */
package at.beltavio.awm.home.presentation

sealed interface SynchronizedState {
    data class Failed(val ignorable: Boolean = false) : SynchronizedState
    data object Done : SynchronizedState
    data object Syncing : SynchronizedState
}
