/*
 * Resolves a FollowNavigation on demand: each invoke asks the Koin scope of the given component
 * callbacks for an instance, passing the stored qualifier and parameters through unchanged.
 */
package at.beltavio.awm.follow.presentation.navigation

import android.content.ComponentCallbacks
import at.beltavio.awm.follow.FollowNavigation
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class FollowNavigationFragmentInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FollowNavigation {
    override fun invoke(): FollowNavigation {
        // The scope is looked up on every call rather than cached, so each call uses the scope the
        // callbacks report at that moment.
        return callbacks.getKoinScope().get(FollowNavigation::class, qualifier, parameters)
    }
}
