/*
 * Backs each cache holder with its own MutableLiveData, created with no initial value, so
 * observers receive nothing until a value is set. The clear methods post an empty list rather than
 * null, which lets observers tell a cleared list apart from one never filled.
 */
package at.beltavio.awm.bluetooth.data

import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.WeighingEvent

class BluetoothCacheImpl : BluetoothCache {
    override val weighingEventsRecievedList: MutableLiveData<List<WeighingEvent>> = MutableLiveData()
    override val collectionEventsRecievedList: MutableLiveData<List<CollectionEvent>> = MutableLiveData()
    override val collectionEventsPrevRecievedList: MutableLiveData<List<CollectionEvent>> = MutableLiveData()
    override val collectionEventsProcessList: MutableLiveData<List<CollectionEvent>> = MutableLiveData()
    override val weighingEventDialogVisible: MutableLiveData<Boolean> = MutableLiveData()
    override val collectionEventDialogVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * postValue hands the value to the main thread, so it may be called from a background thread.
     * The holder keeps the old list until that dispatch runs, and several posts made before then
     * deliver only the last.
     */
    override fun clearCollectionEventsPrevRecievedList() {
        collectionEventsPrevRecievedList.postValue(emptyList<CollectionEvent>())
    }

    override fun clearCollectionEventsProcessList() {
        collectionEventsProcessList.postValue(emptyList<CollectionEvent>())
    }

    override fun clearCollectionEventsRecievedList() {
        collectionEventsRecievedList.postValue(emptyList<CollectionEvent>())
    }

    override fun clearWeighingEventsRecievedList() {
        weighingEventsRecievedList.postValue(emptyList<WeighingEvent>())
    }
}
