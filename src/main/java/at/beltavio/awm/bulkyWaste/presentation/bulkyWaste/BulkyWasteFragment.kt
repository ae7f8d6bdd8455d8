/*
 * Shows the order list of one bulky waste tour and turns the view model's LiveData into toolbar
 * state, list content, progress and confirmation dialogs, and screen changes. User input from the
 * sort chip, list clicks, long presses and toolbar items goes either to the view model or to child
 * dialogs. The dialogs report back through listItemSelected, confirmEmployee or a fragment result
 * listener, and those forward the choice to the view model. The view model answers with navigation
 * events, which navigationObserver turns into dialogs or screen moves. onCreate must initialize
 * the view model from the navigation arguments before onViewCreated wires listeners, the list and
 * observers to the view lifecycle.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWaste

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bulkyWaste.BulkyWasteNavigation
import at.beltavio.awm.bulkyWaste.R
import at.beltavio.awm.bulkyWaste.changelog.BulkyWasteChangelog
import at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteBinding
import at.beltavio.awm.bulkyWaste.domain.entities.CombinedBulkyWasteItem
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.GoogleMapsUtils
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.base.BaseFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogListener
import at.beltavio.awm.presentationcore.extensions.safeRegisterAdapterDataObserver
import at.beltavio.awm.presentationcore.extensions.safeUnregisterAdapterDataObserver
import at.beltavio.awm.presentationcore.navigationEngineDialog.NavigationEngineDialogUtils
import at.beltavio.awm.presentationcore.sorting.icon
import at.beltavio.awm.presentationcore.sorting.label
import at.beltavio.awm.presentationcore.startQuicksupport
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.PasswordUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogSelectedListener
import at.beltavio.shared.presentation.dialogs.list.ListItem
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.dialogs.progressDialog.ProgressDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implements both listener interfaces so that list dialogs and employee dialogs shown in
 * childFragmentManager can deliver their results straight back to this fragment.
 */
