/*
 * Triggers downloadInstallableRegions, passing Unit because it needs no input.
 */
package at.beltavio.awm.home.presentation

internal suspend fun HomeViewModel.loadDataDownloadRegions() {
    downloadInstallableRegions(Unit)
}
