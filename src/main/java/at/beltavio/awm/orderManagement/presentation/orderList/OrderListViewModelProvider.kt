/*
 * Creates or fetches the order list view model through Koin when invoked. The store comes from the
 * owner producer, the creation extras from the optional extras producer or else the fragment's
 * defaults, and the definition from the fragment's Koin scope.
 */
package at.beltavio.awm.orderManagement.presentation.orderList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [OrderListViewModel] through Koin, falling back to the fragment's
 * default creation extras when no extras producer is given.
 */
class OrderListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The producer is called on each invoke; the model is kept in this store, so its lifetime
        // follows whichever owner the producer returns.
        val viewModelStore = ownerProducer().viewModelStore
        // With no extras producer, the fragment's default creation extras are used, which include
        // its arguments.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            OrderListViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
