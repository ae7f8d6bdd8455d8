package at.beltavio.shared.core.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Special type of unidirectional LiveData to sends events from ViewModel to
 * View (Activity/Fragment). The key feature of this type of LiveData is that it makes sure that the event
 * is delivered exactly once.
 *
 * The usual use-case is when need to provide the event that should be handled
 * by View exactly once.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    fun call() {
        // Goes through the overridden setValue, so observers receive a null event.
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }
}
