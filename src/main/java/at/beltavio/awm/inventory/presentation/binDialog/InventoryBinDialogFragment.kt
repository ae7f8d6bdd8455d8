/*
 * Collects a bin's inventory data (name, chipnumber, bin type, fraction, volume, collections per
 * year, description) in a dialog and hands the result to the parent fragment. newInstance packs
 * the starting values into arguments, and onViewCreated copies every value that differs from its
 * sentinel into the view model before it wires up the observers. Chipnumbers arrive in three ways:
 * from Bluetooth collection events (RFID directly, barcode through a confirmation dialog), from
 * the chipnumber dialog's onSubmit, and from the QR scanner result. When the view model emits
 * Confirm, the values go to a parent implementing InventoryBinDialogSelectedListener along with
 * the stored requestCode, and the dialog closes. The bin type and fraction dropdowns are rebuilt
 * whenever their lists change, and picking a bin type can also fill in the volume and the
 * fraction.
 */
package at.beltavio.awm.inventory.presentation.binDialog

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import at.beltavio.awm.bluetooth.data.BluetoothCache
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.core.handleQrScannerAitronic
import at.beltavio.awm.core.isAitronicDevice
import at.beltavio.awm.inventory.databinding.DialogFragmentInventoryBinBinding
import at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogFragment
import at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogListener
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.localdatasource.models.BinType
import at.beltavio.awm.localdatasource.models.CollectionEvent
import at.beltavio.awm.localdatasource.models.Fraction
import at.beltavio.awm.presentationcore.R
import at.beltavio.awm.presentationcore.getCollectionEventChipnumberDez
import at.beltavio.awm.presentationcore.getCollectionEventChipnumberHex
import at.beltavio.awm.presentationcore.getFormattedCollectionEventChipnumber
import at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogFragment
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.utils.TimeUtils
import at.beltavio.shared.core.viewmodel.NavigationEvent
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.view.hideKeyboard

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * The fragment is itself the listener for the chipnumber dialog it opens in
 * showInventoryBinChipnumberDialog, so that dialog's choices come back through onSubmit.
 */
class InventoryBinDialogFragment : BaseDialogFragment(), InventoryBinChipnumberDialogListener {

    /**
     * Assigned in onCreateView. The dropdown setup and updateFractionPreview read it, and they
     * only run from observers registered on viewLifecycleOwner, so the binding exists whenever
     * they run.
     */
    private lateinit var binding: DialogFragmentInventoryBinBinding
    private val viewModel: InventoryBinDialogViewModel by viewModel()
    private val bluetoothCache: BluetoothCache by inject<BluetoothCache>()
    /**
     * Used to read the chipnumber format setting in onSubmit and onCollectionEventsReceived. The
     * separately injected sharedPrefs below is the one passed to the Aitronic scanner handler.
     */
    private val sharedPreferences: SharedPreferences by inject<SharedPreferences>()
    private val ttsManager: TTSManager by inject()
    private val toastManager: ToastManager by inject()
    private val sharedPrefs: SharedPreferences by inject()
    private val tourCache: TourCache by inject()

    /**
     * Read from the arguments in onViewCreated and passed back unchanged in confirmBin, so the
     * parent can tell which caller opened the dialog. Until onViewCreated runs it stays
     * NO_REQUEST_CODE.
     */
    private var requestCode = NO_REQUEST_CODE

