/*
 * Carries one required Boolean navigation argument, "sync", and converts it to and from a Bundle
 * or a SavedStateHandle under that same key. The two from* factories are the inverse of toBundle
 * and toSavedStateHandle, and they throw IllegalArgumentException when the key is absent.
 */
package at.beltavio.awm.home.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val sync: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("sync", this.sync)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["sync"] = this.sync
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __sync : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would look the same as a real false.
            if (bundle.containsKey("sync")) {
                __sync = bundle.getBoolean("sync")
            } else {
                throw IllegalArgumentException("Required argument \"sync\" is missing and does not have an android:defaultValue")
            }
            return HomeFragmentArgs(__sync)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            val __sync : Boolean?
            if (savedStateHandle.contains("sync")) {
                __sync = savedStateHandle["sync"]
                // The key can be present while holding null, and a Boolean argument cannot take
                // null.
                if (__sync == null) {
                    throw IllegalArgumentException("Argument \"sync\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sync\" is missing and does not have an android:defaultValue")
            }
            return HomeFragmentArgs(__sync)
        }
    }
}
