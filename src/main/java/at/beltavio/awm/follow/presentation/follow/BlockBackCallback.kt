/*
 * Consumes back presses without acting, enabled from construction.
 */
package at.beltavio.awm.follow.presentation.follow

import androidx.activity.OnBackPressedCallback

class BlockBackCallback : OnBackPressedCallback(true) {
    /**
     * Empty body swallows the press.
     */
    override fun handleOnBackPressed() {
        // blockiert.
    }
}