    companion object {
        const val TAG = "InventoryBinDialog"
        /**
         * Each NO_* value is both the default in newInstance and the fallback in onViewCreated. An
         * argument equal to its sentinel counts as absent and leaves the view model field
         * untouched, so a real -1 or an empty string can never be passed in. A null argument is
         * stored as null, Bundle.getInt and getString then return the fallback, and so null is
         * treated as absent too.
         */
        const val NO_LOCAL_ID = -1
        const val NO_NAME = ""
        const val NO_CHIPNUMBER = ""
        const val NO_BIN_TYPE = -1
        const val NO_FRACTION = -1
        const val NO_VOLUME = -1
        const val NO_COLLECTIONS_PER_YEAR = -1
        const val NO_DESCRIPTION = ""
        const val NO_ADDRESS = ""
        const val NO_CP_REMOTE_ID = -1
        const val NO_CP_LOCAL_ID = -1
        const val NO_BIN_LOCAL_ID = -1
        const val NO_BIN_REMOTE_ID = -1

        /**
         * Bundle keys shared by newInstance and onViewCreated; renaming one side alone would
         * silently drop that value.
         */
        const val LOCAL_ID = "localId"
        const val NAME = "name"
        const val CHIPNUMBER = "chipnumber"
        const val BIN_TYPE = "bin_type"
        const val FRACTION = "fraction"
        const val VOLUME = "volume"
        const val COLLECTIONS_PER_YEAR = "collectionsPerYear"
        const val DESCRIPTION = "description"
        const val ADDRESS = "address"
        const val CP_REMOTE_ID = "cpRemoteId"
        const val CP_LOCAL_ID = "cpLocalId"
        const val BIN_REMOTE_ID = "binRemoteId"
        const val BIN_LOCAL_ID = "binLocalId"

        const val REQUEST_CODE = "requestCode"
        const val NO_REQUEST_CODE = -1

        /**
         * Given to the chipnumber dialog and checked in onSubmit, which ignores results carrying
         * any other code.
         */
        const val INVENTORY_BIN_CHIPNUMBER_REQUEST_CODE = 401

        /**
         * Compared with CollectionEvent.scanDataType to pick between setting the chipnumber
         * directly and asking the user first.
         */
        const val SCAN_DATA_TYPE_RFID = "RFID"
        const val SCAN_DATA_TYPE_BARCODE = "BARCODE"


        /**
         * Every field parameter is nullable and defaults to its sentinel, while requestCode must
         * always be given. Callers pass only the values they already know.
         */
        fun newInstance(
            localId: Int? = NO_LOCAL_ID,
            name: String? = NO_NAME,
            chipnumber: String? = NO_CHIPNUMBER,
            binType: Int? = NO_BIN_TYPE,
            fraction: Int? = NO_FRACTION,
            volume: Int? = NO_VOLUME,
            collectionsPerYear: Int? = NO_COLLECTIONS_PER_YEAR,
            description: String? = NO_DESCRIPTION,
            address: String? = NO_ADDRESS,
            cpRemoteId: Int? = NO_CP_REMOTE_ID,
            cpLocalId: Int? = NO_CP_LOCAL_ID,
            binRemoteId: Int? = NO_BIN_REMOTE_ID,
            binLocalId: Int? = NO_BIN_LOCAL_ID,
            requestCode: Int,
        ): InventoryBinDialogFragment {
            val fragment = InventoryBinDialogFragment()

            fragment.arguments = bundleOf(
                LOCAL_ID to localId,
                NAME to name,
                CHIPNUMBER to chipnumber,
                BIN_TYPE to binType,
                FRACTION to fraction,
                VOLUME to volume,
                COLLECTIONS_PER_YEAR to collectionsPerYear,
                DESCRIPTION to description,
                ADDRESS to address,
                CP_REMOTE_ID to cpRemoteId,
                CP_LOCAL_ID to cpLocalId,
                BIN_REMOTE_ID to binRemoteId,
                BIN_LOCAL_ID to binLocalId,

                REQUEST_CODE to requestCode
            )

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentInventoryBinBinding.inflate(layoutInflater, container, false)
        // Lets the data-bound layout observe the view model's LiveData fields only while the view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the dialog closes before any observer or result listener is
        // registered, so nothing else in this method runs.
        val args =
            arguments ?: run { // Close dialog immediately because arguments are missing
                Timber.tag(TAG).d("arguments are null, close dialog")
                dismiss()
                return
            }

        // Registered before anything can open the QR scanner, so a scanner result cannot arrive
        // with no listener.
        setupFragmentResultListener()

        // Runs before the arguments are copied, so the argument values below are written after
        // whatever init sets up.
        viewModel.init()

        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationEventReceived)

        // LiveData hands its current value to a new active observer, so events already cached when
        // the dialog opens are handled straight away.
        bluetoothCache.collectionEventsRecievedList.observe(
            viewLifecycleOwner,
            ::onCollectionEventsReceived
        )

        // getInt without a default yields 0 if the key is missing. newInstance always stores this
        // key.
        requestCode = args.getInt(REQUEST_CODE)
        // Each block reads the value once with its sentinel as fallback and copies it only when it
        // differs: localId 12 sets localId to 12, while -1, a missing key or null leaves it unset.
        if (args.getInt(LOCAL_ID, NO_LOCAL_ID) != NO_LOCAL_ID) {
            viewModel.localId.value = args.getInt(LOCAL_ID)
        }
        if (args.getString(NAME, NO_NAME) != NO_NAME) {
            viewModel.name.value = args.getString(NAME)
        }
        if (args.getString(CHIPNUMBER, NO_CHIPNUMBER) != NO_CHIPNUMBER) {
            viewModel.chipnumber.value = args.getString(CHIPNUMBER)
        }
        if (args.getInt(BIN_TYPE, NO_BIN_TYPE) != NO_BIN_TYPE) {
            viewModel.binType.value = args.getInt(BIN_TYPE)
        }
        if (args.getInt(FRACTION, NO_FRACTION) != NO_FRACTION) {
            viewModel.fraction.value = args.getInt(FRACTION)
        }
        if (args.getInt(VOLUME, NO_VOLUME) != NO_VOLUME) {
            // Volume and collections per year are kept as text in the view model, so 240 becomes
            // "240".
            viewModel.volume.value = args.getInt(VOLUME).toString()
        }
        if (args.getInt(COLLECTIONS_PER_YEAR, NO_COLLECTIONS_PER_YEAR) != NO_COLLECTIONS_PER_YEAR) {
            viewModel.collectionsPerYear.value = args.getInt(COLLECTIONS_PER_YEAR).toString()
        }
        if (args.getString(DESCRIPTION, NO_DESCRIPTION) != NO_DESCRIPTION) {
            viewModel.description.value = args.getString(DESCRIPTION)
        }
        if (args.getString(ADDRESS, NO_ADDRESS) != NO_ADDRESS) {
            viewModel.address.value = args.getString(ADDRESS)
        }
        if (args.getInt(CP_REMOTE_ID, NO_CP_REMOTE_ID) != NO_CP_REMOTE_ID) {
            viewModel.cpRemoteId.value = args.getInt(CP_REMOTE_ID)
        }
        if (args.getInt(CP_LOCAL_ID, NO_CP_LOCAL_ID) != NO_CP_LOCAL_ID) {
            viewModel.cpLocalId.value = args.getInt(CP_LOCAL_ID)
        }
        if (args.getInt(BIN_REMOTE_ID, NO_BIN_REMOTE_ID) != NO_BIN_REMOTE_ID) {
            viewModel.binRemoteId.value = args.getInt(BIN_REMOTE_ID)
        }
        if (args.getInt(BIN_LOCAL_ID, NO_BIN_LOCAL_ID) != NO_BIN_LOCAL_ID) {
            viewModel.binLocalId.value = args.getInt(BIN_LOCAL_ID)
        }

        // These observers are registered after the argument copy, so the first build of each
        // dropdown already sees the bin type and fraction ids from the arguments and can show
        // their names.
        viewModel.binTypes.observe(viewLifecycleOwner, ::onBinTypesChanged)
        viewModel.fractions.observe(viewLifecycleOwner, ::onFractionsChanged)
        // Observing the fraction id keeps the fraction field's text in step when the id is set
        // from outside the fraction dropdown, for example by choosing a bin type.
        viewModel.fraction.observe(viewLifecycleOwner, ::onFractionIdChanged)
    }

