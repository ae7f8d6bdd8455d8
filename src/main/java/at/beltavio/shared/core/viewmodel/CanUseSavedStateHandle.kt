/*
 * Lets a view model read its State from a SavedStateHandle and write it back.
 */
package at.beltavio.shared.core.viewmodel

import androidx.lifecycle.SavedStateHandle

interface CanUseSavedStateHandle<State> {
    val savedStateHandle: SavedStateHandle
    fun SavedStateHandle.restoreStateFromSavedStateHandle(): State
    fun SavedStateHandle.persistStateToSavedStateHandle(state: State)
}
