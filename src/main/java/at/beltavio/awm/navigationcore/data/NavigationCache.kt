package at.beltavio.awm.navigationcore.data

import androidx.lifecycle.MutableLiveData

/**
 * Holds some data that is needed for the navigation to work properly
 */
class NavigationCache {
    // corresponds to the vehicle that is currently in use for the route calculation/guidance
    val currentVehicleForNavigation: MutableLiveData<TruckVehicle> = MutableLiveData()

    /**
     * Starts as null until a route is set; observers must handle that.
     */
    val currentNavigationRoute: MutableLiveData<NavigationRouteEntity> = MutableLiveData(null)

    val currentNavigationParams: MutableLiveData<NavigationParamsEntity> = MutableLiveData(null)

    val currentTruckOptions: MutableLiveData<TruckOptions?> = MutableLiveData(null)

    /**
     * Starts as an empty list, never null, so observers can iterate directly.
     */
    val additionalMapObjects: MutableLiveData<List<MapObject>> = MutableLiveData(emptyList())
}
