package at.beltavio.awm.home.presentation

import K2.j
import android.content.ComponentCallbacks
import android.content.SharedPreferences

class SharedPreferencesInjector(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?,
) : Function0<SharedPreferences> {
    /**
     * Resolves SharedPreferences lazily from the container tied to the given component callbacks,
     * with optional qualifier.
     */
    override fun invoke(): SharedPreferences = j.a(componentCallbacks).a(SharedPreferences::class, qualifier, parameters)
}
