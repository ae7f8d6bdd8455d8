package at.beltavio.awm.follow.presentation.follow

import at.beltavio.awm.core.SharedPreferenceBooleanLiveData
import at.beltavio.awm.core.SharedPreferenceIntLiveData

/**
 * Each value is a live view of one shared preference, so observers are notified when that
 * preference changes.
 */
internal interface FollowViewModelLivePreferencesHolder {
    val useEmployeeHistoryLiveData: SharedPreferenceBooleanLiveData
    val tourInterruptedPreferenceLiveData: SharedPreferenceBooleanLiveData
    val showComplaintsButtonPreferenceLiveData: SharedPreferenceBooleanLiveData
    val showLockedBinsButtonPreferenceLiveData: SharedPreferenceBooleanLiveData
    val showCollectionPointCityLiveData: SharedPreferenceBooleanLiveData
    val showCollectionPointZipcodeLiveData: SharedPreferenceBooleanLiveData
    val collectionPointOpenColorLiveData: SharedPreferenceIntLiveData
    val collectionPointOpenSizeLiveData: SharedPreferenceIntLiveData
    val guideLineWidthLiveData: SharedPreferenceIntLiveData
    val overviewCollectionPointSizeLiveData: SharedPreferenceIntLiveData
    val guideLengthLogicSeqInPastLiveData: SharedPreferenceIntLiveData
}
