/*
 * Wraps a plain function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so adapters around equal functions count as the same observer.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun equals(other: Any?): Boolean {
        return other is ObserverAdapter<*> && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }

}
