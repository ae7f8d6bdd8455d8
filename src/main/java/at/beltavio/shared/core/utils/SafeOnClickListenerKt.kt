/*
 * Installs a one-second SafeOnClickListener on a View from either a lambda or an OnClickListener.
 * Passing null clears the view's listener instead. Both public overloads end up in the private one
 * with DEFAULT_CLICK_INTERVAL, and JvmName sets the class name Java callers see.
 */
@file:JvmName("SafeOnClickListenerKt")

package at.beltavio.shared.core.utils

import android.view.View

fun View.setSafeOnClickListener(onClick: View.OnClickListener?) {
    onClick?.let { listener ->
        setSafeOnClickListener { view ->
            invokeListener(listener, view)
        }
    } ?: setOnClickListener(null)
}

private fun View.setSafeOnClickListener(interval: Long = DEFAULT_CLICK_INTERVAL, onClick: ((View) -> Unit)?) {
    onClick?.let { function ->
        setOnClickListener(SafeOnClickListener(interval) { view ->
            invokeFunction(function, view)
        })
    } ?: setOnClickListener(null)
}

fun View.setSafeOnClickListener(onClick: ((View) -> Unit)?) {
    setSafeOnClickListener(DEFAULT_CLICK_INTERVAL, onClick)
}

private fun invokeFunction(function: ((View) -> Unit), view: View) {
    function(view)
}

private fun invokeListener(listener: View.OnClickListener, view: View) {
    listener.onClick(view)
}

private const val DEFAULT_CLICK_INTERVAL = 1000L
