package at.beltavio.awm.presentationcore.extensions

import androidx.recyclerview.widget.RecyclerView

// Registers the observer, ignoring any error (e.g. if it is already registered).
fun RecyclerView.Adapter<*>.safeRegisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
    // runCatching catches every Throwable, so any failure here is silently dropped and the caller
    // cannot tell whether the observer was added.
    runCatching {
        registerAdapterDataObserver(observer)
    }
}

// Unregisters the observer if the adapter has any, ignoring any error (e.g. if it was not registered).
fun RecyclerView.Adapter<*>.safeUnregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
    runCatching {
        // With no observers at all, the unregister call is skipped entirely.
        if (hasObservers()) {
            unregisterAdapterDataObserver(observer)
        }
    }
}
