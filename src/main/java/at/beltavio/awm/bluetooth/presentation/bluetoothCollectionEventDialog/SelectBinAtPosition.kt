/*
 * Maps a list position to a comment bin of the selected event and passes it to onBinSelected.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

/**
 * Called when a bin gets selected on the [BluetoothCollectionEventDialogViewModel]
 *
 */
internal suspend fun BluetoothCollectionEventDialogViewModel.selectBinAtPosition(pos: Int?) {
    if (pos == null || pos == 0) {
        onBinSelected(null)
        return
    }

    val bins = getCommentBins(
        binFractionId = selectedItem.value?.middlewareFractionId,
        collectionPointId = selectedItem.value?.middlewareCollectionPointId
    )
    // Position 1 maps to index 0; an out-of-range position returns early and leaves the selection
    // unchanged.
    val bin = bins.getOrNull(pos - 1) ?: return
    onBinSelected(bin)
}
