package at.beltavio.awm.navigationcore.data

import androidx.lifecycle.MutableLiveData
import at.beltavio.awm.localdatasource.models.Vehicle as TruckVehicle
import at.beltavio.awm.navigationcore.domain.CalculateRoutesUseCase.Params as NavigationParamsEntity
import at.beltavio.shared.geo.here.HereMapObject as MapObject
import com.here.sdk.routing.Route as NavigationRouteEntity
import com.here.sdk.routing.TruckOptions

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
