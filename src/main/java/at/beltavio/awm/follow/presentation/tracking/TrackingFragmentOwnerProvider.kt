/*
 * Returns the fragment it was built with, unchanged, on every invocation.
 */
package at.beltavio.awm.follow.presentation.tracking

import androidx.fragment.app.Fragment

class TrackingFragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
