/*
 * A property delegate that builds a fragment's view binding from its view on first read and caches
 * it. The cache is cleared when that view's lifecycle is destroyed, so a recreated view gets a new
 * binding. Watching the fragment's own lifecycle keeps the subscription to
 * viewLifecycleOwnerLiveData open from onCreate to onDestroy.
 */
package at.beltavio.shared.presentation.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Creates the view binding of a fragment on first access and drops it
 * when the fragment's view lifecycle is destroyed.
 */
class ViewBindingDelegate<T: ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Each new view lifecycle owner gets its own destroy observer, and null values are
            // skipped.
            val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> {
                it?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever ignores lifecycle state, so this observer is removed by hand in
                // onDestroy below.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = binding
        if (binding != null) return binding

        // viewLifecycleOwner throws when the fragment has no view, so a read outside the view's
        // lifetime fails before the factory runs.
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Cannot access ViewBinding before ViewLifecycleOwner is at least ${Lifecycle.State.INITIALIZED}"
        }

        this.binding = viewBindingFactory(thisRef.requireView())
        return this.binding ?: throw IllegalStateException("Binding was null!")
    }
}
