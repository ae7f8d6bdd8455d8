package at.beltavio.awm.navigation.presentation.dialog

import android.view.View
import at.beltavio.awm.navigation.databinding.DialogFragmentNavigationBinding
import androidx.viewbinding.ViewBinding

// Creates the binding by calling the static bind method of the binding class via reflection
class NavigationBindingFactory(private val bindingClass: Class<*>) : (View) -> ViewBinding {
    /**
     * The static bind method is called with a null receiver, and the cast fails unless the class
     * yields a DialogFragmentNavigationBinding.
     */
    override fun invoke(view: View): ViewBinding =
        bindingClass.getMethod("bind", View::class.java).invoke(null, view) as DialogFragmentNavigationBinding
}
