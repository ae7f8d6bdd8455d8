/*
 * Returns the stored application for any two arguments, ignoring both.
 */
package app.di

import at.beltavio.awm.BaseApplication

class ApplicationProvider(
    val application: BaseApplication?,
    val kind: Int,
) : Function2<Any, Any, Any?> {
    override fun invoke(p0: Any,
        p1: Any,
    ) = application
}
