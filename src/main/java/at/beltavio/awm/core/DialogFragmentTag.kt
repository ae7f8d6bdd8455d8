/*
 * Each constant's value equals its own name, so a tag seen at runtime maps straight back to its
 * constant. All thirty values are distinct; a new tag needs a new, unused string, because a
 * fragment shown under a tag is looked up again by that string. NearComplaintDialogFragment is not
 * listed here and uses the TAG from its own companion object instead.
 */
package at.beltavio.awm.core

/**
 * Collection of Tags, which are used to show Dialog Fragments
 */
object DialogFragmentTag {
    const val AppInfoDialogFragment = "AppInfoDialogFragment"
    const val SignatureDialogFragment = "SignatureDialogFragment"
    const val PasswordDialogFragment = "PasswordDialogFragment"
    const val QrScannerDialogFragment = "QrScannerDialogFragment"
    /**
     * Unlike most entries, this value has no Fragment suffix, but it still matches the constant
     * name.
     */
    const val DatePickerDialog = "DatePickerDialog"
    const val LocationListDialogFragment = "LocationListDialogFragment"
    const val TourListDialogFragment = "TourListDialogFragment"
    const val OrderOverviewDialogFragment = "OrderOverviewDialogFragment"
    const val InfoScanDialogFragment = "InfoScanDialogFragment"
    const val BinCollectionEventDialogFragment = "BinCollectionEventDialogFragment"
    const val CollectionPointDialogFragment = "CollectionPointDialogFragment"
    const val LockedBinsTourDialogFragment = "LockedBinsTourDialogFragment"
    const val EmployeeDialogFragment = "EmployeeDialogFragment"
    const val BulkyWasteDialogFragment = "BulkyWasteDialogFragment"
    const val UnsentCollectionEventsDialogFragment = "UnsentCollectionEventsDialogFragment"
    const val CollectionPointBinChangeDialogFragment = "CollectionPointBinChangeDialogFragment"
    const val ListDialogFragment = "ListDialogFragment"
    const val OrderListChangeDialogFragment = "OrderListChangeDialogFragment"
    const val GuideModeDialogFragment = "GuideModeDialogFragment"
    const val TextDialogFragment = "TextDialogFragment"
    const val InventoryBinDialogFragment = "InventoryBinDialogFragment"
    const val InventoryBinChipnumberDialogFragment = "InventoryBinChipnumberDialogFragment"
    const val NumberInputDialogFragment = "NumberInputDialogFragment"
    const val ComplaintOrderItemsForTourDialogFragment = "ComplaintOrderItemsForTourDialogFragment"
    const val CommentDialogFragment = "CommentDialogFragment"
    const val NumberDialogFragment = "NumberDialogFragment"
    /**
     * Here the words run Dialog, QrScanner, Fragment rather than ending in DialogFragment, so it
     * must be typed exactly as written.
     */
    const val TextDialogQrScannerFragment = "TextDialogQrScannerFragment"
    const val ProgressDialogFragment = "ProgressDialogFragment"
    const val DoubleDialogFragment = "DoubleDialogFragment"
    const val TrackingDialogFragment = "TrackingDialogFragment"
}
