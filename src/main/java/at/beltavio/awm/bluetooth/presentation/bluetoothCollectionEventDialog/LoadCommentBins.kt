package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog

import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.presentationcore.models.CommentBin

/**
 * Loads all comment bins of the currently selected collection event of the [BluetoothCollectionEventDialogViewModel]
 */
internal suspend fun BluetoothCollectionEventDialogViewModel.loadCommentBins(commentBins: MutableLiveData<List<CommentBin>>) {
    // Without a selected collection event nothing is loaded and the current comment bins are left
    // as they were.
    val selectedItem = selectedItem.value ?: return
    val bins = getCommentBins(
        binFractionId = selectedItem.middlewareFractionId,
        collectionPointId = selectedItem.middlewareCollectionPointId
    )
    // postValue is used so the result can be delivered from a background coroutine.
    commentBins.postValue(bins)
}
