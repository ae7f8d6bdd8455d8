/*
 * Supplies the fragment's argument bundle, read at call time, and throws IllegalStateException if
 * the fragment has no arguments set.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.os.Bundle
import androidx.fragment.app.Fragment

class TrackingFragmentNavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override operator fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments == null) {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }
        return arguments
    }
}
