/*
 * Waits 500 ms, then calls showInitialDialogs. If the coroutine is cancelled during the wait, the
 * dialogs are not shown.
 */
package at.beltavio.awm.follow.presentation.tracking

import kotlinx.coroutines.delay

internal suspend fun TrackingViewModel.showInitialDialogsDelayed() {
    delay(500)
    showInitialDialogs()
}
