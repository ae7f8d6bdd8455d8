/*
 * Hands back the fragment it was built with, unchanged, each time it is invoked.
 */
package at.beltavio.awm.follow.presentation.follow

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class ViewModelOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
