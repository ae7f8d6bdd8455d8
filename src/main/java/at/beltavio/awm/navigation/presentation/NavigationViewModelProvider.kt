/*
 * Resolves the NavigationViewModel through Koin into a ViewModelStore on each call.
 */
package at.beltavio.awm.navigation.presentation

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The store can belong to another owner, while the extras and the scope still come from the
 * fragment.
 */
class NavigationViewModelProvider(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> NavigationViewModel {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): NavigationViewModel {
        // ownerProducer decides which store holds the view model, so a ViewModelOwnerProvider over
        // this fragment keeps it in the fragment's own store.
        val store = ownerProducer().viewModelStore
        // The extras from extrasProducer are used when it is given; otherwise the fragment's
        // default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        // Dependencies of the view model are resolved from the fragment's Koin scope.
        val scope = owner.getKoinScope()
        // When the store already holds a NavigationViewModel for this key, that instance is
        // returned instead of a new one.
        return resolveViewModel(
            NavigationViewModel::class,
            store,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
