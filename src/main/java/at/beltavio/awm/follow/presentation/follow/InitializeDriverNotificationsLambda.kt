/*
 * Captures a tour and, when invoked, hands it to the view model's driver notification setup for
 * that tour.
 */
package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.Tour

internal class InitializeDriverNotificationsLambda(private val viewModel: FollowViewModel, private val currentTour: Tour) {

  suspend operator fun invoke() {

    this.viewModel.initializeDriverNotificationsReinigung(currentTour = this.currentTour)

  }
}
