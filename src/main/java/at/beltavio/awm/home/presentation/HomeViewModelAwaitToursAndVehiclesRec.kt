package at.beltavio.awm.home.presentation

import kotlinx.coroutines.delay

/**
 * Same 100 ms polling loop; returns only once both lists are non-null.
 */
internal suspend fun HomeViewModel.awaitToursAndVehiclesRec() {
            // Wait until tours and vehicles are initialized (non-null)
            // Poll at 100 ms intervals until both are non-null
            while (tours == null || vehicles == null) {
                delay(100)
            }
        }
