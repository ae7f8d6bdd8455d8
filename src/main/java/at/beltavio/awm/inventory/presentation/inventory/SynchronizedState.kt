/*
 * Four states a synchronization can report, including failed authentication.
 */
package at.beltavio.awm.inventory.presentation.inventory

enum class SynchronizedState {
    SYNCING,
    FAILED,
    DONE,
    FAILED_AUTH,
}
