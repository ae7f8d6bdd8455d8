package at.beltavio.awm.core

/**
 * Runs a suspend callback repeatedly at a given interval until stop() is called. destroy() is a
 * separate call from stop().
 */
interface GenericLooper {
    /**
     * Start the looping. You can provide an action, to be executed within the loop through the provided
     * callback. _The callback is a suspend callback._
     *
     * Example:
     *
     * ```
     * // MyClass.kt
     * fun startLooper() {
     *     genericLooper.start(5000, ::callback)
     * }
     * suspend fun callback() {
     *   // do something
     * }
     * ```
     *
     * @param interval The interval between each loop step
     * @param cb This will be the looped callback. It has to be a suspend method
     */
    fun start(interval: Long, cb: suspend () -> Unit)

    /**
     * Stops the loop
     */
    fun stop()

    fun destroy()
}
