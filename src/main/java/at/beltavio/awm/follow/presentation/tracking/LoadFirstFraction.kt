/*
 * Forwards first-fraction loading to initializeFirstFraction, passing the whole tour.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.Tour

internal suspend fun TrackingViewModel.loadFirstFraction(tour: Tour) {
    initializeFirstFraction(tour)
}
