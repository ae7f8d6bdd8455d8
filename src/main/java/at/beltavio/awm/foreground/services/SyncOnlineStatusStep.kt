/*
 * Wraps the service's syncOnlineStatus call as a suspend function object that callers invoke
 * directly.
 */
package at.beltavio.awm.foreground.services

internal class SyncOnlineStatusStep(private val service: BackgroundSyncService) {
    suspend operator fun invoke() {
        service.syncOnlineStatus()
    }
}
