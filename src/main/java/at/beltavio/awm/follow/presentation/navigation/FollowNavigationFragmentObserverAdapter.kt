/*
 * Wraps a function that takes any value as a lifecycle Observer, so every change the observer
 * receives is forwarded to that function.
 */
package at.beltavio.awm.follow.presentation.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Lets a plain function act as a lifecycle Observer
private class FollowNavigationFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash come only from the wrapped function, so a new adapter around the same
     * function counts as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
