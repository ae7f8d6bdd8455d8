/*
 * Replaces the view model's bulkyWasteTours with every tour from local storage.
 */
package at.beltavio.awm.home.presentation

internal suspend fun HomeViewModel.loadDataBulkyWasteTours() {
    bulkyWasteTours = localDataSource.getAllBulkyWasteTours()
}
