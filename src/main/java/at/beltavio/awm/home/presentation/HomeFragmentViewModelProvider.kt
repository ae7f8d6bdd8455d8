package at.beltavio.awm.home.presentation

import K2.F2_2
import K2.j
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: L5.a_2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> J0.c_2)?,
    private val parameters: Function0<*>?
): Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The store owner is produced on each call, so the store reflects the owner at access
        // time.
        val stateStore: ViewModelStore = ownerProducer.invoke().viewModelStore
        // Explicit extras take precedence; otherwise the fragment's default creation extras are
        // used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = j.a(fragment)

        // HomeViewModel is created or reused from the given store, so repeated calls with one
        // owner return the same instance.
        return F2_2.a(
            HomeViewModel::class,
            stateStore,
            extras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
