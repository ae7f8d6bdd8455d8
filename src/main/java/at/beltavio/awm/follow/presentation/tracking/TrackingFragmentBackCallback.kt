package at.beltavio.awm.follow.presentation.tracking

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so it takes every back press while registered.
 */
class TrackingFragmentBackCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Consumes back presses without navigating.
    }
}
