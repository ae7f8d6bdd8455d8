/*
 * Supplies a fragment's arguments Bundle on demand as a zero-argument function.
 */
package at.beltavio.awm.follow.presentation.follow

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NavArgsProvider(private val fragment: Fragment) : Lambda<Bundle>(0),
    Function0<Bundle> {
    override fun invoke(): Bundle {
        // Arguments still null when this is invoked throw IllegalStateException naming the
        // fragment.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