    /**
     * The two flags decide independently where the scanned code goes: useChipnumber writes
     * formatted to chipnumber, and useBinnumber writes raw to name. With both true, raw "A17" and
     * formatted "0A17" set name to "A17" and chipnumber to "0A17". With both false, nothing
     * changes.
     */
    override fun onSubmit(
        requestCode: Int,
        raw: String,
        formatted: String,
        useChipnumber: Boolean,
        useBinnumber: Boolean,
    ) {
        var chipnumber: String?
        when (requestCode) {
            INVENTORY_BIN_CHIPNUMBER_REQUEST_CODE -> {
                chipnumber = if (useChipnumber) formatted else null
                var binnumber = if (useBinnumber) raw else null

                if (chipnumber != null) {
                    // The format setting is stored as a string and read as an int, with a resource
                    // default. It counts as hex only when it equals the hex resource value.
                    val isHex =
                        SharedPreferenceIntFromStringData(
                            sharedPreferences,
                            getString(R.string.chipnumber_format),
                            resources.getInteger(R.integer.chipnumber_format_value)
                        ).value == resources.getInteger(
                            R.integer.chipnumber_format_hex_value,
                        )
                    // The decimal and hex forms are computed only for the log line. The view model
                    // receives the formatted value.
                    val chipnumberDez = getCollectionEventChipnumberDez(chipnumber, isHex)
                    val chipnumberHex = getCollectionEventChipnumberHex(chipnumber, isHex)

                    logCollectionEventData(dez = chipnumberDez, hex = chipnumberHex, type = "QR-Code")
                    // postValue queues the update on the main thread instead of setting it at
                    // once.
                    viewModel.chipnumber.postValue(chipnumber)

                }

                if (binnumber != null) {
                    viewModel.name.postValue(binnumber)
                }
            }
        }
    }

