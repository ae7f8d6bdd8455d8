/*
 * Declares the dialog's bindable state (title, permission-denied flag and front-camera
 * availability) and a camera toggle that takes an optional clicked view, so layouts can call it.
 */
package at.beltavio.awm.presentationcore.qrScannerDialog

import android.view.View
import androidx.lifecycle.MutableLiveData
import at.beltavio.shared.core.viewmodel.BaseViewModel

abstract class QrScannerDialogViewModel : BaseViewModel() {
    abstract val title : MutableLiveData<String>
    abstract fun toggleCamera(view: View? = null)
    abstract val cameraPermissionDenied : MutableLiveData<Boolean>
    abstract val hasFrontCamera : MutableLiveData<Boolean>
}
