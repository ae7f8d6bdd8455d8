package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import injection.ScopeProvider
import injection.ViewModelResolver

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import extras.CreationExtras
import qualifiers.Qualifier

/**
 * Supplies BulkyWasteViewModel from the store of the owner that ownerProducer returns, scoped to
 * this fragment.
 */
class BulkyWasteViewModelFactory(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    parameters: (() -> Any)?
) : () -> ViewModel {

    private val qualifier: Qualifier? = qualifier
    private val  ownerProducer: () -> ViewModelStoreOwner = ownerProducer
    private val  extrasProducer: (() -> CreationExtras)? = extrasProducer
    private val parameters: (() -> Any)? = parameters

    /**
     * Each call runs the owner and extras producers again. When no extras producer is given, the
     * fragment's default creation extras are used.
     */
    override fun invoke(): ViewModel {
        return ViewModelResolver.resolveViewModel(
            BulkyWasteViewModel::class,
            ownerProducer().getViewModelStore(),
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            ScopeProvider.getScope(fragment),
            parameters
        )
    }
}
