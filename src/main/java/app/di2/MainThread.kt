/*
 * Identifies the main thread by comparing the current thread with the main looper's thread.
 */
package app.di2

import android.os.Handler
import android.os.Looper
import instances.CameraInstance
import util.Preconditions

object MainThread {
    fun getInstance2(): CameraInstance {
        val instance = CameraInstance.getInstance()
        return instance
    }

    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }

    fun checkMainThread() {
        Preconditions.checkState("Not in application's main thread", isMainThread())
    }

    fun runOnMainThread(runnable: Runnable) {
        if (isMainThread()) {
            runnable.run()
        } else {
            // Handler.post returns false when the main looper is exiting, which fails the state
            // check instead of dropping the runnable silently.
            Preconditions.checkState("Unable to post to main thread", Handler(Looper.getMainLooper()).post(runnable))
        }
    }
}
