/*
 * Provides the OrderManagementNavigation when called: invoke fetches it from the Koin scope
 * attached to the stored callbacks, so the lookup waits until first use instead of running at
 * construction.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import android.content.ComponentCallbacks
import at.beltavio.awm.orderManagement.OrderManagementNavigation
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OrderManagementNavigation] from the Koin scope of the given callbacks.
 */
class OrderManagementNavigationProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> OrderManagementNavigation {
    /**
     * Qualifier and parameters pass straight through and may be null; the opt-in covers the
     * internal getKoinScope call.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): OrderManagementNavigation =
        callbacks.getKoinScope().get(OrderManagementNavigation::class, qualifier, parameters)
}
