package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.Tour

/**
 * Initializes the first fraction for the current tour.
 */
internal suspend fun FollowViewModel.initializeFirstFractionStep(tour: Tour) { initializeFirstFraction(tour) }
