/*
 * Returns the fragment's arguments Bundle when invoked, and fails fast with IllegalStateException
 * if none were set.
 */
package at.beltavio.awm.home.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class HomeFragmentArgumentsProvider(private val fragment: Fragment): Function0<Bundle> {
    override fun invoke(): Bundle {
        val bundle = fragment.arguments
        return bundle ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
