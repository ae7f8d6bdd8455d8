/*
 * Attaches a LifecycleLogger to a Fragment's or activity's own lifecycle, named by the runtime
 * class's simple name; the JvmName sets the Java facade class name.
 */
@file:JvmName("LifecycleLoggerKt")

package at.beltavio.shared.presentation.lifecycle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.addLifecycleLogger() {
    val loggingName = this::class.java.simpleName
    lifecycle.addObserver(LifecycleLogger(loggingName))
}

fun AppCompatActivity.addLifecycleLogger() {
    val loggingName = this::class.java.simpleName
    lifecycle.addObserver(LifecycleLogger(loggingName))
}
