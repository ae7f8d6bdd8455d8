package at.beltavio.awm.navigation.presentation.dialog

import qualifier.DependencyQualifier
import injection.ScopeLookup
import android.content.ComponentCallbacks
import android.content.SharedPreferences

class SharedPreferencesInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * The qualifier picks which SharedPreferences binding is returned when the scope holds more
     * than one of this type.
     */
    override fun invoke(): Any? = ScopeLookup.getScope(callbacks).get(
        SharedPreferences::class,
        qualifier,
        parameters
    )
}
