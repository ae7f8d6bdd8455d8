/*
 * Builds a view binding for a given view by reflectively calling the static bind(View) method of
 * the binding class it was given.
 */
package at.beltavio.awm.navigation.presentation

import android.view.View
import at.beltavio.awm.navigation.databinding.FragmentNavigationModuleBinding
import androidx.viewbinding.ViewBinding

class NavigationBindingFactory(private val bindingClass: Class<*>): (View) -> ViewBinding {

    override fun invoke(view: View): ViewBinding {
        // getMethod throws NoSuchMethodException if the class has no public bind(View).
        val method = bindingClass.getMethod("bind", View::class.java)
        // The static method is invoked with a null receiver, and the cast throws if the result is
        // not a FragmentNavigationModuleBinding.
        return method.invoke(null, view) as FragmentNavigationModuleBinding
    }
}
