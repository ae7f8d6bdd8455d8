/*
 * Builds a BulkyWasteViewModel through Koin each time it is invoked, so it can serve as the
 * producer function for a fragment's lazy ViewModel. The stored qualifier, owner producer, extras
 * producer and parameters are read only inside invoke. The owner and extras are therefore obtained
 * at call time, not at construction.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class BulkyWasteViewModelFactory(
    private val fragment: Fragment,
    qualifier: Qualifier?,
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    parameters: ParametersDefinition?
) : () -> ViewModel {

    /**
     * The constructor parameters are kept as private fields so that invoke can read them later.
     */
    private val qualifier: Qualifier? = qualifier
    private val  ownerProducer: () -> ViewModelStoreOwner = ownerProducer
    private val  extrasProducer: (() -> CreationExtras)? = extrasProducer
    private val parameters: ParametersDefinition? = parameters

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // Passes a null key. When no extras producer was given, it falls back to the fragment's
        // default creation extras. It resolves in the fragment's Koin scope, and the qualifier and
        // parameters pass straight through to the definition.
        return resolveViewModel(
            BulkyWasteViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
