/*
 * Gives map screens a fragment base that takes its map values from a default holder by delegation,
 * injects the location manager and tour cache, and reads location and bearing from the tour cache.
 * Once the view exists, it tells the map that its lifecycle owner is ready.
 */
package at.beltavio.awm.presentationcore.base

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LifecycleOwner

import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.presentationcore.maps.HasMap
import at.beltavio.awm.presentationcore.maps.HasMapValuesHolder
import at.beltavio.awm.presentationcore.maps.HasMapValuesHolderDefault
import at.beltavio.shared.geo.gps.LocationManager

import org.koin.android.ext.android.inject

abstract class BaseMapFragment<VM : BaseMapViewModel> :
    BaseFragment(), HasMap<VM>, HasMapValuesHolder by HasMapValuesHolderDefault() {

    override var isMapInitialized: Boolean = false

    /**
     * The view's lifecycle is used, so map observers stop when the view is destroyed even if the
     * fragment itself survives.
     */
    override val mapLifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override val locationManager: LocationManager by inject()
    override val tourCache: TourCache by inject()

    override val locationProvider by lazy {
        tourCache.currentLocation
    }

    override val bearingProvider by lazy {
        tourCache.waypointsHeading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here because viewLifecycleOwner can only be read once the view has been created.
        onMapLifecycleOwnerCreated()
    }
}
