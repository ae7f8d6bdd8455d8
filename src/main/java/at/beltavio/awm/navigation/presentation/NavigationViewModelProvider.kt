package at.beltavio.awm.navigation.presentation

import K2.F2_2
import K2.j
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class NavigationViewModelProvider(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Any)?
) : () -> NavigationViewModel {

    override fun invoke(): NavigationViewModel {
        val store = ownerProducer().viewModelStore
        // Extras from the producer take precedence; without one the fragment's default creation
        // extras are used.
        val creationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = j.a(owner)
        // The store comes from ownerProducer, which may differ from owner, so the view model lives
        // as long as that store, not necessarily the fragment.
        return F2_2.a(
            NavigationViewModel::class,
            store,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
