/*
 * Shows a dialog with tabbed lists of dump locations, vehicle locations and bin depots, and
 * reports a chosen location back to the parent fragment. newInstance packs the three serializable
 * lists and a request code into the fragment arguments. onViewCreated reads them back and pushes
 * each list's items into the Koin-provided view model, which the data-bound layout also uses. The
 * chosen tab goes from the TabLayout listener into the view model and is read back whenever the
 * tabs are built. A Confirm navigation event from the view model is passed, with the request code,
 * to a parent that implements LocationListDialogSelectedListener, and then the dialog closes.
 */
package at.beltavio.awm.presentationcore.locationListDialog

import timber.log.Timber
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.data.models.BinDepotsList
import at.beltavio.awm.presentationcore.data.models.DumpLocationsList
import at.beltavio.awm.presentationcore.data.models.VehicleLocationsList
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListBinding
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment

import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationListDialogFragment : BaseDialogFragment() {
    /**
     * Resolved through Koin and scoped to this fragment, so the tab position and lists it holds
     * outlive a recreation of the view.
     */
    private val viewModel: LocationListDialogViewModel by viewModel()
    private lateinit var binding: DialogFragmentLocationListBinding

    /**
     * Stays -1 until onViewCreated reads the argument; Bundle.getInt returns 0, not -1, if the key
     * is absent.
     */
    private var requestCode = NO_REQUEST_CODE

    companion object {
        private const val NO_REQUEST_CODE = -1
        private const val DUMP_LOCATIONS = "dumpLocations"
        private const val VEHICLE_LOCATIONS = "vehicleLocations"
        private const val BIN_DEPOTS = "binDepots"
        private const val REQUEST_CODE = "requestCode"
        private const val TAG = "LocationListDialogFragm"

        fun newInstance(
            dumpLocations: DumpLocationsList,
            vehicleLocations: VehicleLocationsList,
            binDepots: BinDepotsList,
            requestCode: Int
        ): LocationListDialogFragment {
            // The lists are passed as Serializable arguments rather than constructor parameters,
            // so the framework can restore them when it recreates the fragment.
            val fragment = LocationListDialogFragment()
            val arguments = Bundle()
            arguments.putSerializable(DUMP_LOCATIONS, dumpLocations)
            arguments.putSerializable(VEHICLE_LOCATIONS, vehicleLocations)
            arguments.putSerializable(BIN_DEPOTS, binDepots)
            arguments.putInt(REQUEST_CODE, requestCode)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here, so every setup method in onViewCreated must run
        // after onCreateView.
        binding = DialogFragmentLocationListBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments there is neither data nor a request code, so the dialog closes before
        // any tabs, adapters or observers are set up.
        if(arguments == null) {
            Timber.tag(TAG)
            Timber.d("arguments are null, close dialog")
            dismiss()
            return
        }

        setupObservers()

        setupTabLayout()
        setupDumpLocationsAdapter()
        setupVehicleLocationsAdapter()
        setupBinDepotsAdapter()

        arguments?.let {
            requestCode = it.getInt(REQUEST_CODE)
            val dumpLocationsList: DumpLocationsList? =
                when {
                    // The typed getSerializable exists only from API 33; older levels use the
                    // untyped call with a safe cast. A missing or wrongly typed entry yields null
                    // in both branches.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(DUMP_LOCATIONS, DumpLocationsList::class.java)
                    else -> it.getSerializable(DUMP_LOCATIONS) as? DumpLocationsList
                }
            val vehicleLocationsList: VehicleLocationsList? =
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(VEHICLE_LOCATIONS, VehicleLocationsList::class.java)
                    else -> it.getSerializable(VEHICLE_LOCATIONS) as? VehicleLocationsList
                }
            val binDepotsList: BinDepotsList? =
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(BIN_DEPOTS, BinDepotsList::class.java)
                    else -> it.getSerializable(BIN_DEPOTS) as? BinDepotsList
                }
            // A null list becomes an empty list, so the view model holds an empty list rather than
            // null when an entry is missing.
            viewModel.dumpLocations.value = dumpLocationsList?.items ?: listOf()
            viewModel.vehicleLocations.value = vehicleLocationsList?.items ?: listOf()
            viewModel.binDepots.value = binDepotsList?.items ?: listOf()
        }
    }

    private fun setupTabLayout() {
        // Reads the remembered tab and falls back to dump locations. For example, if vehicle
        // locations was chosen before a recreation, the second tab is added as the selected one.
        val selectedTabPosition = viewModel.tabPosition.value ?: TabPosition.DUMP_LOCATIONS

        binding.tabLayout.let {
            val tabDumpLocations = it.newTab()
            val tabVehicleLocations = it.newTab()

            tabDumpLocations.text = requireContext().getString(R.string.dump_locations_title)

            tabVehicleLocations.text = requireContext().getString(R.string.vehicle_locations_title)

            it.addTab(tabDumpLocations, selectedTabPosition == TabPosition.DUMP_LOCATIONS)
            it.addTab(tabVehicleLocations, selectedTabPosition == TabPosition.VEHICLE_LOCATIONS)
            // Writes the tapped tab's index, which may be null, back to the view model;
            // setupTabLayout reads this value the next time it builds the tabs.
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    viewModel.setTabPosition(position = p0?.position)
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {}
                override fun onTabReselected(p0: TabLayout.Tab?) {}
            })
        }
    }

    private fun setupDumpLocationsAdapter() {
        LocationListDialogDumpLocationsRecyclerAdapter(requireContext()).let {
            binding.recyclerViewDumpLocations.adapter = it
        }
    }

    private fun setupVehicleLocationsAdapter() {
        LocationListDialogVehicleLocationsRecyclerAdapter(requireContext()).let {
            binding.recyclerViewVehicleLocations.adapter = it
        }
    }

    private fun setupBinDepotsAdapter() {
        LocationListDialogBinDepotsRecyclerAdapter(requireContext()).let {
            binding.recyclerViewBinDepots.adapter = it
        }
    }

    private fun setupObservers() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is LocationListDialogViewModel.Confirm -> {
                    // Only a parent fragment that implements the listener receives the choice. The
                    // request code lets it tell several dialogs apart, and the dialog closes
                    // either way.
                    if (parentFragment is LocationListDialogSelectedListener) {
                        (parentFragment as LocationListDialogSelectedListener).locationListItemSelected(
                            requestCode, event.selected
                        )
                    }
                    dismiss()
                }
            }
        }

        viewModel.tabPosition.observe(viewLifecycleOwner) {

        }

        viewModel.dumpLocations.observe(viewLifecycleOwner) {

        }

        viewModel.vehicleLocations.observe(viewLifecycleOwner) {

        }

        viewModel.binDepots.observe(viewLifecycleOwner) {

        }

        viewModel.selected.observe(viewLifecycleOwner) {

        }
    }
}
