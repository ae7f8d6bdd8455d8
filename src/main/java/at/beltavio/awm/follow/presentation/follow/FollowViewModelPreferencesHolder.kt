package at.beltavio.awm.follow.presentation.follow

/**
 * Plain values read at access time, unlike the live holder, so callers do not get notified of
 * changes.
 */
internal interface FollowViewModelPreferencesHolder {
    val captureLoaders: Boolean
    val captureCleanliness: Boolean
    val useEmployeeHistory: Boolean
    val showBinNamesInAddressLists: Boolean
    val showCollectionEventDialogOnConfirm: Boolean
    val useRouteStatus: Boolean
    val announcementDistanceForComments: Int
    val collectionPointOpenColor: Int
    val collectionPointOpenSize: Int
    val guideLineWidth: Int
    val rangeRadius: Int
    val commitRadius: Int
    val collectionPointRangeRadiusFollow: Int
    val maximumCollectionPointRadius: Int
    val destinationReachedThreshold: Int

    /**
     * Two separate commit mode flags; nothing here stops both being true or both false.
     */
    val isCommitModeBinEmptying: Boolean
    val isCommitModeManual: Boolean
}
