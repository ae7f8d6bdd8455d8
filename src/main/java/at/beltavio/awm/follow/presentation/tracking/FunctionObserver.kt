package at.beltavio.awm.follow.presentation.tracking

import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash follow the wrapped function, so two wrappers of one lambda count as the same
 * observer, for example on removal.
 */
class FunctionObserver<T>(
    override val functionDelegate: (T) -> Unit
): androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        return functionDelegate(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }

        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
