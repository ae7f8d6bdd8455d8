package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

/**
 * Sets the bin and collection point texts of the [BluetoothCollectionEventDialogViewModel]
 */
internal fun BluetoothCollectionEventDialogViewModel.applyCollectionEventTexts(
    binText: String,
    collectionPointText: String
) {
    // Both texts are set together on the calling thread, since value is assigned directly.
    this.binText.value = binText
    this.collectionPointText.value = collectionPointText
}
