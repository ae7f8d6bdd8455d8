package at.beltavio.awm.navigation.presentation.dialog

import androidx.fragment.app.Fragment

/**
 * Liefert das uebergebene Fragment selbst zurueck.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same instance, so it can serve as the owner producer for this fragment.
     */
    override fun invoke(): Fragment = fragment
}
