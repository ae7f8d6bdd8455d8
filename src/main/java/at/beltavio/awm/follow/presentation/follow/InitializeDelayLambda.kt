/*
 * Suspends for 500 milliseconds, then tells the view model to show its initial dialogs.
 */
package at.beltavio.awm.follow.presentation.follow

import kotlinx.coroutines.delay

internal class InitializeDelayLambda(private val viewModel: FollowViewModel) {

  suspend operator fun invoke() {

    delay(500L)

    this.viewModel.showInitialDialogs()

  }
}
