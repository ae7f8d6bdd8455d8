/*
 * Returns the same fragment passed in on every call, never another one.
 */
package at.beltavio.awm.follow.presentation.navigation

import androidx.fragment.app.Fragment

class FollowNavigationFragmentViewModelOwnerLambda(
    private val owner: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return owner
    }
}
