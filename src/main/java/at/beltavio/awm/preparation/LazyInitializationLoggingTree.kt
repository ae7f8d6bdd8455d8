package at.beltavio.awm.preparation

import timber.log.Timber
import timber.log.Timber.Tree

/**
 * Custom [Tree] for managing [Timber] logs during the early lifecycle of the application
 * before a logging tree is being planted (uproot state).
 * Collected logs are forwarded to Timber once [logAfterUproot] is called.
 * The uproot moment must be determined by the application.
 *
 * @see [Tree]
 */
internal class LazyInitializationLoggingTree() : Tree() {

    /**
     * Not synchronized, so logging from several threads while collecting can race on this list.
     */
    private val collectedLogs = mutableListOf<LogEntry>()

    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        collectedLogs.add(LogEntry(priority, tag, message, t))
    }

    fun logAfterUproot() {
        for (entry in collectedLogs) {
            Timber.apply {
                // A null tag becomes an empty string because Timber.tag takes a non-null String.
                tag(entry.tag ?: "")
                log(entry.priority, entry.throwable, entry.message)
            }
        }
        // Entries are kept until forwarded, then dropped so a second call does not log them again.
        collectedLogs.clear()
    }

    data class LogEntry(
        val priority: Int,
        val tag: String?,
        val message: String,
        val throwable: Throwable?
    )

}
