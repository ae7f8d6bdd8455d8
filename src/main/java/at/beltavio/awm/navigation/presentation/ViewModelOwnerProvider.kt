/*
 * Returns the fragment it was given on every call, so it can serve as a ViewModelStoreOwner
 * producer.
 */
package at.beltavio.awm.navigation.presentation

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = owner
}
