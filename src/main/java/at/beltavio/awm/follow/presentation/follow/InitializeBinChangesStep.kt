package at.beltavio.awm.follow.presentation.follow

/**
 * Initializes the bin changes of the tour.
 *
 * @param tourId The ID of the tour
 */
internal suspend fun FollowViewModel.initializeBinChangesStep(tourId: Int) { initializeBinChanges(tourId) }
