/*
 * Holds the dialog's `title` and table rows as LiveData, both starting non-null (empty string,
 * empty list) until the fragment fills them. `close` emits `Close` on the inherited
 * `navigationEvents`, and the fragment reacts to it by confirming and dismissing.
 */
package at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog

import android.view.View

import androidx.lifecycle.MutableLiveData

import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

class CollectionPointBinChangeDialogViewModel(
    val localDataSource: LocalDataSource,
) : BaseViewModel() {

    val title = MutableLiveData<String>().apply { value = "" }
    val items = MutableLiveData<List<CollectionPointBinChangeRecyclerItem>>().apply { value = listOf() }

    object Close : NavigationEvent

    fun close(view: View? = null) {
        navigationEvents.value = Close
    }
}
