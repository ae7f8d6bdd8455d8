/*
 * Holds the state of a text-input dialog that can also show a camera scanner: the input text,
 * whether input is required, titles, and camera visibility and permission flags. MediatorLiveData
 * fields derive which title is hidden, whether the permission hint shows and whether the input is
 * valid, recomputed whenever a source changes. submitClicked emits Confirm only when valid is
 * true.
 */
package at.beltavio.shared.presentation.dialogs.qrscanner

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

class TextDialogQrScannerViewModel: BaseViewModel() {

    val required = MutableLiveData<Boolean>()

    val title = MutableLiveData<String>()
    val titleScan = MutableLiveData<String>()
    val inputTitle = MutableLiveData<String>()

    val input = MutableLiveData<String>()
    val cameraPermissionDenied = MutableLiveData<Boolean>()
    val cameraVisible = MutableLiveData<Boolean>()

    // region Derived LiveData
    val cameraPermissionHintVisible = MediatorLiveData<Boolean>().apply {
        addSource(cameraPermissionDenied) { permissionDenied ->
            value = cameraVisible.value == true && permissionDenied
        }
        addSource(cameraVisible) { visible ->
            value = visible && cameraPermissionDenied.value == true
        }
    }

    /**
     * hideTitle and hideScanTitle start as false and true and both follow cameraVisible. This
     * keeps them opposite, so exactly one title is visible.
     */
    val hideTitle = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(cameraVisible) { visible ->
            value = visible
        }
    }

    val hideScanTitle = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(cameraVisible) { visible ->
            value = !visible
        }
    }

    // Valid when input is not required or a non-empty input is present
    val valid = MediatorLiveData<Boolean>().apply {
        // For example, required true with input "" gives false, and required false gives true
        // whatever the text. The input callback treats an unset required as required.
        addSource(required) { inputRequired ->
            value = if (inputRequired) (input.value?.length ?: 0) > 0 else true
        }
        addSource(input) { text ->
            value = if (required.value != false) text!!.isNotEmpty() else true
        }
    }
    //endregion

    fun closeCameraClicked() {
        cameraVisible.value = false
    }

    fun openCameraClicked() {
        cameraVisible.value = true
    }

    fun submitClicked() {
        // valid stays unset until required or input is first set, so no Confirm is sent before
        // then.
        if(valid.value == true)
            navigationEvents.value = Confirm
    }

    object Confirm : NavigationEvent
}
