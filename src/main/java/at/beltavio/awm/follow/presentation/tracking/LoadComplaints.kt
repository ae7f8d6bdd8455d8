/*
 * Forwards complaint loading to initializeComplaints, passing only the tour's id.
 */
package at.beltavio.awm.follow.presentation.tracking

import at.beltavio.awm.localdatasource.models.Tour

internal suspend fun TrackingViewModel.loadComplaints(tour: Tour) {
    initializeComplaints(tour.id)
}
