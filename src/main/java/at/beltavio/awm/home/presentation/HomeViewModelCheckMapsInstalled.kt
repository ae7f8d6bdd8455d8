/*
 * Asks hasMapsInstalledUseCase whether maps are installed: false posts ShowInstallMapsDialog, true
 * goes on to checkQuickSupport, and a failed result does nothing.
 */
package at.beltavio.awm.home.presentation

internal suspend fun HomeViewModel.checkMapsInstalled() {
    val captureLastUsedFraction = hasMapsInstalledUseCase(Unit).getOrNull()
    if (captureLastUsedFraction != null) {
        if (captureLastUsedFraction == false) {
            navigationEvents.postValue(HomeViewModel.ShowInstallMapsDialog)
        } else {
            checkQuickSupport()
        }
    }
}
