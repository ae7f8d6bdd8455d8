/*
 * Declares a read-write selected flag that implementing items must carry.
 */
package at.beltavio.shared.presentation.recyclerview

interface Selectable {
    var selected: Boolean
}
