package at.beltavio.shared.presentation.dialogs

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Stretches the dialog's window over the whole screen. Call from onStart, once the window exists.
 */
fun DialogFragment.makeFullscreen() {
    // Does nothing while the dialog or its window is still null.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * Stretches the dialog's window over the screen's width and keeps the height of its content.
 */
fun DialogFragment.makeFullWidth() {
    // Same timing as makeFullscreen: without a window, nothing changes.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
