package at.beltavio.shared.core.test

object TestUtils {

    /**
     * True when the app runs under Espresso instrumentation tests (the Espresso classes are present).
     */
    @get:JvmName("runningInstrumentationTests")
    val isRunningInstrumentationTests: Boolean by lazy {
        // Looked up only once, because of lazy.
        try {
            Class.forName("androidx.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * The property's getter is renamed on the JVM so it does not clash with this function.
     */
    fun isRunningInstrumentationTests(): Boolean = isRunningInstrumentationTests
}
