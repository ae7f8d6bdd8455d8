package at.beltavio.shared.core.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A [MutableLiveData] that ignores setValue and postValue, so it keeps its initial value.
 */
class DebugOnlyLiveData<T : Any>(initialValue: T?) : MutableLiveData<T>(initialValue) {
    /**
     * Both setters are no-ops, so observers only ever see the initial value.
     */
    override fun setValue(value: T?) {}
    override fun postValue(value: T?) {}
}
