/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment): Function0<Fragment?> {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
