/*
 * Runs driver notification item initialization as a suspendable step, nothing more.
 */
package at.beltavio.awm.presentation

suspend fun AraLdeViewModel.initializeDriverNotificationsStep() {
    initializeDriverNotificationItems()
}
