/*
 * Parent-fragment callbacks for confirming or dismissing the bin change dialog; both do nothing by
 * default.
 */
package at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog

interface CollectionPointBinChangeDialogListener {
    fun confirmCollectionPointBinChangeDialog(requestCode: Int, runAction: Boolean) {}
    fun onCollectionPointBinChangeDialogDismiss() {}
}
