package at.beltavio.awm.follow.presentation.follow

/**
 * Initializes the complaints of the tour.
 *
 * @param tourId The ID of the tour
 */
internal suspend fun FollowViewModel.initializeComplaintsStep(tourId: Int) { initializeComplaints(tourId) }
