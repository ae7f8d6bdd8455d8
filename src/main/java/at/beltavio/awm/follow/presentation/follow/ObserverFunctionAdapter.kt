/*
 * Adapts a plain Kotlin function to a lifecycle Observer, forwarding each change and basing
 * identity on the wrapped function.
 */
package at.beltavio.awm.follow.presentation.follow

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Adapters wrapping the same function compare equal, matching hashCode below; objects that are
     * not Observer and FunctionAdapter never match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }
        if (other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