    /**
     * Builds one info log line for a chip assignment. It takes the last waypoint in tourCache as
     * the GPS position and the location ids from the view model, and any missing value appears as
     * the text "null".
     */
    private fun logCollectionEventData(hex: String?, dez: String?, type: String) {
        val dateTime = TimeUtils.getCurrentZonedDateTime().format(TimeUtils.getApiDateTimeFormatter())
        val gpsPosition =
            tourCache.wayPoints.value.lastOrNull()
        val address = viewModel.address.value
        val cpRemoteId = viewModel.cpRemoteId.value
        val cpLocalId = viewModel.cpLocalId.value
        val binRemoteId = viewModel.binRemoteId.value
        val binLocalId = viewModel.binLocalId.value

        Timber.tag(TAG).i(
            "binChippingData: dateTime = $dateTime, " + "gpsPosition = (latitude=${gpsPosition?.latitude ?: "null".toString()}, longitude=${gpsPosition?.longitude ?: "null".toString()}), " + "address = ${address ?: "null".toString()}, " + "cpRemoteId = ${cpRemoteId ?: "null".toString()}, " + "cpLocalId = ${cpLocalId ?: "null".toString()}, " + "binRemoteId = ${binRemoteId ?: "null".toString()}, " + "binLocalId = ${binLocalId ?: "null".toString()}, " + "chipnumberHex = ${hex ?: "null".toString()}, " + "chipnumberDez = ${dez ?: "null".toString()}, " + "scanType = $type"
        )
    }

