package at.beltavio.awm.follow.presentation.navigation

import android.content.ComponentCallbacks
import at.beltavio.awm.follow.FollowNavigation
import injection.getScope
import qualifier.Qualifier

class FollowNavigationFragmentInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> FollowNavigation {
    override fun invoke(): FollowNavigation {
        // Looks up FollowNavigation in the callbacks' scope on each call; qualifier and parameters
        // pass through as given.
        return callbacks.getScope().get(FollowNavigation::class, qualifier, parameters)
    }
}
