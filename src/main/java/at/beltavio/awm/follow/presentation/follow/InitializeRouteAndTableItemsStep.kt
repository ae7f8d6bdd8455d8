package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.GuideMode

/**
 * Initializes the route and the table items of the tour.
 *
 * @param tourId The ID of the tour
 * @param guideMode Current guide mode
 */
internal suspend fun FollowViewModel.initializeRouteAndTableItemsStep(tourId: Int, guideMode: GuideMode) { initializeRouteAndTableItems(tourId, guideMode) }
