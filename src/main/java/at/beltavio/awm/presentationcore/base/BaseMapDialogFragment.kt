/*
 * Dialog base for map screens that supplies the HasMap members. The location manager and tour
 * cache come from Koin. Bearing and location are read lazily from the tour cache. The view
 * lifecycle serves as the map's owner. Map-holder state goes to a new HasMapValuesHolderDefault
 * for each instance.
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
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import org.koin.android.ext.android.inject

abstract class BaseMapDialogFragment<VM : BaseMapViewModel> : BaseDialogFragment(),
    HasMap<VM>, HasMapValuesHolder by HasMapValuesHolderDefault() {

    override var isMapInitialized = false
    override val locationManager by inject<LocationManager>()
    override val tourCache by inject<TourCache>()

    override val bearingProvider by lazy { tourCache.waypointsHeading }
    override val locationProvider by lazy { tourCache.currentLocation }
    /**
     * viewLifecycleOwner throws when no view exists, so only read this between onCreateView and
     * onDestroyView.
     */
    override val mapLifecycleOwner: LifecycleOwner
        get() = this.viewLifecycleOwner

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after super.onViewCreated, once the view lifecycle owner is available.
        this.onMapLifecycleOwnerCreated()
    }
}
