/*
 * Replaces the view model's bulkyWasteZones with every zone from local storage.
 */
package at.beltavio.awm.home.presentation

internal suspend fun HomeViewModel.loadDataBulkyWasteZones() {
    bulkyWasteZones = localDataSource.getAllBulkyWasteZones()
}
