/*
 * Single-method callback contract that hands an item of type T to a press handler.
 */
package at.beltavio.shared.presentation.databinding.interfaces

interface ItemPressedListener<T> {
    fun itemPressed(item: T)
}
