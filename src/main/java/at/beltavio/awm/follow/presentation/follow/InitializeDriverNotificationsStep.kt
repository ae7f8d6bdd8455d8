package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.localdatasource.models.Tour

/**
 * Initializes the driver notifications (Nachfahren) for the current tour.
 */
internal suspend fun FollowViewModel.initializeDriverNotificationsStep(tour: Tour) {
    // Delegates directly, so any ordering or failure handling stays with
    // initializeDriverNotificationsNachfahren.
    initializeDriverNotificationsNachfahren(tour)
}
