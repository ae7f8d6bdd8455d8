/*
 * Adapts a Kotlin function into a LiveData Observer, passing each changed value straight to it.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (t: Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    /**
     * Exposing the wrapped function lets equals and hashCode compare observers by function, so a
     * second wrapper around the same lambda matches the first.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
