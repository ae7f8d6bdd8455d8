/*
 * Single-method callback contract that hands an item of type T to a selection handler.
 */
package at.beltavio.shared.presentation.databinding.interfaces

interface ItemSelectedListener<T> {
    fun itemSelected(item: T)
}
