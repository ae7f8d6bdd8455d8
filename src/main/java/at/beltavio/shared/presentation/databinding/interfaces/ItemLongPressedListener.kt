/*
 * Single-method callback contract that hands an item of type T to a long-press handler.
 */
package at.beltavio.shared.presentation.databinding.interfaces

interface ItemLongPressedListener<T> {
    fun itemLongPressed(item: T)
}
