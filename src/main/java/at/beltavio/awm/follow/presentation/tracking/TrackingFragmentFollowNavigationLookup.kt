/*
 * A function object that resolves FollowNavigation through the Koin scope of the held component
 * callbacks whenever it is called. It uses the qualifier and parameters fixed at construction and
 * keeps no result between calls.
 */
package at.beltavio.awm.follow.presentation.tracking

import android.content.ComponentCallbacks
import at.beltavio.awm.follow.FollowNavigation
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class TrackingFragmentFollowNavigationLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<FollowNavigation> {
    override operator fun invoke(): FollowNavigation =
        callbacks.getKoinScope().get((FollowNavigation::class), qualifier, parameters)
}
