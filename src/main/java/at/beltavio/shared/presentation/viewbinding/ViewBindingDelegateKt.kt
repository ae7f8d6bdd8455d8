@file:JvmName("ViewBindingDelegateKt")

package at.beltavio.shared.presentation.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Creates a [ViewBindingDelegate] for a Fragment that binds its view
 * with the static bind method of [bindingClass].
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(bindingClass: Class<T> = T::class.java): ViewBindingDelegate<T> =
// Calls the static bind method of the binding class via reflection
    ViewBindingDelegate(fragment = this) { view : View ->
        @Suppress("UNCHECKED_CAST")
        val bindMethod =
            bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
        bindMethod
    }
