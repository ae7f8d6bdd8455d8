package at.beltavio.shared.core.test

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts running work that tests can wait for; it never goes below zero, so an extra decrement is
 * harmless.
 */
class SafeCountingIdlingResource(val name: String) {

    private val counter = AtomicInteger(0)

    fun increment() {
        counter.incrementAndGet()
    }

    fun decrement() {
        // updateAndGet retries under contention, so the zero floor holds when threads decrement at
        // once.
        counter.updateAndGet { if (it > 0) it - 1 else 0 }
    }
}
