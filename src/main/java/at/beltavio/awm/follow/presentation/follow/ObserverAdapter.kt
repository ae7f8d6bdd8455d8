package at.beltavio.awm.follow.presentation.follow

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a lifecycle [Observer]; two adapters are equal when they wrap the same function.
 */
internal class ObserverAdapter<T>(private val function: Function1<T?, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        this.function.invoke(value);
    }

    override fun getFunctionDelegate(): kotlin.Function<*> {
        return function;
    }

    /**
     * Any observer that is also a FunctionAdapter with an equal delegate counts as equal, so
     * removing an observer by a fresh adapter around the same function works.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
