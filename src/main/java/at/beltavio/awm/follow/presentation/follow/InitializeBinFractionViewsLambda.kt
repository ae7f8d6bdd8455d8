/*
 * When invoked, suspends on the view model's bin fraction view setup with the captured tourId,
 * passing guideMode as modeSort.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.GuideMode

internal class InitializeBinFractionViewsLambda(private val viewModel: FollowViewModel, private val tourId: Int, private val guideMode: GuideMode) {

  suspend operator fun invoke() {

    this.viewModel.initializeBinFractionViews(tourId = this.tourId, modeSort = this.guideMode)

  }
}
