package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.Tour

/**
 * Initializes the second fraction for the current tour.
 *
 * @param tour The current tour
 */
internal suspend fun FollowViewModel.initializeSecondFractionStep(tour: Tour) { initializeSecondFraction(tour) }
