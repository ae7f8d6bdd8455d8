/*
 * Wraps a Kotlin lambda as a lifecycle Observer: each onChanged value goes to that lambda, and
 * equality and hashing come from the lambda itself.
 */
package at.beltavio.awm.follow.presentation.tracking

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T) -> Unit
): androidx.lifecycle.Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        return function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter matches when its delegate equals this one,
        // so two wrappers around one lambda compare equal.
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }

        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
