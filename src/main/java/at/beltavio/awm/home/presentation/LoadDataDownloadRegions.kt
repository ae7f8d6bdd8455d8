package at.beltavio.awm.home.presentation

private suspend fun HomeViewModel.loadDataDownloadRegions() {
    // The download use case takes no input, so Unit is passed.
    downloadInstallableRegions(Unit)
}
