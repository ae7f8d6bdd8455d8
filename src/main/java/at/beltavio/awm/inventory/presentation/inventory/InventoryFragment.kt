/*
 * Runs the inventory screen for one vehicle. It starts the view model with the vehicle id from the
 * navigation arguments, binds the view model to the layout, and turns its LiveData streams into
 * toolbar item visibility, list refreshes, error alerts and dialogs. Bin lookups come from two
 * sources that both end in InventoryViewModel.searchBin: the QR scanner dialog result and
 * Bluetooth collection events. Dialogs are shown on the child fragment manager. Their answers come
 * back in one of two ways: through the listener interfaces this class implements, dispatched by
 * integer request code, or through fragment result listeners keyed by string. All observers are
 * registered in onViewCreated against the view lifecycle.
 */
package at.beltavio.awm.inventory.presentation.inventory

import android.content.SharedPreferences
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.core.AitronicUtils
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.handleQrScannerAitronic
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.home.R as HomeR
import at.beltavio.awm.inventory.InventoryNavigation
import at.beltavio.awm.inventory.R
import at.beltavio.awm.inventory.databinding.FragmentInventoryBinding
import at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogFragment
import at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogSelectedListener
import at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogFragment
import at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogSelectedListener
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.CollectionPoint
import at.beltavio.awm.localdatasource.models.EmployeeHistory
import at.beltavio.awm.presentationcore.appInfoDialog.AppInfoDialogFragment
import at.beltavio.awm.presentationcore.base.BaseFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogFragment
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogListener
import at.beltavio.awm.presentationcore.getCollectionEventChipnumberDez
import at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogFragment
import at.beltavio.awm.presentationcore.startQuicksupport
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.PasswordUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.list.ListDialogSelectedListener
import at.beltavio.shared.presentation.dialogs.list.ListItem
import at.beltavio.shared.presentation.dialogs.number.NumberDialogFragment
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The child dialogs shown here call back through these four listener interfaces. Each callback
 * switches on the request code it receives and silently ignores any code it does not match.
 */
