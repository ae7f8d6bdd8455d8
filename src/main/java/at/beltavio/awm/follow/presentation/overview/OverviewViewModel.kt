/*
 * Tracks whether the overview map is centered and works out whether the position button should
 * show. The animation start and cancel callbacks clear the saved zoom level. Only the first
 * animation end after that is stored and pushed to zoomLevel. The button shows while a fixed
 * position is set, or while the current zoom differs from the saved level. Clicking the button
 * restores the saved zoom.
 */
package at.beltavio.awm.follow.presentation.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.presentationcore.base.BaseMapViewModel
import at.beltavio.shared.core.livedata.addSources
import com.here.sdk.core.GeoBox

class OverviewViewModel : BaseMapViewModel() {

    val mapObjectsCache = OverviewMapObjectsCache()
    val isMapCentered = MutableLiveData(true)
    private val overviewInitialZoomLevel = MutableLiveData<Double?>(null)

    val showPositionButton: MediatorLiveData<Boolean> = MediatorLiveData(false)

    private fun setIsMapCentered(value: Boolean) {
        // The check reads the current value, not a value still pending from an earlier postValue.
        if (value == isMapCentered.value) {
            return; //already set. nothing to do
        }
        isMapCentered.postValue(value)
    }

    fun onMapPan() {
        setIsMapCentered(false)
    }

    fun onMapZoom() {
        setIsMapCentered(false)
    }

    fun onOverviewAnimationCanceled() {
        overviewInitialZoomLevel.value = null
    }

    fun onOverviewAnimationEnded(newZoomLevel: Double) {
        if (overviewInitialZoomLevel.value == null) {
            zoomLevel.postValue(newZoomLevel)
            overviewInitialZoomLevel.value = newZoomLevel
        }
    }

    fun onOverviewAnimationStarted() {
        overviewInitialZoomLevel.value = null
    }

    override fun onPositionButtonClicked() {
        super.onPositionButtonClicked()
        overviewInitialZoomLevel.value?.let {
            zoomLevel.postValue(it)
        }
    }

    var overviewBoundingBox: GeoBox? = null

    init {
        showPositionButton.addSources(
            *arrayOf<LiveData<*>>(fixedPositionAndOrientation, zoomLevel, overviewInitialZoomLevel)
        ) {
            val currentZoomLevel = zoomLevel.value!!;
            val savedOverviewZoomLevel = overviewInitialZoomLevel.value
            // For example, a saved 12.0 and a current 14.5 count as zoomed, while no saved level
            // never counts.
            val hasZoomedOrPanned = savedOverviewZoomLevel != null && currentZoomLevel != savedOverviewZoomLevel
            showPositionButton.value = fixedPositionAndOrientation.value != null || hasZoomedOrPanned
        }
    }

}
