package at.beltavio.awm.home.presentation

import kotlinx.coroutines.delay

/**
 * Suspends without blocking the thread; returns only once tours and vehicles are both non-null, so
 * callers bound it with a timeout.
 */
internal suspend fun HomeViewModel.awaitToursAndVehicles() {
    // Wait until tours and vehicles are initialized (non-null)
    // Poll at 100 ms intervals until both are non-null
    while (tours == null || vehicles == null) {
        delay(100)
    }
}
