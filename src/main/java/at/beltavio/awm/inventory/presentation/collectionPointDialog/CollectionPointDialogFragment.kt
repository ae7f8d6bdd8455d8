/*
 * Shows a full-screen dialog with a map for choosing or editing a collection point's position and
 * address, and hands the confirmed point to the parent fragment. Callers build it through
 * newInstance, which writes each optional field into the arguments bundle, with a sentinel in
 * place of null. onCreateView copies every non-sentinel value into the view model. onViewCreated
 * falls back to the latest tour way point when no position was passed. Pan and zoom callbacks keep
 * the view model's address in step with the map, and Confirm, Close and ToggleMapScheme events
 * from the view model end the dialog or switch the map style.
 */
package at.beltavio.awm.inventory.presentation.collectionPointDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import at.beltavio.awm.inventory.R
import at.beltavio.awm.inventory.databinding.DialogFragmentCollectionPointBinding
import at.beltavio.awm.presentationcore.base.BaseMapDialogFragment
import at.beltavio.awm.presentationcore.maps.HasMap
import at.beltavio.shared.core.time.Seconds
import at.beltavio.shared.core.time.toSeconds
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.geo.extensions.center
import at.beltavio.shared.geo.extensions.toCoordinate
import at.beltavio.shared.geo.models.Coordinate
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import timber.log.Timber
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectionPointDialogFragment: BaseMapDialogFragment<CollectionPointDialogViewModel>() {
    /**
     * Argument keys, each paired with the sentinel stored when its value is absent; onCreateView
     * compares against the same sentinels, so keys and sentinels must stay in step with
     * newInstance.
     */
    companion object {
        const val TITLE = "title"
        const val REQUEST_CODE = "requestCode"
        const val NO_REQUEST_CODE = -1
        const val ID = "id"
        const val NO_ID = -1
        const val LOCAL_ID = "localId"
        const val NO_LOCAL_ID = -1
        const val STREET = "street"
        const val HOUSENUMBER = "housenumber"
        const val TOPNUMBER = "topnumber"
        const val ZIP = "zip"
        const val CITY = "city"

        const val POSITION_LAT = "position_lat"
        const val NO_LATITUDE = -1.0

        const val POSITION_LNG = "position_lng"
        const val NO_LONGITUDE = -1.0

        const val LAST_CHANGE = "last_change"
        /**
         * Unlike the other numeric sentinels this one is 0, so a lastChange of 0 seconds is read
         * back as absent.
         */
        const val NO_LAST_CHANGE = 0L
        const val CREATED = "created"
        const val NO_CREATED = -1L
        const val COUNTRY = "country"
        const val NO_COUNTRY = -1
        const val OWNER_NAME = "ownerName"

        /**
         * Replaces each null with its sentinel. For example, latitude 48.2 with longitude null
         * stores 48.2 and -1.0; onCreateView needs both values, so no position reaches the view
         * model and the dialog centers on the latest way point instead.
         */
        fun newInstance(
            title: String,
            requestCode: Int,
            localId: Int? = null,
            id: Int? = null,
            street: String? = null,
            housenumber: String? = null,
            topnumber: String? = null,
            zip: String? = null,
            city: String? = null,
            latitude: Double? = null,
            longitude: Double? = null,
            lastChange: Seconds? = null,
            created: Seconds? = null,
            country: Int? = null,
            ownerName: String? = null
        ): CollectionPointDialogFragment {
            val fragment = CollectionPointDialogFragment()
            val args = Bundle()
            args.putString(TITLE, title)
            args.putInt(REQUEST_CODE, requestCode)
            args.putInt(LOCAL_ID, localId ?: NO_LOCAL_ID)
            args.putInt(ID, id ?: NO_ID)
            args.putString(STREET, street)
            args.putString(HOUSENUMBER, housenumber)
            args.putString(TOPNUMBER, topnumber)
            args.putString(ZIP, zip)
            args.putString(CITY, city)
            args.putDouble(POSITION_LAT, latitude ?: NO_LATITUDE)
            args.putDouble(POSITION_LNG, longitude ?: NO_LONGITUDE)
            args.putLong(LAST_CHANGE, lastChange?.value ?: NO_LAST_CHANGE)
            args.putLong(CREATED, created?.value ?: NO_CREATED)
            args.putInt(COUNTRY, country ?: NO_COUNTRY)
            args.putString(OWNER_NAME, ownerName)
            fragment.arguments = args
            return fragment
        }
    }


    override val viewModel: CollectionPointDialogViewModel by viewModel()

    private lateinit var binding: DialogFragmentCollectionPointBinding
    private var mapScheme: MapScheme = MapScheme.NORMAL_DAY
    override val vehicleMarkerConfig: HasMap.VehicleMarkerConfig? = null
    /**
     * Read from the arguments and passed back unchanged to the listener on confirm, so the parent
     * can tell which request the result answers.
     */
    private var requestCode: Int = NO_REQUEST_CODE

    override val isMapFixed: Boolean
        get() = true

    /**
     * Looked up through requireView, so it throws if accessed before the view exists or after it
     * is destroyed.
     */
    override val map: MapView
        get() = requireView().findViewById(R.id.map_input)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCollectionPointBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        /*
         * Get Bundle
         */
        arguments?.let {
            requestCode = it.getInt(REQUEST_CODE)
            viewModel.title.value = it.getString(TITLE)
            // The stored value is an index into MapScheme.values(); when it is null, NORMAL_DAY
            // stays.
            tourCache.inventoryMapScheme.value?.let { scheme ->
                mapScheme = MapScheme.values()[scheme]
            }

            /*
             * Set existing information from bundle
             */
            it.getInt(ID).let {
                if (it != NO_ID) {
                    viewModel.id.value = it
                }
            }

            it.getInt((LOCAL_ID)).let {
                if (it != NO_LOCAL_ID) {
                    viewModel.localId.value = it
                }
            }

            // Absent strings were stored as null, so getString returns null and let skips them.
            it.getString(STREET)?.let {
                viewModel.street.value = it
            }
            it.getString(HOUSENUMBER)?.let {
                viewModel.housenumber.value = it
            }
            it.getString(TOPNUMBER)?.let {
                viewModel.topnumber.value = it
            }
            it.getString(ZIP)?.let {
                viewModel.zip.value = it
            }
            it.getString(CITY)?.let {
                viewModel.city.value = it
            }
            it.getString(OWNER_NAME)?.let {
                viewModel.ownerName.value = it
            }
            it.getLong(LAST_CHANGE).let {
                if (it != NO_LAST_CHANGE) {
                    viewModel.lastChange.value = it.toSeconds()
                }
            }
            it.getLong(CREATED).let {
                if (it != NO_CREATED) {
                    viewModel.created.value = it.toSeconds()
                }
            }
            it.getInt(COUNTRY).let {
                if (it != NO_COUNTRY) {
                    viewModel.country.value = it
                }
            }

            val latitude = it.getDouble(POSITION_LAT)
            val longitude = it.getDouble(POSITION_LNG)
            // Both parts must be present; the orientation half of the pair is always null here.
            if (latitude != NO_LATITUDE && longitude != NO_LONGITUDE) {
                viewModel.fixedPositionAndOrientation.value = Coordinate(latitude, longitude) to null
            }
        }

        return binding.root
    }

    private fun moveMapToCurrentPosition() {
        // With no way points, or no coordinate on the last one, nothing changes: the map stays put
        // and no address lookup runs.
        tourCache.wayPoints.value?.lastOrNull()?.coordinate?.let {
            viewModel.fixedPositionAndOrientation.value = it to null
            map.camera.lookAt(it.toGeoCoordinate())
            viewModel.refreshCurrentAddress(it)
        }
    }

    override fun onMapInitialized() {
        super.onMapInitialized()
        // Runs after the base initialization, so every opening starts at zoom level 18.
        map.camera.zoomTo(18.0)
    }

    override fun onMapPanEnd(endCoordinate: Coordinate) {
        // Only the address is refreshed here; the fixed position is updated on zoom end, not on
        // pan.
        viewModel.refreshCurrentAddress(endCoordinate)
    }

    override fun onMapZoomEnd(zoomLevel: Double) {
        // postValue queues the position for the main thread, so it lands after this callback,
        // while the address refresh below is called at once with the same center.
        viewModel.fixedPositionAndOrientation.postValue(map.center.toCoordinate() to null)
        viewModel.refreshCurrentAddress((map.center.toCoordinate()))
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart, once the dialog window exists, so the dialog fills the screen
        // instead of keeping its default size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, onCreateView loaded nothing; the dialog closes before any observer or
        // click handler is registered.
        if (arguments == null) {
            Timber.run {
                tag("CollectionPointDialog")
                d("arguments are null, close dialog")
            }
            dismiss()
            return
        }

        // Null only when the arguments carried no complete position, so a passed position is never
        // overwritten by the way point.
        if (viewModel.fixedPositionAndOrientation.value == null) {
            moveMapToCurrentPosition()
        }

        /*
         * navigation events: confirm, close and map scheme toggle
         */
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is CollectionPointDialogViewModel.Confirm -> {
                    Timber.run {
                        tag("CollectionPointDialog")
                        i("confirm")
                    }
                    (parentFragment as? CollectionPointDialogSelectedListener)?.confirmCollectionPoint(requestCode, it.collectionPoint)
                    dismiss()
                }
                is CollectionPointDialogViewModel.Close -> {
                    dismiss()
                }
                is CollectionPointDialogViewModel.ToggleMapScheme -> {
                    toggleMapScheme()
                }
            }
        }

        // Re-centers on the latest way point and overwrites any position the user picked by
        // panning.
        binding.setCurrentPosition.setSafeOnClickListener {
            moveMapToCurrentPosition()
        }
    }
}
