package at.beltavio.awm.bluetooth.data

import androidx.lifecycle.MutableLiveData

/**
 * The holders are typed Any, so observers must cast. Only the four list holders have clear
 * methods; the dialog-visibility holders do not.
 */
interface BluetoothCache {
    val weighingEventsRecievedList: MutableLiveData<Any>
    val collectionEventsRecievedList: MutableLiveData<Any>
    val collectionEventsPrevRecievedList: MutableLiveData<Any>
    val collectionEventsProcessList: MutableLiveData<Any>
    val weighingEventDialogVisible: MutableLiveData<Any>
    val collectionEventDialogVisible: MutableLiveData<Any>

    fun clearWeighingEventsRecievedList()
    fun clearCollectionEventsRecievedList()
    fun clearCollectionEventsPrevRecievedList()
    fun clearCollectionEventsProcessList()
}