class InventoryFragment : BaseFragment(), ListDialogSelectedListener, CollectionPointDialogSelectedListener,
    InventoryBinDialogSelectedListener, EmployeeDialogListener {

    /**
     * The Koin view model is scoped to this fragment, so it outlives view recreation. Because of
     * that, initialize only needs to run in onCreate.
     */
    private val inventoryViewModel: InventoryViewModel by viewModel()

    private val bluetoothManager: BluetoothManager by inject()
    /**
     * The only argument read is vehicleId, and it is passed to the view model once, in onCreate.
     */
    private val args: InventoryFragmentArgs by navArgs()
    private val inventoryNavigation: InventoryNavigation by inject()
    private val ttsManager: TTSManager by inject()
    private val toastManager: ToastManager by inject()
    private val bluetoothCache: BluetoothCache by inject()
    private val sharedPrefs: SharedPreferences by inject()
    private val appCache: AppCache by inject()

    companion object {
        const val TAG = "InventoryFragment"
        const val SCAN_DATA_TYPE_BARCODE = "BARCODE"
        // The stored external device driver value is compared against this to decide whether the
        // red wireless icon may appear.
        const val EXTERNAL_DEVICE_DRIVER_NONE = 0

        // These request codes are passed into dialogs and matched again in the confirm callbacks.
        // Codes that share a callback, such as ADD_ITEM_REQUEST_CODE and EDIT_ITEM_REQUEST in
        // confirmBin, must stay distinct or the wrong branch runs.
        const val ADD_COLLECTION_POINT_REQUEST = 356
        const val EDIT_COLLECTION_POINT_REQUEST = 357
        const val OPEN_COLLECTION_POINT_LIST_REQUEST = 355
        const val ADD_ITEM_REQUEST_CODE = 359
        const val EDIT_ITEM_REQUEST = 360
        const val EMPLOYEE_DIALOG_REQUEST_CODE = 361
    }

    /**
     * This is assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInventoryBinding
    /**
     * This is created in setupList. Callers use a safe call, so a refresh before setup does
     * nothing instead of failing.
     */
    private var adapter: InventoryRecyclerAdapter? = null
    /**
     * The preference is lazy because building it calls requireContext, which throws if the
     * fragment is not attached. Its first use is inside setupToolbar.
     */
    private val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy {
        createExternalDeviceDriverPreference()
    }

    /**
     * The preference is stored as a string and exposed as an Int. When the key is absent, the
     * default comes from an integer resource.
     */
    private fun createExternalDeviceDriverPreference(): SharedPreferenceIntFromStringLiveData {
        return SharedPreferenceIntFromStringLiveData(
            sharedPreferences = sharedPrefs,
            key = requireContext().getString(R.string.external_device_driver),
            defaultValue = requireContext().resources.getInteger(R.integer.external_device_driver_value)
        )
    }

    /**
     * This runs before any view exists, so view model state is ready by the time observers attach
     * in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inventoryViewModel.initialize(args.vehicleId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInventoryBinding.inflate(layoutInflater, container, false)
        binding.viewModel = inventoryViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * setupToolbar must run first. It inflates the menu whose items the later observers look up
     * with findItem.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        blockBackButton()
        setupViewModelObserver()
        setupCollectionEventsRecievedObserver()
        setupList()
        setupFragmentResultListener()
    }

    private fun blockBackButton() {
        // The callback is enabled from the start and bound to the view lifecycle, so it intercepts
        // every back press while the view exists. The screen is left only through the confirmation
        // dialog.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Timber.tag(TAG).i("pressed back")
                context?.showConfirmationDialog(
                    title = getString(R.string.finish_inventory),
                    message = getString(R.string.finish_inventory_question),
                    positiveButton = getString(R.string.yes),
                    negativeButton = getString(R.string.cancel)
                ) { result: Boolean ->
                    if (result) {
                        // Navigation happens inside exit's completion block, so home is reached
                        // only after the view model has finished exiting. Cancelling the dialog
                        // keeps the user on this screen.
                        inventoryViewModel.exit {
                            inventoryNavigation.moveToHome(false)
                        }
                    }
                }
            }
        })
    }

    /**
     * Every change to the cached event list goes through onCollectionEventsReceived, which decides
     * whether to act on it or drop it.
     */
    private fun setupCollectionEventsRecievedObserver() {
        bluetoothCache.collectionEventsRecievedList.observe(viewLifecycleOwner) { events ->
            onCollectionEventsReceived(events)
        }
    }

    /**
     * Only the newest event is used. An empty or null list returns immediately, which also covers
     * the emission that follows clearing the list.
     */
    private fun onCollectionEventsReceived(events: List<CollectionEvent>?) {
        if (events == null || events.isEmpty()) {
            Timber.tag(TAG).i("collectionEventsRecievedList - return isEmpty")
            return
        }

        // Prüfe ob schon ein Dialog angezeigt wird
        val fragments = childFragmentManager.fragments
        // While any child DialogFragment is open, the events are neither searched nor cleared.
        // They stay in the cache and are handled on a later emission once no dialog is showing.
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                if (fragment is DialogFragment) {
                    // Ein Dialog ist aktiv, neue Events ignorieren
                    Timber.tag(TAG).i("collectionEventsRecievedList - return isDialogOpen")
                    return
                }
            }
        }

        // On devices that are not Aitronic, events are discarded by clearing the cache, so they do
        // not pile up.
        if (!AitronicUtils.isAitronicDevice(requireContext())) {
            Timber.tag(TAG).i("collectionEventsRecievedList - return !aiTronic clearCollectionEventsRecievedList")
            bluetoothCache.clearCollectionEventsRecievedList()
            Timber.tag(TAG).i("collectionEventsRecievedList - return !aiTronic")
            return
        }

        val lastEvent = events.lastOrNull()
        if (lastEvent == null) {
            Timber.tag(TAG).i("collectionEventsRecievedList - return collectionEvent is null")
            return
        }
        val chipnumber = lastEvent.chipnumber
        if (chipnumber == null) {
            Timber.tag(TAG).i("collectionEventsRecievedList - return chipnumber is null")
            return
        }

        // The chip number is converted to its decimal form before the search. A null isHex is
        // treated as false.
        inventoryViewModel.searchBin(
            getCollectionEventChipnumberDez(chipnumber, lastEvent.isHex ?: false)
        )

        Timber.tag(TAG).i("collectionEventsRecievedList - clearCollectionEventsRecievedList")
        // Clearing the list after the search keeps the same events from triggering another lookup.
        bluetoothCache.clearCollectionEventsRecievedList()
    }

    /**
     * These string keys must match the keys the password, number and QR scanner dialogs publish
     * their results under, or the results are never delivered.
     */
    private fun setupFragmentResultListener() {
        // Any result from the password dialog leads to settings. Its bundle is not inspected.
        childFragmentManager.setFragmentResultListener(
            "PasswordDialogRequestCode",
            viewLifecycleOwner
        ) { requestCode, result -> onSettingsResult(requestCode, result) }

        childFragmentManager.setFragmentResultListener(
            "NumberDialogFragmentRequest",
            viewLifecycleOwner
        ) { requestCode, result -> onDuplicateResult(requestCode, result) }

        childFragmentManager.setFragmentResultListener(
            "QrScannerDialogRequestCode",
            viewLifecycleOwner
        ) { requestCode, result -> onQrScanResult(requestCode, result) }
    }

    private fun setupList() {
        adapter = InventoryRecyclerAdapter(requireContext())
        binding.inventoryFragmentListView.adapter = adapter

        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        val drawable = ShapeDrawable()
        // The divider drawable has no fixed bounds, so its intrinsic height sets the divider
        // thickness: 2 pixels.
        drawable.intrinsicHeight = 2
        drawable.paint.color = 0xff888888.toInt()
        dividerItemDecoration.setDrawable(drawable)

        binding.inventoryFragmentListView.addItemDecoration(dividerItemDecoration)
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.fragment_inventory_menu)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection starts each time the view reaches STARTED and is cancelled when the
            // view drops below STARTED. Icons are therefore not updated while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bluetoothManager.connectedDevice.collect { result ->
                    // true if a BLE device is connected (result != null), false otherwise
                    val bleConnected = result != null

                    // Any driver other than "NONE" (0) means an external device is expected
                    val externalDiverValue = externalDeviceDriverPreference.value
                    val externalDeviceDriverSet = externalDiverValue != EXTERNAL_DEVICE_DRIVER_NONE

                    // Worked cases: with a device connected, the white icon shows and the red one
                    // hides. With no device and driver value 2, only the red icon shows. With no
                    // device and driver value 0, both icons hide.
                    binding.toolbar.menu.findItem(
                        R.id.wireless_white
                    ).isVisible = bleConnected

                    binding.toolbar.menu.findItem(
                        R.id.wireless_red
                    ).isVisible = !bleConnected && externalDeviceDriverSet
                }
            }
        }
        // A preference change re-evaluates the icons using the current connectedDevice value. This
        // keeps the icons correct whichever of the two sources changes.
        externalDeviceDriverPreference.observe(viewLifecycleOwner) { driverValue ->
            onBluetoothStateChanged(driverValue)
        }
        inventoryViewModel.useEmployeeHistory.observe(viewLifecycleOwner) { useEmployeeHistory ->
            onUseEmployeeHistoryChanged(useEmployeeHistory)
        }

        appCache.demoGPSUri.observe(viewLifecycleOwner) { uri ->
            onDemoGpsUriChanged(uri)
        }

        appCache.showDemoGPSControl.observe(viewLifecycleOwner) { showDemoGpsControl ->
            onDemoGpsControlChanged(showDemoGpsControl)
        }

        binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            onToolbarMenuItemClicked(menuItem)
        }
    }

    /**
     * This applies the same visibility rule as the collector in setupToolbar, but takes the driver
     * value from the preference. Both places must be changed together or the icons will disagree
     * depending on which source fired last.
     */
    private fun onBluetoothStateChanged(driverValue: Int?) {
        // true if a BLE device is connected (result != null), false otherwise
        val bleConnected = bluetoothManager.connectedDevice.value != null

        // Any driver other than "NONE" (0) means an external device is expected
        val externalDeviceDriverSet = driverValue != EXTERNAL_DEVICE_DRIVER_NONE

        binding.toolbar.menu.findItem(
            R.id.wireless_white
        ).isVisible = bleConnected

        binding.toolbar.menu.findItem(
            R.id.wireless_red
        ).isVisible = !bleConnected && externalDeviceDriverSet
    }

    private fun onUseEmployeeHistoryChanged(useEmployeeHistory: Boolean) {
        binding.toolbar.menu.findItem(
            R.id.employee
        ).isVisible = useEmployeeHistory
    }


    /**
     * A null Uri hides the demo GPS menu item. Any non-null Uri shows it.
     */
    private fun onDemoGpsUriChanged(demoGPSUri: Uri?) {
        // Show demo-GPS controls only if a demo-GPS Uri is set
        val showControls = demoGPSUri != null
        binding.toolbar.menu.findItem(
            R.id.demo_gps_controls
        ).isVisible = showControls
    }

    /**
     * Only the item title is set here. Its visibility is decided in onDemoGpsUriChanged.
     */
    private fun onDemoGpsControlChanged(showDemoGpsControl: Boolean) {
        val demoGpsControlsText = context?.getString(
            when (showDemoGpsControl) {
                true -> R.string.demo_gps_controls_turn_off
                false -> R.string.demo_gps_controls_turn_on
            }
        )
        binding.toolbar.menu.findItem(
            R.id.demo_gps_controls
        ).title = demoGpsControlsText
    }

    /**
     * Returning true marks the click as handled. Ids not listed return false, so the toolbar can
     * pass the click on.
     */
    private fun onToolbarMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.app_info -> {
                AppInfoDialogFragment.newInstance().show(childFragmentManager, "AppInfoDialogFragment")
                return true
            }

            R.id.settings -> {
                showPasswordDialog()
                return true
            }

            R.id.sync_inventory_data -> {
                inventoryViewModel.syncInventoryData()
                return true
            }

            R.id.support -> {
                this.startQuicksupport()
                return true
            }

            R.id.inventory_add_collection_point -> {
                inventoryViewModel.addCollectionPoint()
                return true
            }

            R.id.inventory_edit_collection_point -> {
                inventoryViewModel.editCollectionPoint()
                return true
            }

            R.id.inventory_scan_bin -> {
                showQrScanner()
                return true
            }

            R.id.employee -> {
                inventoryViewModel.requestEmployeeDialog()
                return true
            }

            // Only AppCache is told about the toggle. The resulting showDemoGPSControl change then
            // relabels the item through onDemoGpsControlChanged.
            R.id.demo_gps_controls -> {
                appCache.toggleDemoGpsControlsClicked()
                return true
            }

            else -> return false
        }
    }

    private fun setupViewModelObserver() {
        inventoryViewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            onNavigationEvent(event)
        }
        inventoryViewModel.synchronized.observe(viewLifecycleOwner) { synchronized ->
            onSynchronizedStateChanged(synchronized)
        }
        inventoryViewModel.recyclerItemsSelectedList.observe(viewLifecycleOwner) { items ->
            onRecyclerItemsSelectedChanged(items)
        }
        inventoryViewModel.alertError.observe(viewLifecycleOwner) { errorMessage ->
            onAlertError(errorMessage)
        }
    }

    /**
     * Adding, editing and scanning are available only once synchronisation reports DONE. The safe
     * calls skip any item the menu lacks.
     */
    private fun onSynchronizedStateChanged(synchronized: SynchronizedState) {
        binding.toolbar.menu.findItem(
            R.id.inventory_add_collection_point
        )?.isVisible = synchronized == SynchronizedState.DONE

        binding.toolbar.menu.findItem(
            R.id.inventory_edit_collection_point
        )?.isVisible = synchronized == SynchronizedState.DONE


        binding.toolbar.menu.findItem(
            R.id.inventory_scan_bin
        )?.isVisible = synchronized == SynchronizedState.DONE
    }

    /**
     * Any change to the selection redraws the whole list. The list contents themselves are not
     * used.
     */
    private fun onRecyclerItemsSelectedChanged(items: List<*>) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * A null message means there is no error. Because LiveData redelivers its last value to new
     * observers, an error that is not cleared would show again after the view is recreated.
     */
    private fun onAlertError(errorMessage: String?) {
        errorMessage?.let {
            context?.showConfirmationDialog(
                title = requireContext().getString(R.string.general_error),
                message = errorMessage,
                positiveButton = requireContext().getString(R.string.ok),
            ) { result: Boolean ->
                clearAlertError(result)
            }
        }
    }

    private fun clearAlertError(result: Boolean) {
        // Setting the value back to null when the dialog closes stops the same message from
        // reappearing.
        inventoryViewModel.alertError.value = null
    }

    /**
     * Each view model event maps to one dialog or navigation. Event types not listed here do
     * nothing.
     */
    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is InventoryViewModel.OpenCollectionPointList -> {
                openCollectionPointList()
            }

            is InventoryViewModel.AddCollectionPoint -> {
                addCollectionPoint()
            }

            is InventoryViewModel.SaveInventoryAndGoBack -> {
                inventoryNavigation.moveToHome(false)
            }

            is InventoryViewModel.EditCollectionPoint -> {
                openEditCollectionPointDialog(event.collectionPoint)
            }

            is InventoryViewModel.DeleteItem -> {
                showDeleteItemConfirmDialog()
            }

            is InventoryViewModel.DuplicateItem -> {
                showDuplicateItemDialog()
            }

            is InventoryViewModel.AddItem -> {
                showAddItemDialog()
            }

            is InventoryViewModel.EditItem -> {
                editItemDialog(
                    remoteId = event.remoteId,
                    localId = event.localId,
                    name = event.name,
                    chipnumber = event.chipnumber,
                    binType = event.binType,
                    fraction = event.fraction,
                    volume = event.volume,
                    collectionsPerYear = event.collectionsPerYear,
                    description = event.description
                )
            }

            is InventoryViewModel.BinNotFound -> {
                // The same not-found text is both spoken and shown as a toast, built from the
                // searched text carried by the event.
                if (ttsManager != null) {
                    ttsManager?.speak(getString(R.string.bin_scan_not_found, event.text))
                }
                toastManager?.showToast(
                    message = getString(
                        R.string.bin_scan_not_found,
                        event.text
                    )
                )
            }

            is InventoryViewModel.ShowEmployeeDialog -> {
                showEmployeeDialog()
            }

            is InventoryViewModel.ShowNoEmployeeDataDialog -> {
                showNoEmployeeDataDialog()
            }
        }
    }

    /**
     * The answer comes back through confirmCollectionPoint with ADD_COLLECTION_POINT_REQUEST.
     */
    private fun addCollectionPoint() {
        CollectionPointDialogFragment.newInstance(
            title = getString(R.string.create_collection_point_label),
            requestCode = ADD_COLLECTION_POINT_REQUEST
        ).show(childFragmentManager, "CollectionPointDialogFragment")
    }

    /**
     * Every field of the collection point is copied into the dialog arguments. This lets the
     * dialog return a complete object to confirmCollectionPoint with
     * EDIT_COLLECTION_POINT_REQUEST.
     */
    private fun openEditCollectionPointDialog(collectionPoint: CollectionPoint) {
        val editTitle = getString(R.string.edit_collection_point_label)
        val dialog = CollectionPointDialogFragment.newInstance(

            title = editTitle,
            requestCode = EDIT_COLLECTION_POINT_REQUEST,
            localId = collectionPoint.localId,
            id = collectionPoint.id,
            street = collectionPoint.street,
            housenumber = collectionPoint.housenumber,
            topnumber = collectionPoint.topnumber,
            zip = collectionPoint.zipcode,
            city = collectionPoint.city,
            latitude = collectionPoint.latitude,
            longitude = collectionPoint.longitude,
            lastChange = collectionPoint.lastChange,
            created = collectionPoint.created,
            country = collectionPoint.country,
            ownerName = collectionPoint.ownerName
        )
        dialog.show(childFragmentManager, "CollectionPointDialogFragment")
    }

    /**
     * Each list item carries the collection point's localId as its id, and listItemSelected later
     * hands that id to selectCollectionPoint. If the view model holds no list yet, no dialog is
     * shown.
     */
    private fun openCollectionPointList() {
        val items = inventoryViewModel.collectionPointList.value?.map { collectionPoint ->
            DefaultListItem(
                text = collectionPoint.toString(),
                id = collectionPoint.localId,
                searchText = collectionPoint.toString()
            )
        }
        if (items != null) {
            ListDialogFragment.newInstance(
                getString(R.string.collection_point_label),
                OPEN_COLLECTION_POINT_LIST_REQUEST,
                items,
                true
            ).show(childFragmentManager, "ListDialogFragment")

        }
    }

    /**
     * Example: street "Main", number "5", zip "1010" and city "Town" give "Main 5, 1010 Town".
     * With no collection point, every part is empty, and " ,  " trims to ",".
     */
    private fun showAddItemDialog() {
        val collectionPoint = inventoryViewModel.collectionPoint.value
        val adressStreet = collectionPoint?.street ?: ""
        val adressHnr = collectionPoint?.housenumber ?: ""
        val adressZip = collectionPoint?.zipcode ?: ""
        val adressCity = collectionPoint?.city ?: ""
        val adress = "$adressStreet $adressHnr, $adressZip $adressCity"
        InventoryBinDialogFragment.newInstance(
            requestCode = ADD_ITEM_REQUEST_CODE,
            address = adress.trim(),
            cpRemoteId = collectionPoint?.id,
            cpLocalId = collectionPoint?.localId
        ).show(childFragmentManager, "InventoryBinDialogFragment")
    }

    /**
     * The address is built the same way as in showAddItemDialog. localId is passed both as localId
     * and as binLocalId. The answer returns through confirmBin with EDIT_ITEM_REQUEST, where
     * localId selects the item to update.
     */
    private fun editItemDialog(
        remoteId: Int?,
        localId: Int?,
        name: String?,
        chipnumber: String?,
        binType: Int?,
        fraction: Int?,
        volume: Int?,
        collectionsPerYear: Int?,
        description: String?
    ) {
        val collectionPoint = inventoryViewModel.collectionPoint.value
        val adressStreet = collectionPoint?.street ?: ""
        val adressHnr = collectionPoint?.housenumber ?: ""
        val adressZip = collectionPoint?.zipcode ?: ""
        val adressCity = collectionPoint?.city ?: ""
        val adress = "$adressStreet $adressHnr, $adressZip $adressCity"
        InventoryBinDialogFragment.newInstance(
            localId = localId,
            name = name,
            chipnumber = chipnumber,
            binType = binType,
            fraction = fraction,
            volume = volume,
            collectionsPerYear = collectionsPerYear,
            description = description,
            requestCode = EDIT_ITEM_REQUEST,
            address = adress.trim(),
            cpRemoteId = collectionPoint?.id,
            cpLocalId = collectionPoint?.localId,
            binRemoteId = remoteId,
            binLocalId = localId
        ).show(childFragmentManager, "InventoryBinDialogFragment")
    }

    private fun showDeleteItemConfirmDialog() {
        context?.showConfirmationDialog(
            title = requireContext().getString(R.string.delete_bins),
            message =
                requireContext().getString(R.string.delete_bins_question),
            positiveButton = requireContext().getString(R.string.ok),
            negativeButton = requireContext().getString(R.string.cancel)
        ) { result: Boolean ->
            onDeleteItemConfirmed(result)
        }
    }

    private fun onDeleteItemConfirmed(result: Boolean) {
        if (result) {
            inventoryViewModel.deleteListItems()
        }
    }

    /**
     * The chosen amount is limited to 1 to 10. It comes back under the
     * "NumberDialogFragmentRequest" key and is read in onDuplicateResult.
     */
    private fun showDuplicateItemDialog() {
        NumberDialogFragment.newInstance(
            title = requireContext().getString(R.string.duplicate_amount),
            numMin = 1,
            numMax = 10,
            1,
            1,
            true,
            showKeyboard = true
        ).show(childFragmentManager, "NumberDialogFragment")
    }

    /**
     * The selection comes back through confirmEmployee with EMPLOYEE_DIALOG_REQUEST_CODE.
     */
    private fun showEmployeeDialog() {
        Timber.tag(TAG).d("showEmployeeDialog")
        EmployeeDialogFragment.newInstance(
            requestCode = EMPLOYEE_DIALOG_REQUEST_CODE,
            titleActive = getString(R.string.select_employee_active),
            titleSuggestion = getString(R.string.select_employee_suggestion)
        ).show(childFragmentManager, "EmployeeDialogFragment")
    }

    /**
     * This is an information-only dialog with no result callback. The same message is also spoken.
     */
    private fun showNoEmployeeDataDialog() {
        context?.showConfirmationDialog(
            title = getString(R.string.employee_login),
            message = getString(R.string.no_employee_data),
            positiveButton = getString(R.string.ok)
        )

        ttsManager?.speak(getString(R.string.no_employee_data))
    }

    /**
     * The expected password is computed here from the app's version name and handed to the dialog
     * for comparison. A result under "PasswordDialogRequestCode" then opens settings.
     */
    private fun showPasswordDialog() {
        val title = getString(HomeR.string.enter_password_title)
        val expectedPassword: String = PasswordUtils.getPasswordFromVersionName(requireContext())
        val wrongPinMessage = getString(HomeR.string.enter_password_error)
        PasswordDialogFragment.newInstance(
            title = title,
            code = expectedPassword,
            errorText = wrongPinMessage
        ).show(childFragmentManager, "PasswordDialogFragment")
    }

    /**
     * On Aitronic devices, the activity-level scanner handler runs in the fragment's
     * lifecycleScope rather than the view's. On other devices, the QR scanner dialog is shown and
     * its result arrives in onQrScanResult.
     */
    private fun showQrScanner() {
        if (AitronicUtils.isAitronicDevice(requireContext())) {
            lifecycleScope.launch {
                requireActivity().handleQrScannerAitronic(sharedPrefs)
            }
        } else {
            val scanBin = requireContext().getString(R.string.scan_bin)
            QrScannerDialogFragment.newInstance(
                title = scanBin
            ).show(childFragmentManager, "QrScannerDialogFragment")
        }
    }

    private fun onQrScanResult(requestCode: String, result: Bundle) {
        Timber.tag(TAG).d("QrScannerDialogFragment result received with bundle: $result")
        // getString returns null when the key is missing, and that null is passed to searchBin as
        // it is.
        val text = result.getString("QrScannerDialogResultKey")
        inventoryViewModel.searchBin(text)
    }

    private fun onSettingsResult(requestCode: String, result: Bundle) {
        inventoryNavigation.moveToSettings()
    }

    private fun onDuplicateResult(requestCode: String, result: Bundle) {
        // Bundle.getInt returns 0 when "resultNumber" is absent, so a missing value requests a
        // duplicate amount of 0.
        val resultNumber = result.getInt("resultNumber")
        inventoryViewModel.duplicateListItem(resultNumber)
    }

    /**
     * Adding and editing share this callback. The request code the dialog was opened with decides
     * whether a new item is added or the item with localId is updated.
     */
    override fun confirmBin(
        requestCode: Int,
        localId: Int?,
        name: String?,
        chipnumber: String?,
        binType: Int?,
        fraction: Int,
        volume: Int,
        collectionsPerYear: Int?,
        description: String?
    ) {
        when (requestCode) {
            ADD_ITEM_REQUEST_CODE -> {
                inventoryViewModel.addListItem(
                    name = name,
                    chipnumber = chipnumber,
                    binType = binType,
                    fraction = fraction,
                    volume = volume,
                    collectionsPerYear = collectionsPerYear,
                    description = description
                )
            }

            EDIT_ITEM_REQUEST -> {
                inventoryViewModel.updateListItem(
                    id = localId,
                    name = name,
                    chipnumber = chipnumber,
                    binType = binType,
                    fraction = fraction,
                    volume = volume,
                    collectionsPerYear = collectionsPerYear,
                    description = description
                )
            }
        }
    }

    /**
     * The dialog returns a complete CollectionPoint. The request code decides whether it is
     * inserted as new or updates an existing one.
     */
    override fun confirmCollectionPoint(requestCode: Int, collectionPoint: CollectionPoint) {
        when (requestCode) {
            ADD_COLLECTION_POINT_REQUEST -> {
                inventoryViewModel.addNewCollectionPoint(collectionPoint = collectionPoint)
            }

            EDIT_COLLECTION_POINT_REQUEST -> {
                inventoryViewModel.updateCollectionPoint(collectionPoint = collectionPoint)
            }
        }
    }

    /**
     * The chosen employee histories are handed to the view model only when the code matches the
     * one used in showEmployeeDialog.
     */
    override fun confirmEmployee(requestCode: Int, employeeHistories: List<EmployeeHistory>) {
        when (requestCode) {
            EMPLOYEE_DIALOG_REQUEST_CODE -> {
                inventoryViewModel.insertEmployeeHistory(employeeHistories)
            }
        }
    }

    /**
     * item.id is the collection point localId that openCollectionPointList put into each list
     * item.
     */
    override fun listItemSelected(resultCode: Int, passedId: Int, item: ListItem) {
        when (resultCode) {
            OPEN_COLLECTION_POINT_LIST_REQUEST -> {
                inventoryViewModel.selectCollectionPoint(item.id, null)
            }
        }
    }
}
