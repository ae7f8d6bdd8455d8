/*
 * Holds the dialog's texts and two toggle flags as LiveData for data binding, and turns clicks
 * into navigation events. initialize should run before onConfirm, because confirming is skipped
 * while raw or formatted is null. Both flags start false and flip on each toggle.
 */
package at.beltavio.awm.inventory.presentation.binChipnumberDialog

import android.view.View
import androidx.lifecycle.MutableLiveData
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

class InventoryBinChipnumberDialogViewModel : BaseViewModel() {
    val title = MutableLiveData<String?>()
    val raw = MutableLiveData<String?>()
    val formatted = MutableLiveData<String?>()

    val useChipnumber = MutableLiveData(false)
    val useBinnumber = MutableLiveData(false)

    fun initialize(title: String?, raw: String?, formatted: String?) {
        this.title.value = title
        this.raw.value = raw
        this.formatted.value = formatted
    }

    fun toggleUseChipnumber(view: View? = null) {
        // A null value counts as false, so toggling from null yields true.
        useChipnumber.value = !(useChipnumber.value ?: false)
    }

    fun toggleUseBinnumber(view: View? = null) {
        useBinnumber.value = !(useBinnumber.value ?: false)
    }

    fun onClose(view: View? = null) {
        navigationEvents.value = Close
    }

    fun onConfirm(view: View? = null) {
        // Returns without emitting when either text is null, for example before initialize has
        // run. Empty strings still pass.
        val raw = raw.value ?: return
        val formatted = formatted.value ?: return
        val useChipnumber = useChipnumber.value ?: false
        val useBinnumber = useBinnumber.value ?: false

        navigationEvents.value = Confirm(raw, formatted, useChipnumber, useBinnumber)
    }

    object Close : NavigationEvent
    /**
     * Carries the values the fragment forwards to onSubmit. A null flag has already been replaced
     * by false.
     */
    data class Confirm(
        val raw: String,
        val formatted: String,
        val useChipnumber: Boolean,
        val useBinnumber: Boolean
    ) : NavigationEvent
}
