/*
 * Wraps a lambda as a LiveData Observer that passes each emitted value to it. Equality and hash
 * code come from the wrapped function, so two wrappers of the same lambda count as the same
 * observer.
 */
package at.beltavio.awm.home.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeViewModelObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(v: Any?) {
        function.invoke(v)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
