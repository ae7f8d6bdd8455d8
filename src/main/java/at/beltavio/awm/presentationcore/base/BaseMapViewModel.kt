package at.beltavio.awm.presentationcore.base

import androidx.lifecycle.MutableLiveData

import at.beltavio.shared.core.livedata.NonNullLiveData
import at.beltavio.shared.geo.models.Coordinate
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class BaseMapViewModel : BaseViewModel() {

    /**
     * The device's current orientation.
     */
    var orientation: Double = 0.0
        set(value) {
            field = value
        }

    /**
     * Starts at zoom 17 and never holds null.
     */
    val zoomLevel = NonNullLiveData(17.0)

    data object CenterMapIfNeeded : NavigationEvent


    /**
     * Holds a pair of a location and bearing or null when the map shouldn't be tracked on that position
     */
    val fixedPositionAndOrientation: MutableLiveData<Pair<Coordinate, Double?>?> =
        MutableLiveData(null)

    /**
     * Clearing the fixed position first means the map goes back to tracking the device before the
     * centering event is handled.
     */
    open fun onPositionButtonClicked() {
        // postValue is used, so observers get the null on the main thread, possibly after this
        // call returns.
        fixedPositionAndOrientation.postValue(null)
        emitNavigationEvent(CenterMapIfNeeded)
    }

}
