/*
 * Holds the dialog state as LiveData; progress starts at 0, while indeterminate and title stay
 * unset until the fragment posts them.
 */
package at.beltavio.shared.presentation.dialogs.progressDialog

import androidx.lifecycle.MutableLiveData

import at.beltavio.shared.core.viewmodel.BaseViewModel

class ProgressDialogViewModel : BaseViewModel() {
    val progress: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    val indeterminate: MutableLiveData<Boolean> = MutableLiveData()
    val title = MutableLiveData<String>()
}
