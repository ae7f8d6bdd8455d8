/*
 * Forwards collection-point loading to initializeCollectionPoints, passing only the tour's id.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.Tour

internal suspend fun TrackingViewModel.loadCollectionPoints(tour: Tour) {
    initializeCollectionPoints(tour.id)
}
