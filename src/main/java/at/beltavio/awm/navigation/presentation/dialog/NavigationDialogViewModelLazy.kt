/*
 * Resolves the NavigationDialogViewModel through Koin in the fragment's Koin scope. It is stored
 * in the view model store of an owner supplied by the caller, with the given qualifier and
 * parameters.
 */
package at.beltavio.awm.navigation.presentation.dialog

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel

// Fabrik fuer das NavigationDialogViewModel; ohne eigene Extras werden die Standard-Extras des Fragments genutzt
class NavigationDialogViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The owner producer returns Any?, so this cast throws a ClassCastException if the
        // producer yields null or anything that is not a ViewModelStoreOwner.
        val owner = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // View models live in the store of the produced owner, so the same owner gets the same
        // instance back and different owners get separate ones.
        return resolveViewModel(
            NavigationDialogViewModel::class,
            owner,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
