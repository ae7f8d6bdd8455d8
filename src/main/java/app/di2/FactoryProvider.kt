/*
 * get hands every call straight to create and keeps nothing between calls.
 */
package app.di2

import androidx.camera.camera2.internal.g0_2
import definitions.Definition

class FactoryProvider(initializer: Definition) : Provider(initializer) {
    override fun get(context: g0_2): Any {
        return create(context)
    }

}
