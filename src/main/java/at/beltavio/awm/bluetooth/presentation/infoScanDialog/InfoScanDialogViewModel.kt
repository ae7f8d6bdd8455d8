/*
 * Declares the state an info-scan dialog binds to. It holds a description plus text, color,
 * visibility and italic flags for a selected collection event's weight, chip number, bin name and
 * collection point address. It also offers init and close actions for concrete view models to
 * implement.
 */
package at.beltavio.awm.bluetooth.presentation.infoScanDialog

import android.view.View

import androidx.lifecycle.LiveData
import at.beltavio.awm.localdatasource.models.CollectionEvent

import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class InfoScanDialogViewModel : BaseViewModel() {
    /**
     * Navigation event the fragment handles by dismissing itself.
     */
    object Close : NavigationEvent

    abstract val description: LiveData<String>
    abstract fun init()
    abstract val selectedItem: LiveData<CollectionEvent>
    abstract val selectedCollectionEventWeightText: LiveData<String>
    abstract val selectedCollectionEventWeightVisible: LiveData<Boolean>
    abstract val selectedChipnumberText: LiveData<String>
    abstract val selectedChipnumberColor: LiveData<Int>
    abstract val selectedBinNameText: LiveData<String>
    abstract val selectedBinNameTextItalic: LiveData<Boolean>
    abstract val selectedCollectionPointAddressText: LiveData<String>
    abstract val selectedCollectionPointAddressItalic: LiveData<Boolean>

    /**
     * The optional view parameter lets close be called with or without the clicked view.
     */
    abstract fun close(view: View? = null)
}
