/*
 * Wraps LiveData in MediatorLiveData: one helper runs a single callback on changes from several
 * sources, and two debounce helpers hold back a source's changes until it stays quiet for a delay.
 */
package at.beltavio.shared.core.livedata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <T> MediatorLiveData<T>.addSources(
    vararg sources: LiveData<*>,
    block: () -> Unit
) {
    sources.forEach {
        this.addSource(it) { block() }
    }
}

fun <T> LiveData<T>.debounce(
    duration: Long = 1000L,
    coroutineScope: CoroutineScope
): MediatorLiveData<T> {

    val mld = MediatorLiveData<T>()

    var job: Job? = null

    mld.addSource(this) {
        // Cancelling the pending job posts only the last of a burst: with 1000 ms, changes at 0
        // and 500 ms post once, at 1500 ms.
        job?.cancel()
        job = coroutineScope.launch {
            delay(duration)
            mld.postValue(value)
        }
    }

    return mld
}

fun <T: Any?> LiveData<T>.debounceConditionally(
    block: () -> Long,
    coroutineScope: CoroutineScope
): MediatorLiveData<T> {

    val mld = MediatorLiveData<T>()

    var job: Job? = null

    mld.addSource(this) {
        job?.cancel()
        job = coroutineScope.launch {
            // The delay is read anew on each change, so it can vary.
            delay(block())
            mld.postValue(value)
        }
    }

    return mld
}
