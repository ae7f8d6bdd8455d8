/*
 * Keeps the first object that Provider's create yields and returns that same object from later get
 * calls.
 */
package app.di2

import androidx.camera.camera2.internal.g0_2
import definitions.Definition

class SingleInstanceProvider(initializer: Definition) : Provider(initializer) {
    var instance: Any? = null
    override fun create(context: g0_2): Any? {
        // The elvis covers only the cached branch; a null from super.create passes through, and
        // get then throws.
        return if (instance == null) super.create(context) else instance
            ?: throw IllegalStateException("Single instance created couldn't return value")
    }

    override fun get(context: g0_2): Any {
        synchronized(this) {
            instance = create(context)
        }
        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