    /**
     * Turns view model navigation events into UI actions. Confirm and Close both end in dismiss,
     * and the two scanner events open child dialogs.
     */
    private fun onNavigationEventReceived(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is InventoryBinDialogViewModel.Confirm -> {
                // The listener exists only when the parent fragment implements
                // InventoryBinDialogSelectedListener. Otherwise nothing receives the confirmation,
                // but the dialog still closes.
                val fragmentListener = when {
                    parentFragment is InventoryBinDialogSelectedListener -> parentFragment?.let { parentFragment as InventoryBinDialogSelectedListener }
                    else -> null
                }

                fragmentListener?.let {
                    it.confirmBin(
                        requestCode = requestCode,
                        localId = navigationEvent.localId,
                        name = navigationEvent.name,
                        chipnumber = navigationEvent.chipnumber,
                        binType = navigationEvent.binType,
                        fraction = navigationEvent.fraction,
                        volume = navigationEvent.volume,
                        collectionsPerYear = navigationEvent.collectionsPerYear,
                        description = navigationEvent.description,
                    )
                }

                dismiss()
            }

            is InventoryBinDialogViewModel.ShowQrScanner -> showQrScanner()
            is InventoryBinDialogViewModel.Close -> dismiss()
            is InventoryBinDialogViewModel.ShowInventoryBinChipnumberDialog -> showInventoryBinChipnumberDialog(
                navigationEvent.raw,
                navigationEvent.formatted
            )

        }
    }

    /**
     * Only the newest event in the list is used. If clearing the cache leads to an empty list
     * being observed, lastOrNull yields null and the method returns at the first check.
     */
    private fun onCollectionEventsReceived(collectionEvents: List<CollectionEvent>) {
        val collectionEvent = collectionEvents.lastOrNull()

        if (collectionEvent == null) {
            Timber.tag(TAG).i("collectionEventsRecievedList - return collectionEvent == null")
            return
        }

        // Formatting happens before the raw null check. A raw chipnumber that cannot be formatted
        // is announced by speech and toast, and the dialog keeps its current value.
        val formattedChipnumber = requireContext().getFormattedCollectionEventChipnumber(
            sharedPreferences, collectionEvent.chipnumber, collectionEvent.isHex
        )

        val rawChipnumber = collectionEvent.chipnumber

        // The early returns here and below skip clearing the cache, so an unusable event stays in
        // the list until the next event or onDismiss.
        if (rawChipnumber == null) {
            Timber.tag(TAG).i("collectionEventsRecievedList - return rawChipnumber == null")
            return
        }

        if (formattedChipnumber == null) {
            ttsManager.speak(getString(R.string.chipnumber_parse_failed))
            toastManager.showToast(getString(R.string.chipnumber_parse_failed))
            Timber.tag(TAG).i("collectionEventsRecievedList - return formattedChipnumber == null")
            return
        }

        val chipnumberDez =
            getCollectionEventChipnumberDez(rawChipnumber, collectionEvent.isHex!!)
        val chipnumberHex =
            getCollectionEventChipnumberHex(rawChipnumber, collectionEvent.isHex!!)

        // An RFID read is taken as the chipnumber at once. A barcode may be a chip or a bin
        // number, so the user chooses in the chipnumber dialog. Any other type is only logged. All
        // three branches then clear the cache.
        when (collectionEvent.scanDataType) {
            SCAN_DATA_TYPE_RFID -> {
                Timber.tag(TAG).i("collectionEventsRecievedList - set chipnumber to $formattedChipnumber")
                logCollectionEventData(hex = chipnumberHex, dez = chipnumberDez, type = "RFID")
                viewModel.chipnumber.postValue(formattedChipnumber)
            }

            SCAN_DATA_TYPE_BARCODE -> {
                Timber.tag(TAG).i("collectionEventsRecievedList - showInventoryBinChipnumberDialog")
                showInventoryBinChipnumberDialog(rawChipnumber, formattedChipnumber)
            }

            else -> {
                Timber.tag(TAG).i("unknown scanDataType -> '${collectionEvent.scanDataType}'")
            }
        }

        Timber.tag(TAG).i("collectionEventsRecievedList - clearCollectionEventsRecievedList")
        bluetoothCache.clearCollectionEventsRecievedList()
    }

    /**
     * Clears the cache so that collection events received while this dialog was open do not stay
     * there after it closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bluetoothCache.clearCollectionEventsRecievedList()
    }

    /**
     * The list parameter goes unused because setupBinTypesList reads the current lists from the
     * view model.
     */
    private fun onBinTypesChanged(binTypes: List<BinType>) {
        setupBinTypesList()
    }

    /**
     * Rebuilds the bin type dropdown each time the list changes. TYPE_NULL blocks typing, so
     * values come only from the list. The fractions list is captured now, so the click handler
     * checks against the fractions known when bin types last changed.
     */
    private fun setupBinTypesList() {
        val binTypes = viewModel.binTypes.value ?: emptyList()
        val fractions = viewModel.fractions.value ?: emptyList()

        val binType = viewModel.binType.value?.let { binTypeId ->
            binTypes.firstOrNull { it.id == binTypeId }
        }

        val binTypeNamesAdapter = ArrayAdapter(
            requireContext(), R.layout.list_item, binTypes.map { it.name }
        )

        val autoCompleteTextViewBinType =
            binding.binTypeInput.editText as? AutoCompleteTextView

        autoCompleteTextViewBinType?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onBinTypeFocusChanged(view, hasFocus) }
        autoCompleteTextViewBinType?.inputType = InputType.TYPE_NULL
        autoCompleteTextViewBinType?.setAdapter(binTypeNamesAdapter)

        if (binType != null) {
            autoCompleteTextViewBinType?.setText(binType.name, false)
        }

        // Choosing a bin type sets its id, copies its volume, and adopts its fraction if that
        // fraction is known. For example, a type with volume 120 and fractionId 3 sets volume to
        // "120" and fraction to 3 only when a fraction with id 3 is in the list.
        autoCompleteTextViewBinType?.setOnItemClickListener { _, _, position, _ ->
            val binType = binTypes[position]
            viewModel.binType.setValue(binType.id)

            // The test is on the string form of volume, so a value is written whenever that text
            // is non-blank.
            if ("${binType.volume}".isNotBlank()) {
                viewModel.volume.setValue("${binType.volume}")
            }

            if (fractions.any { it.id == binType.fractionId }) {
                viewModel.fraction.setValue(binType.fractionId)
            }
        }
    }

    private fun onFractionsChanged(fractions: List<Fraction>) {
        setupFractionsList()
    }

    /**
     * Same pattern as the bin type list. Choosing an item sets the fraction id, and the fraction
     * observer then rewrites the field's text through updateFractionPreview.
     */
    private fun setupFractionsList() {
        val fractions = viewModel.fractions.value ?: emptyList()

        val fraction = viewModel.fraction.value?.let { fractionId ->
            fractions.firstOrNull { it.id == fractionId }
        }

        val binTypeNamesAdapter = ArrayAdapter(
            requireContext(), R.layout.list_item, fractions.map { it.name }
        )

        val autoCompleteTextViewFraction =
            binding.fractionInput.editText as? AutoCompleteTextView

        autoCompleteTextViewFraction?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onFractionFocusChanged(view, hasFocus) }
        autoCompleteTextViewFraction?.inputType = InputType.TYPE_NULL
        autoCompleteTextViewFraction?.setAdapter(binTypeNamesAdapter)

        if (fraction != null) {
            autoCompleteTextViewFraction?.setText(fraction.name, false)
        }
        autoCompleteTextViewFraction?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val fraction = fractions[position]
                viewModel.fraction.setValue(fraction.id)
            }
    }

    private fun onFractionIdChanged(fractionId: Int?) {
        updateFractionPreview(fractionId)
    }

    /**
     * On Aitronic devices the device's scanner is started in a coroutine tied to the fragment's
     * lifecycle. Elsewhere a scanner dialog opens in childFragmentManager, the same manager that
     * setupFragmentResultListener listens on.
     */
    private fun showQrScanner() {
        if (requireContext().isAitronicDevice()) {
            lifecycleScope.launch {
                requireActivity().handleQrScannerAitronic(sharedPrefs)
            }
        } else {
            val title = requireContext().getString(R.string.scan_bin)
            val dialog = QrScannerDialogFragment.newInstance(title)
            dialog.show(childFragmentManager, "QrScannerDialogFragment")
        }
    }

    /**
     * The fixed request code makes onSubmit accept this dialog's answer, and the raw code is shown
     * in the title so the user sees what was scanned.
     */
    private fun showInventoryBinChipnumberDialog(raw: String, formatted: String) {
        Timber.tag(TAG).d("showInventoryBinChipnumberDialog: raw = $raw, formatted = $formatted")
        val dialog = InventoryBinChipnumberDialogFragment.newInstance(
            requestCode = INVENTORY_BIN_CHIPNUMBER_REQUEST_CODE,
            title = "Code: $raw",
            raw = raw,
            formatted = formatted
        )
        dialog.show(childFragmentManager, "InventoryBinChipnumberDialogFragment")
    }

    /**
     * Tied to viewLifecycleOwner, so the listener is removed when the dialog's view is destroyed.
     */
    private fun setupFragmentResultListener() {
        childFragmentManager.setFragmentResultListener(
            "QrScannerDialogRequestCode", viewLifecycleOwner, ::onQrScannerResultReceived
        )
    }

    private fun onQrScannerResultReceived(requestKey: String, bundle: Bundle) {
        // The result is null if the key is missing, and it is passed to the view model as is.
        val result = bundle.getString("QrScannerDialogResultKey")
        viewModel.handleQrScanResult(result)
    }

    /**
     * A null id returns at once. An id not found in the current fractions list leaves the field's
     * text unchanged.
     */
    private fun updateFractionPreview(fractionId: Int?) {
        fractionId ?: return

        val autoCompleteTextViewFraction =
            binding.fractionInput.editText as AutoCompleteTextView?

        val fraction = viewModel.fractions.value?.firstOrNull { fraction ->
            fraction.id == fractionId
        }

        Timber.tag(TAG).i("updateFractionPreview fraction = $fraction, fractionId = $fractionId")

        if (fraction != null) {
            autoCompleteTextViewFraction?.setText(fraction.name, false)
        }
    }

    /**
     * The dropdowns accept no typing, so the keyboard is hidden as soon as one of them gains
     * focus.
     */
    private fun onBinTypeFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            view.hideKeyboard(dialog?.window)
        }
    }
    private fun onFractionFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            view.hideKeyboard(dialog?.window)
        }
    }
}
