/*
 * Wraps a plain function as a LiveData Observer that passes each changed value on to that
 * function.
 */
package at.beltavio.awm.inventory.presentation.inventory

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverAdapter(private val function: (Any?) -> Unit)
  : Observer<Any?>, FunctionAdapter {

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Two adapters are equal when they wrap the same function, and hashCode uses the same function,
   * so wrappers around one function count as one observer.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter)
      getFunctionDelegate() == other.getFunctionDelegate()
    else
      false
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
