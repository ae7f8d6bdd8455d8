/*
 * Adapts a plain function to a LiveData Observer so that it can be registered and later matched by
 * the function it wraps.
 */
package at.beltavio.awm.navigation.presentation.dialog

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wrapper fuer LiveData-Observer, der jede Aenderung an die uebergebene Funktion weiterreicht
internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hash code and equality come from the wrapped function, so two adapters around the same
     * function count as the same observer when they are compared.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun onChanged(value: Any?) {
        function(value)
    }
}