class BulkyWasteFragment : BaseFragment(), ListDialogSelectedListener,
    EmployeeDialogListener {
    /**
     * Scoped to the fragment, so one view model instance keeps its state across view recreation
     * while the fragment stays alive.
     */
    internal val bulkyWasteViewModel: BulkyWasteViewModel by viewModel()
    /**
     * Provides the tour id and fraction id that onCreate passes on, plus previousScrollY, the
     * pixel offset that setupList restores when the user returns from the detail screen.
     */
    private val args by navArgs<BulkyWasteFragmentArgs>()
    internal val bulkyWasteNavigation: BulkyWasteNavigation by inject()
    /**
     * onCreate writes the current tour id into this cache so other parts of the app can read it.
     */
    internal val tourCache: TourCache by inject()
    private val appCache: AppCache by inject()
    private val ttsManager: TTSManager by inject()
    internal val bluetoothManager: BluetoothManager by inject()
    /**
     * Source of the stored sort preference read in setupList and of the external device driver
     * setting.
     */
    private val sharedPreferences: SharedPreferences by inject()

    /**
     * Assigned in onCreateView; every observer and listener that touches it is registered only
     * after that, from onViewCreated.
     */
    internal lateinit var binding: FragmentBulkyWasteBinding

    // Keeps the nearest order at the top while the list is sorted by distance
    internal val distanceScrollDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Checks the current sort type, not the stored preference, so a sort chosen later
            // through the chip is respected.
            if (bulkyWasteViewModel.sortType.value == SortType.DistanceAscending) {
                binding.bulkyWasteOrderList.scrollToPosition(0)
            }
        }
    }

    /**
     * Restores a saved offset once. The first list submitted to the adapter is reported as an
     * insertion, and the scroll is posted so it runs after layout has measured the rows. For
     * example, previousScrollY = 840 scrolls the list 840 px down once it is filled. The observer
     * then removes itself, so later inserts do not scroll again.
     */
    private fun setScroll(scroll: Int) {
        Timber.tag(TAG).d("setScroll $scroll")
        adapter.safeRegisterAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.bulkyWasteOrderList.post {
                    binding.bulkyWasteOrderList.scrollBy(0, scroll)
                }
                adapter.safeUnregisterAdapterDataObserver(this)
            }
        })
    }

    /**
     * Created lazily, once per fragment instance, so it survives view recreation. A tap and a long
     * press are both handed to the view model, which replies with SelectedOrder or
     * ShowOrderItemLongPressedDialog events.
     */
    internal val adapter: BulkyWasteOrdersRecyclerAdapter by lazy {
        BulkyWasteOrdersRecyclerAdapter(
            { item ->
                bulkyWasteViewModel.orderItemSelected(item)
            },
            {
                bulkyWasteViewModel.orderItemLongPressed(it)
            })
    }

    /**
     * Holds the last install-maps dialog so that a repeated InstallMaps event does not stack a
     * second dialog while the first is still showing.
     */
    private var mapDialog: AlertDialog? = null

    /**
     * Lazy because requireContext is only valid once the fragment is attached. The integer setting
     * is read from a string preference, and the integer resource is its default.
     */
    internal val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy {
        SharedPreferenceIntFromStringLiveData(
            sharedPreferences,
            requireContext().getString(R.string.external_device_driver),
            requireContext().resources.getInteger(R.integer.external_device_driver_value)
        )
    }

    /**
     * Shows only non-null errors. Confirming resets alertError to null, so LiveData does not
     * deliver the same error again when the view is recreated.
     */
    private val alertErrorObserver = Observer<String?> { error ->
        if (error != null) {
            context?.showConfirmationDialog(
                title = getString(at.beltavio.awm.home.R.string.general_error),
                message = error,
                positiveButton = getString(at.beltavio.awm.home.R.string.ok),
                onAction = {
                    bulkyWasteViewModel.alertError.value = null
                })
        }
    }

    /**
     * Maps each view model event to a dialog or screen move. SelectedOrder passes the list's
     * current vertical scroll offset so the detail screen can hand it back as previousScrollY.
     * Unknown events are logged as warnings and otherwise ignored.
     */
    private val navigationObserver = Observer<NavigationEvent> {
        when (it) {
            is BulkyWasteViewModel.ShowDataUpdatedDialog -> showDataUpdatedDialog(it.changelog)
            is BulkyWasteViewModel.SelectedOrder -> bulkyWasteNavigation.moveToBulkyWasteDetailScreen(
                it.bulkyWasteTourId,
                it.fractionId,
                it.orderId,
                false,
                binding.bulkyWasteOrderList.computeVerticalScrollOffset()
            )
            is BulkyWasteViewModel.ShowOrderItemLongPressedDialog -> showOrderItemLongPressedDialog(it.item)
            is BulkyWasteViewModel.MoveToNavigation -> bulkyWasteNavigation.moveToNavigationScreen(
                it.vehicleId,
                it.routeTitle,
                false,
                true,
                null,
                true,
                false,
                false
            )
            is BulkyWasteViewModel.InstallMaps -> showInstallMapsDialog()
            is BulkyWasteViewModel.StartGoogleNavigation ->
                GoogleMapsUtils.navigateToCoordinate(requireContext(), it.targetCoordinate)
            is BulkyWasteViewModel.ShowPasswordDialog -> showPasswordDialog()
            is BulkyWasteViewModel.ShowEmployeeDialog -> showEmployeeDialog()
            is BulkyWasteViewModel.ShowNoEmployeeDataDialog -> showNoEmployeeDataDialog()
            else -> Timber.tag(TAG).w("Unhandled navigation event $it")
        }
    }

    private val titleObserver = Observer<String> { title ->
        binding.toolbar.title = title
    }

    /**
     * The three sort types are offered as list items whose id is the SortType id. The choice comes
     * back in listItemSelected tagged with SELECT_SORT_TYPE_REQUEST and is turned back into a
     * SortType with SortType.fromId.
     */
    private fun setupClickListeners() {
        binding.sortTypeChip.setOnClickListener {
            Timber.tag(TAG).i("Sort type chip clicked")
            ListDialogFragment.newInstance(
                getString(R.string.select_sort_type),
                SELECT_SORT_TYPE_REQUEST,
                listOf(
                    SortType.AlphabeticAscending.let { sortType ->
                        DefaultListItem(
                            text = getString(sortType.label),
                            id = sortType.id,
                            icon = sortType.icon
                        )
                    },
                    SortType.DistanceAscending.let { sortType ->
                        DefaultListItem(
                            text = getString(sortType.label),
                            id = sortType.id,
                            icon = sortType.icon
                        )
                    },
                    SortType.SequenceAscending.let { sortType ->
                        DefaultListItem(
                            text = getString(sortType.label),
                            id = sortType.id,
                            icon = sortType.icon
                        )
                    }
                )
            ).show(childFragmentManager, "ListDialogFragment")
        }
    }

    private fun setupFragmentResultListener() {
        // Both password dialogs report here. A result code equal to INSERT_MAPS_PASSWORD_REQUEST
        // comes only from showMapPasswordDialog and opens the maps screen. Any other code,
        // including the settings dialog created without one, opens settings. The listener is tied
        // to the view lifecycle.
        childFragmentManager.setFragmentResultListener("PasswordDialogRequestCode", viewLifecycleOwner) { _, bundle ->
            if (bundle.getInt("PasswordDialogResultCode") == INSERT_MAPS_PASSWORD_REQUEST)
                bulkyWasteNavigation.moveToMapsScreen()
            else
                bulkyWasteNavigation.moveToSettings()
        }
    }

    private fun setupList() {
        binding.bulkyWasteOrderList.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // A bare ShapeDrawable used as a 2 px gray line, replacing the decoration's default
        // divider drawable.
        val divider = ShapeDrawable()
        divider.intrinsicHeight = 2
        divider.paint.color = Color.GRAY
        dividerItemDecoration.setDrawable(divider)
        binding.bulkyWasteOrderList.addItemDecoration(dividerItemDecoration)

        // Reads the stored sort choice, with the sequence value as default. An exception, such as
        // the key holding a non-string value, gives null instead of a crash.
        val sortPreference: String? = try {
            sharedPreferences.getString(
                requireContext().getString(R.string.bulky_waste_order_sorting),
                requireContext().getString(R.string.bulky_waste_order_sorting_sequence_value)
            )
        } catch (e: Exception) {
            null
        }
        // Null means no stored choice. Unknown strings become SequenceAscending through
        // toSortType.
        val previousSortType: SortType? = sortPreference?.toSortType()

        // Restore the previous scroll position unless the list is sorted by distance
        if (args.previousScrollY > 0 && previousSortType != SortType.DistanceAscending)
            // For example, previousScrollY = 300 with alphabetic sort restores 300 px. Either a
            // zero offset or distance sort takes the else branch, which keeps the list pinned to
            // the top through distanceScrollDataObserver.
            setScroll(args.previousScrollY)
        else {
            binding.bulkyWasteOrderList.visibility = View.VISIBLE
            adapter.safeRegisterAdapterDataObserver(distanceScrollDataObserver)
        }

        bulkyWasteViewModel.items.observe(viewLifecycleOwner) {
            // Every emission replaces the adapter's list and makes the list visible, so the list
            // also shows after the restore branch, which does not set visibility itself.
            adapter.submitList(it)
            binding.bulkyWasteOrderList.visibility = View.VISIBLE
        }
    }

    private fun setupObservers() {
        // The dialog is found by tag so only one progress dialog is shown at a time, even if true
        // is delivered again. It is dismissed when calculation ends.
        bulkyWasteViewModel.calculatingRoute.observe(viewLifecycleOwner) { calculating ->
            val progressDialog =
                childFragmentManager.findFragmentByTag("ProgressDialogFragment") as? ProgressDialogFragment
            if (calculating) {
                if (progressDialog == null || !progressDialog.isVisible) {
                    ProgressDialogFragment.newInstance(getString(R.string.route_calculation_progress), true)
                        .show(childFragmentManager, "ProgressDialogFragment")
                }
            } else {
                progressDialog?.dismiss()
            }
        }
        // Keeps the chip's text and icon in step with the current sort type, whether it came from
        // the preference or from the sort dialog.
        bulkyWasteViewModel.sortType.observe(viewLifecycleOwner) { sortType ->
            binding.sortTypeChip.text = getString(sortType!!.label)
            binding.sortTypeChip.chipIcon = AppCompatResources.getDrawable(requireContext(), sortType.icon)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.fragment_bulky_waste_menu)
        // The demo GPS menu item appears only while a demo GPS URI is set.
        appCache.demoGPSUri.observe(viewLifecycleOwner) { uri ->
            binding.toolbar.menu.findItem(R.id.demo_gps_controls).isVisible = uri != null
        }
        // The same item's title switches between turn-on and turn-off wording, following whether
        // the demo controls are shown.
        appCache.showDemoGPSControl.observe(viewLifecycleOwner) { show ->
            binding.toolbar.menu.findItem(R.id.demo_gps_controls).title = context?.getString(
                when (show) {
                    true -> R.string.demo_gps_controls_turn_off
                    false -> R.string.demo_gps_controls_turn_on
                }
            )
        }
        // Returns true for the handled items and false for any other, so unhandled clicks can be
        // processed elsewhere.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.app_info -> AppInfoDialogFragment.newInstance()
                    .show(childFragmentManager, "AppInfoDialogFragment")
                R.id.settings -> showPasswordDialog()
                R.id.support -> startQuicksupport()
                R.id.employee -> bulkyWasteViewModel.requestEmployeeDialog()
                R.id.demo_gps_controls -> appCache.toggleDemoGpsControlsClicked()
                else -> return@setOnMenuItemClickListener false
            }
            true
        }

        // Collection runs only while the view is at least STARTED and restarts on each start. The
        // white icon means a device is connected. The red icon means nothing is connected but a
        // driver other than EXTERNAL_DEVICE_DRIVER_NONE is configured.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Update the connection icons whenever the connected device changes
                bluetoothManager.connectedDevice.collect { device ->
                    binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = device != null
                    binding.toolbar.menu.findItem(R.id.wireless_red).isVisible =
                        device == null && externalDeviceDriverPreference.value != EXTERNAL_DEVICE_DRIVER_NONE
                }
            }
        }

        // Applies the same icon rule when the driver setting changes, using the current connected
        // device, so the icons are right whichever of the two sources changed last.
        externalDeviceDriverPreference.observe(viewLifecycleOwner) { externalDeviceDriverId ->
            val connected = bluetoothManager.connectedDevice.value != null
            binding.toolbar.menu.findItem(R.id.wireless_white).isVisible = connected
            binding.toolbar.menu.findItem(R.id.wireless_red).isVisible =
                !connected && externalDeviceDriverId != EXTERNAL_DEVICE_DRIVER_NONE
        }

        // The employee menu item is shown only when the view model enables employee history.
        bulkyWasteViewModel.useEmployeeHistory.observe(viewLifecycleOwner) {
            binding.toolbar.menu.findItem(at.beltavio.awm.home.R.id.employee).isVisible = it
        }
    }

    /**
     * Returns early when detached. The message joins the changed and deleted descriptions, and a
     * null changelog adds nothing. The deleted part is also spoken, with bullet characters removed
     * first so they are not read aloud.
     */
    private fun showDataUpdatedDialog(changelog: BulkyWasteChangelog? = null) {
        val context = context ?: return
        context.showConfirmationDialog(
            title = getString(R.string.bulky_waste_data_updated),
            message = getString(R.string.bulky_waste_data_self_updated_question,
                listOfNotNull(changelog?.toChangedString(context), changelog?.toDeletedString(context)).joinToString("")),
            positiveButton = getString(R.string.ok),
            negativeButton = "")
        changelog?.toDeletedString(context)?.let { ttsManager.speak(it.replace("•", "")) }
    }

    private fun showEmployeeDialog() {
        Timber.tag(TAG).d("showEmployeeDialog")
        // The selection returns through confirmEmployee with EMPLOYEE_DIALOG_REQUEST_CODE.
        EmployeeDialogFragment
            .newInstance(EMPLOYEE_DIALOG_REQUEST_CODE,
                getString(R.string.select_employee_active),
                getString(R.string.select_employee_suggestion)
            )
            .show(childFragmentManager, "EmployeeDialogFragment")
    }

    private fun showInstallMapsDialog() {
        // Ignores the request while the previous dialog is still on screen. Only a positive answer
        // leads on to the password prompt.
        if (mapDialog?.isShowing == true)
            return
        mapDialog = context?.showConfirmationDialog(
            title = "",
            getString(R.string.download_maps_question),
            getString(R.string.yes),
            getString(R.string.no),
            true,
            onAction = {
                if (it) {
                    showMapPasswordDialog()
                }
            })
    }

    private fun showMapPasswordDialog() {
        val title = getString(R.string.enter_password_title)
        val password = PasswordUtils.getPasswordFromVersionName(requireContext())
        val errorMessage = getString(R.string.enter_password_error)
        // Passing INSERT_MAPS_PASSWORD_REQUEST makes the fragment result listener route a correct
        // entry to the maps screen instead of settings.
        PasswordDialogFragment.newInstance(title, password, errorMessage, INSERT_MAPS_PASSWORD_REQUEST)
            .show(childFragmentManager, "PasswordDialogFragment")
    }

    /**
     * Shows the notice and also speaks it through text to speech.
     */
    private fun showNoEmployeeDataDialog() {
        context?.showConfirmationDialog(getString(R.string.employee_login),
            message = getString(R.string.no_employee_data),
            positiveButton = getString(R.string.ok))
        ttsManager.speak(getString(at.beltavio.awm.home.R.string.no_employee_data))
    }

    private fun showOrderItemLongPressedDialog(combinedBulkyWasteItem: CombinedBulkyWasteItem) {
        // An item with demand offers start navigation and mark done. Any other item offers only
        // activation. The order item id travels as passedId so listItemSelected knows which item
        // the action is for.
        val listItems = buildList {
            if (combinedBulkyWasteItem.hasDemand) {
                this.add(
                    DefaultListItem(
                        text = this@BulkyWasteFragment.getString(R.string.start_navigation),
                        id = BULKY_WASTE_ACTION_START_NAVIGATION
                    )
                )
                this.add(
                    DefaultListItem(
                        text = this@BulkyWasteFragment.getString(R.string.mark_order_done),
                        id = BULKY_WASTE_ACTION_MARK_ORDER_ITEM_DONE
                    )
                )
            } else {
                this.add(
                    DefaultListItem(
                        text = this@BulkyWasteFragment.getString(R.string.activate_order),
                        id = BULKY_WASTE_ACTION_ACTIVATE_ORDER_ITEM
                    )
                )
            }
        }
        ListDialogFragment.newInstance(
            this.getString(R.string.select_action),
            ORDER_ITEM_LONG_PRESSED_DIALOG_REQUEST,
            listItems,
            false,
            subTitle = combinedBulkyWasteItem.address.getStreetHousenumber(),
            passedId = combinedBulkyWasteItem.orderItem.id
        )
            .show(childFragmentManager, "ListDialogFragment")
    }

    private fun showPasswordDialog() {
        val title = getString(at.beltavio.awm.home.R.string.enter_password_title)
        val password = PasswordUtils.getPasswordFromVersionName(requireContext())
        val errorMessage = getString(at.beltavio.awm.home.R.string.enter_password_error)
        // Created without a request code, so the result listener takes its settings branch.
        PasswordDialogFragment.newInstance(title, password, errorMessage)
            .show(childFragmentManager, "PasswordDialogFragment")
    }

    /**
     * Compares against the preference value strings in resources, so the mapping follows those
     * resources. For example, the distance value string gives DistanceAscending. Any unmatched
     * string falls back to SequenceAscending, the same as the sequence value.
     */
    private fun String.toSortType(): SortType =
        when (this) {
            requireContext().getString(R.string.bulky_waste_order_sorting_alphabetic_value) -> {
                SortType.AlphabeticAscending
            }
            requireContext().getString(R.string.bulky_waste_order_sorting_distance_value) -> {
                SortType.DistanceAscending
            }
            requireContext().getString(R.string.bulky_waste_order_sorting_sequence_value) -> {
                SortType.SequenceAscending
            }
            else -> {
                SortType.SequenceAscending
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the LiveData observed in onViewCreated already belongs
        // to this tour and fraction.
        bulkyWasteViewModel.initialize(args.bulkyWasteTourId, args.fractionId)
        tourCache.bulkyWasteTourId.value = args.bulkyWasteTourId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBulkyWasteBinding.inflate(inflater, container, false)
        // Binding the view model and the view lifecycle lets layout expressions read view model
        // LiveData and update only while the view is alive.
        binding.viewModel = bulkyWasteViewModel
        binding.lifecycleOwner = viewLifecycleOwner


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The lazy adapter outlives the view, so the observer, which touches binding, is removed
        // along with the view.
        adapter.safeUnregisterAdapterDataObserver(distanceScrollDataObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs before setupList and the event observers, so the menu, result listener and
        // chip exist before any LiveData value is delivered.
        setupToolbar()
        setupFragmentResultListener()
        setupClickListeners()
        setupObservers()
        // Bound to the view lifecycle. Back presses go to bulkyWasteNavigation instead of the
        // default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    bulkyWasteNavigation.navigateBackPressed()
                }
            }
        )
        setupList()

        // Attached last, so navigation events, the title and errors act on a fully set up view.
        bulkyWasteViewModel.navigationEvents.observe(viewLifecycleOwner, navigationObserver)
        bulkyWasteViewModel.title.observe(viewLifecycleOwner, titleObserver)
        bulkyWasteViewModel.alertError.observe(viewLifecycleOwner, alertErrorObserver)
    }

    override fun confirmEmployee(requestCode: Int, employeeHistories: List<EmployeeHistory>) {
        // Results for any other request code are ignored.
        when (requestCode) {
            EMPLOYEE_DIALOG_REQUEST_CODE -> {
                bulkyWasteViewModel.insertEmployeeHistory(employeeHistories)
            }
        }
    }

    override fun listItemSelected(resultCode: Int, passedId: Int, item: ListItem) {
        // The sort dialog is recognized by its result code. All other results are dispatched by
        // item id. Switching to distance also jumps to the top at once, since no move may be
        // reported when the restore branch was taken.
        if (resultCode == SELECT_SORT_TYPE_REQUEST) {
            val sortType = SortType.fromId(item.id)
            bulkyWasteViewModel.onSortTypeSelected(sortType)
            if (sortType == SortType.DistanceAscending) {
                binding.bulkyWasteOrderList.scrollToPosition(0)
            }
        } else when (item.id) {
            ACTION_NAVIGATION_START -> bulkyWasteViewModel.startNavigation(passedId)
            ACTION_NAVIGATION_GOOGLE -> bulkyWasteViewModel.startGoogleNavigation(passedId)
            // Lets NavigationEngineDialogUtils choose between the built-in navigation, Google
            // navigation and a chooser dialog. The chooser's answers come back here as
            // ACTION_NAVIGATION_START or ACTION_NAVIGATION_GOOGLE with the same passedId.
            BulkyWasteFragment.BULKY_WASTE_ACTION_START_NAVIGATION ->
                NavigationEngineDialogUtils.shouldAskForNavigationEngine(
                    this,
                    { bulkyWasteViewModel.startNavigation(passedId) },
                    { bulkyWasteViewModel.startGoogleNavigation(passedId) },
                    {
                        NavigationEngineDialogUtils.showNavigationEngineDialog(
                            this,
                            ACTION_NAVIGATION_START,
                            ACTION_NAVIGATION_GOOGLE,
                            passedId
                        )
                    })
            BulkyWasteFragment.BULKY_WASTE_ACTION_MARK_ORDER_ITEM_DONE -> bulkyWasteViewModel.markOrderItemDone(
                passedId
            )
            BulkyWasteFragment.BULKY_WASTE_ACTION_ACTIVATE_ORDER_ITEM -> bulkyWasteViewModel.activateOrderItem(
                passedId
            )
        }
    }

    /**
     * The request codes tell apart which dialog delivered a result, and the action ids tell apart
     * the selected list items in listItemSelected.
     */
    companion object {
        private const val TAG = "BulkyWasteFragment"

        /**
         * Driver setting value for which the red disconnected icon stays hidden.
         */
        const val EXTERNAL_DEVICE_DRIVER_NONE = 0

        private const val INSERT_MAPS_PASSWORD_REQUEST = 120

        const val EMPLOYEE_DIALOG_REQUEST_CODE = 356
        const val BULKY_WASTE_ACTION_START_NAVIGATION = 100
        const val BULKY_WASTE_ACTION_MARK_ORDER_ITEM_DONE = 101
        const val BULKY_WASTE_ACTION_ACTIVATE_ORDER_ITEM = 102
        private const val ACTION_NAVIGATION_START = 5
        private const val ACTION_NAVIGATION_GOOGLE = 6
        const val SELECT_SORT_TYPE_REQUEST = 7

        const val ORDER_ITEM_LONG_PRESSED_DIALOG_REQUEST = 355
    }
}
