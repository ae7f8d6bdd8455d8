package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import K2.j
import android.content.ComponentCallbacks
import android.content.SharedPreferences

/**
 * Provides SharedPreferences resolved through j.a, forwarding qualifier and parameters.
 */
internal class InjectSharedPreferences(
    private val callbacks: ComponentCallbacks,
    private val qualifier: L5.a_2?,
    private val parameters: Function0<*>?
): Function0<SharedPreferences?> {

    override fun invoke(): SharedPreferences? {
        return j.a(callbacks).a<SharedPreferences>(SharedPreferences::class, qualifier, parameters)
    }
}
