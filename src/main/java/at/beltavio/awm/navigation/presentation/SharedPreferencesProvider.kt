package at.beltavio.awm.navigation.presentation

import K2.j
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import android.content.SharedPreferences

class SharedPreferencesProvider(
    private val componentCallback: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?
) : () -> SharedPreferences {

    /**
     * Resolved per call, so a qualifier is the only way to pick between several preference
     * definitions.
     */
    override fun invoke(): SharedPreferences =
        j.a(componentCallback).a(SharedPreferences::class, qualifier, parameters)
}
