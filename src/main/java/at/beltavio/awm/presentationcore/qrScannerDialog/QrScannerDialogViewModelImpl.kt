/*
 * Holds the dialog state in plain LiveData fields and turns a toggle request into a ToggleCamera
 * navigation event, which the fragment answers by switching lenses.
 */
package at.beltavio.awm.presentationcore.qrScannerDialog

import android.view.View
import androidx.lifecycle.MutableLiveData

class QrScannerDialogViewModelImpl : QrScannerDialogViewModel() {
    override val title = MutableLiveData<String>()
    override val cameraPermissionDenied = MutableLiveData<Boolean>()
    override val hasFrontCamera = MutableLiveData<Boolean>()

    override fun toggleCamera(view: View?) {
        if(hasFrontCamera.value != true){
            return
        }
        navigationEvents.value = ToggleCamera
    }
}
