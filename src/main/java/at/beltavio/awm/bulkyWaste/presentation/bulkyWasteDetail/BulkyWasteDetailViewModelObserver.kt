/*
 * Adapts a lambda into a LiveData Observer that forwards each value to it.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class BulkyWasteDetailViewModelObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) = function(value)

    /**
     * Equal to any Observer that is also a FunctionAdapter delegating to the same function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()
}
