/*
 * Writes a Timber info line for each create, start, stop and destroy event of whatever lifecycle
 * this observes, under one fixed tag, naming the owner by the string given at construction. Pause
 * events are not overridden, so they are not logged.
 */
package at.beltavio.shared.presentation.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

class LifecycleLogger(private val loggingName: String) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Timber.tag(LOG_TAG).i("onCreate $loggingName")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        Timber.tag(LOG_TAG).i("onStart $loggingName")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Resume goes to a separate screen-view tag, with the bare name as the whole message.
        Timber.tag("ScreenView").i(loggingName)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Timber.tag(LOG_TAG).i("onStop $loggingName")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Timber.tag(LOG_TAG).i("onDestroy $loggingName")
    }

    companion object {
        private const val LOG_TAG = "LifecycleLogger"
    }
}
