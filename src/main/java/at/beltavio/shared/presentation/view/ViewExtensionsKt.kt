@file:JvmName("ViewExtensionsKt")

package at.beltavio.shared.presentation.view

import timber.log.Timber
import android.app.Activity
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Use this to hide the keyboard.
 * If no window is given, the window of the view's activity context is used.
 */
fun View.hideKeyboard(window: Window? = (context as? Activity)?.window) {

    // Without a window there is no insets controller, so the call only logs a warning and does
    // nothing.
    if (window == null) {
        Timber.w("Window was null, keyboard can't be hidden")
        return
    }

    // The view is passed so the controller can target the window the view belongs to.
    val windowInsetsControllerCompat = WindowCompat.getInsetsController(window, this)
    windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.ime())
}

/**
 * Shows the soft keyboard for this view; falls back to the activity window the same way as
 * hideKeyboard.
 */
fun View.showKeyboard(window: Window? = (context as? Activity)?.window) {
    if (window == null) {
        Timber.w("Window was null, keyboard can't be hidden")
        return
    }

    val windowInsetsControllerCompat = WindowCompat.getInsetsController(window, this)
    windowInsetsControllerCompat.show(WindowInsetsCompat.Type.ime())
}
