package at.beltavio.awm.follow.presentation.follow

/**
 * Initializes the locked bins of the tour.
 *
 * @param tourId The ID of the tour
 */
internal suspend fun FollowViewModel.initializeLockedBinsStep(tourId: Int) { initializeLockedBins(tourId) }
