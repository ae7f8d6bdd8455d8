/*
 * States of a sync: in progress, failed, or done.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

enum class SynchronizedState {
    SYNCING,
    FAILED,
    DONE
}
