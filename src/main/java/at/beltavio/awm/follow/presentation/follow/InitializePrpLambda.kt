/*
 * Suspending callable that, when invoked, only runs the view model's initializePRP.
 */
package at.beltavio.awm.follow.presentation.follow

internal class InitializePrpLambda(private val viewModel: FollowViewModel) {

  suspend operator fun invoke() {

    this.viewModel.initializePRP()

  }
}
