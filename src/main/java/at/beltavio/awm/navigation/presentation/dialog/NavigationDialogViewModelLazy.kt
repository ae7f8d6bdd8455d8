package at.beltavio.awm.navigation.presentation.dialog

import injection.ViewModelResolver
import injection.ScopeLookup
import androidx.lifecycle.viewmodel.CreationExtras
import qualifier.DependencyQualifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel

// Fabrik fuer das NavigationDialogViewModel; ohne eigene Extras werden die Standard-Extras des Fragments genutzt
class NavigationDialogViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: DependencyQualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The producer must return a ViewModelStoreOwner; any other value makes this cast throw.
        val owner = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The ViewModel is resolved against the owner's store, so the same owner gets back the
        // same instance instead of a new one.
        return ViewModelResolver.resolveViewModel(
            NavigationDialogViewModel::class,
            owner,
            extras,
            qualifier,
            ScopeLookup.getScope(fragment),
            parameters
        )
    }
}
