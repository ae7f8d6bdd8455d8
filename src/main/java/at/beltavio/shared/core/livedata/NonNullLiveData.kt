package at.beltavio.shared.core.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Represents a [MutableLiveData] where the value can't be null
 */
open class NonNullLiveData<T : Any> constructor(data: T) : MutableLiveData<T>(data) {
    /**
     * Throws a NullPointerException if null was ever set or posted.
     */
    override fun getValue(): T = super.getValue()!!
}
