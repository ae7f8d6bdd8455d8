/*
 * Backs the inventory bin dialog: each editable field is a LiveData, the bin type and fraction
 * lists are loaded from the local data source, and button clicks and QR scans become navigation
 * events. A change to fraction or volume recomputes inputValid, which in turn sets the confirm
 * button tint. The lists stay empty until init is called. Confirm parses the text fields into
 * numbers, while a scanned code is first formatted with the hex setting before a chipnumber dialog
 * event is raised.
 */
package at.beltavio.awm.inventory.presentation.binDialog

import android.app.Application
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.localdatasource.models.BinType
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.getFormattedCollectionEventChipnumber
import at.beltavio.shared.core.context.getCompatColor
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InventoryBinDialogViewModel(
    private val context: Application,
    private val localDataSource: LocalDataSource,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * The preference stores an integer as a string; the resource integer is the default when
     * nothing is stored.
     */
    private val chipnumberFormat = SharedPreferenceIntFromStringData(sharedPreferences, context.getString(R.string.chipnumber_format), context.resources.getInteger(R.integer.chipnumber_format_value))

    val binTypes = MediatorLiveData<List<BinType>>().apply { value = emptyList() }
    val fractions = MediatorLiveData<List<Fraction>>().apply { value = emptyList() }

    val localId = MutableLiveData<Int?>().apply { value = null }
    val name = MutableLiveData<String?>().apply { value = null }
    val chipnumber = MutableLiveData<String?>().apply { value = null }
    /**
     * Computed once when the view model is built, so a later change to the stored format does not
     * alter it.
     */
    val isHex = MutableLiveData<Boolean>().apply { value = chipnumberFormat.value == context.resources.getInteger(R.integer.chipnumber_format_hex_value) }
    val binType = MutableLiveData<Int?>().apply { value = null }
    val fraction = MutableLiveData<Int?>().apply { value = null }
    /**
     * Volume and collections per year are kept as raw text and only parsed to numbers in confirm.
     */
    val volume = MutableLiveData<String?>().apply { value = null }
    val collectionsPerYear = MutableLiveData<String?>().apply { value = null }
    val description = MutableLiveData<String?>().apply { value = null }
    val address = MutableLiveData<String?>().apply { value = null }

    val cpRemoteId = MutableLiveData<Int?>().apply { value = null }
    val cpLocalId = MutableLiveData<Int?>().apply { value = null }
    val binRemoteId = MutableLiveData<Int?>().apply { value = null }
    val binLocalId = MutableLiveData<Int?>().apply { value = null }
    
    // Re-evaluated whenever fraction or volume changes
    val inputValid = MediatorLiveData<Boolean>().apply {
        value = false
        // Each source passes its own new value and reads the other field's current value, so a
        // change to either field recomputes validity.
        addSource(fraction) { value = isValid(it, volume.value) }
        addSource(volume) { value = isValid(fraction.value, it) }
    }
    /**
     * An empty volume string counts as missing; the text must be a whole number.
     */
    private fun isValid(fraction: Int?, volume: String?): Boolean {
        return fraction != null && volume != null && volume.toIntOrNull() != null
    }

    val confirmBackgroundTint = MediatorLiveData<Int>().apply {
        value = context.getCompatColor(R.color.colorButtonDisabled)
        // Starts as the disabled colour to match the initial false of inputValid.
        addSource(inputValid) { value = context.getCompatColor(if (it) R.color.colorPrimary else R.color.colorButtonDisabled) }
    }

    fun init() {
        // Both queries run on the IO dispatcher, so results are delivered with postValue rather
        // than by setting value.
        viewModelScope.launch(Dispatchers.IO) {
            binTypes.postValue(localDataSource.getAllBinTypes())
            fractions.postValue(localDataSource.getAllFractionsWithNoChildren())
        }
    }

    fun confirm(view: View? = null) {
        // Both required fields are checked first, so the non-null assertions below cannot throw
        // for a null fraction or volume. A volume text that is not a whole number, such as "12.5",
        // is rejected by that check as well.
        if (inputValid.value != true) return

        navigationEvents.value = Confirm(
            localId.value,
            name.value,
            chipnumber.value,
            binType.value,
            fraction.value!!,
            volume.value!!.toInt(),
            collectionsPerYear.value?.toIntOrNull() ?:0,
            description.value
        )
    }

    fun close(view: View? = null) {
        navigationEvents.value = Close
    }
    fun showQrScanner(view: View? = null) {
        navigationEvents.value = ShowQrScanner
    }

    fun handleQrScanResult(result: String? = null) {
        if (result == null) return
        // If the formatter returns null, the scan is dropped and no event is emitted.
        val formattedChipnumber = context.getFormattedCollectionEventChipnumber(sharedPreferences, result, isHex.value) ?: return
        // The event carries both the scanned text and its formatted form.
        navigationEvents.value = ShowInventoryBinChipnumberDialog(result, formattedChipnumber)
    }

    data class ShowInventoryBinChipnumberDialog(val raw: String, val formatted: String): NavigationEvent
    /**
     * Holds the same values as the listener's confirmBin except the request code, with
     * collectionsPerYear already resolved to a non-null number.
     */
    data class Confirm(val localId: Int? = null, val name: String? = null, val chipnumber: String? = null, val binType: Int? = null, val fraction: Int, val volume: Int, val collectionsPerYear: Int, val description: String? = null): NavigationEvent
    object ShowQrScanner: NavigationEvent
    object Close: NavigationEvent
}
