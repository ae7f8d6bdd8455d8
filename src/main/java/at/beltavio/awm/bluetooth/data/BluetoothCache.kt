/*
 * Declares the shared holder for Bluetooth results: lists of weighing and collection events
 * received from a device, plus flags for whether each event dialog is shown, all exposed as
 * observable LiveData.
 */
package at.beltavio.awm.bluetooth.data

import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.WeighingEvent

/**
 * Only the four list holders have clear
 * methods; the dialog-visibility holders do not.
 */
interface BluetoothCache {
    /**
     * The holders are mutable, so any caller can set new values, and every observer of that holder
     * is notified.
     */
    val weighingEventsRecievedList: MutableLiveData<List<WeighingEvent>>
    val collectionEventsRecievedList: MutableLiveData<List<CollectionEvent>>
    val collectionEventsPrevRecievedList: MutableLiveData<List<CollectionEvent>>
    val collectionEventsProcessList: MutableLiveData<List<CollectionEvent>>
    val weighingEventDialogVisible: MutableLiveData<Boolean>
    val collectionEventDialogVisible: MutableLiveData<Boolean>

    fun clearWeighingEventsRecievedList()
    fun clearCollectionEventsRecievedList()
    fun clearCollectionEventsPrevRecievedList()
    fun clearCollectionEventsProcessList()
}
