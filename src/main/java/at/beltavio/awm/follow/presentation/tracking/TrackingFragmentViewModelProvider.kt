/*
 * Fetches the TrackingViewModel through Koin when invoked. The view model store comes from the
 * owner producer and the scope from the fragment. The qualifier and parameters pass unchanged to
 * resolveViewModel, which works within that store.
 */
package at.beltavio.awm.follow.presentation.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class TrackingFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : Function0<TrackingViewModel> {
    override operator fun invoke(): TrackingViewModel {
        val store = ownerProducer().viewModelStore
        // With no extras producer given, the fragment's default creation extras are used instead.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(TrackingViewModel::class, store, extras = extras,
            qualifier = qualifier, scope = scope, parameters = parameters)
    }
}
