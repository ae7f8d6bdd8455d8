/*
 * Wraps a one-argument function as a LiveData Observer and forwards each value to it. Equality and
 * hashing follow the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package at.beltavio.awm.home.presentation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentFunctionObserver(private val function: Function1<Any?, Any?>):
    Observer<Any?>, FunctionAdapter
{
    override fun getFunctionDelegate() = function as Function<*>

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode() =
        functionDelegate.hashCode()
}
