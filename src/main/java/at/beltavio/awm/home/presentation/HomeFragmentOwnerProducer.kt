/*
 * Hands back the same fragment on every call, for use as a ViewModelStoreOwner producer.
 */
package at.beltavio.awm.home.presentation

import androidx.fragment.app.Fragment

class HomeFragmentOwnerProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
