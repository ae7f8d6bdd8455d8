/*
 * Creates a FragmentNavigationBinding from a view by calling the static bind(View) of the given
 * class through reflection, with null as the receiver.
 */
package at.beltavio.awm.follow.presentation.navigation

import android.view.View
import at.beltavio.awm.follow.databinding.FragmentNavigationBinding

class FollowNavigationFragmentViewBindingLambda(
    private val bindingClass: Class<*>
) : (View) -> FragmentNavigationBinding {
    override fun invoke(view: View): FragmentNavigationBinding {
        return bindingClass.getMethod("bind", View::class.java).invoke(null, view) as FragmentNavigationBinding
    }
}
