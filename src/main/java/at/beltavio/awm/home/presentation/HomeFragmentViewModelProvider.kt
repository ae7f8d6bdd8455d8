/*
 * Resolves a HomeViewModel through Koin inside the ViewModelStore of whatever owner ownerProducer
 * returns, so the view model lives as long as that owner's store. Creation extras come from
 * extrasProducer when one is given, and otherwise from the fragment's defaults. The Koin scope
 * always comes from the fragment.
 */
package at.beltavio.awm.home.presentation

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
): Function0<ViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val stateStore: ViewModelStore = ownerProducer.invoke().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()

        // The null argument is the key, which leaves the store key to Koin's default for
        // HomeViewModel.
        return resolveViewModel(
            HomeViewModel::class,
            stateStore,
            null,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
