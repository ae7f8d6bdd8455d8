/*
 * Returns the fragment's arguments bundle, failing with an IllegalStateException that names the
 * fragment when no arguments were set.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundle(private val fragment: Fragment): Function0<Bundle?> {

    override fun invoke(): Bundle {
        return checkNotNull(this.fragment.arguments) {
            "Fragment " + this.fragment + " has null arguments"
        }
    }
}
