/*
 * Marker for navigation events, with Back as its one built-in case.
 */
package at.beltavio.shared.core.viewmodel

interface NavigationEvent {
    object Back: NavigationEvent
}
