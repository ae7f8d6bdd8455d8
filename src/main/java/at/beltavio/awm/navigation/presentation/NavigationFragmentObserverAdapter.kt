/*
 * Wraps a lambda as a LiveData Observer that forwards every new value to it.
 */
package at.beltavio.awm.navigation.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Because FunctionAdapter exposes the wrapped function, two adapters that wrap the same lambda
 * compare equal.
 */
internal class NavigationFragmentObserverAdapter(private val function: (Any?) -> Unit):
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(newValue: Any?) {
        function.invoke(newValue)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFunctionDelegate = functionDelegate

        // Anything that is not both an Observer and a FunctionAdapter is never equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            thisFunctionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    /**
     * The hash comes from the same delegate that equals compares, so equal adapters hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
