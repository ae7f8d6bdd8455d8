/*
 * Shows the detail screen of one bulky-waste order and turns what the view model reports into
 * dialogs, toasts and navigation calls. onCreateView binds the layout to the view model.
 * onViewCreated then sets up the lists, starts the view model with the navigation arguments,
 * subscribes to its navigation events and builds the toolbar. Confirmation dialogs call back into
 * the view model only when the user answers yes. The number, signature and comment dialogs return
 * their results through the listener methods, which use the request codes in the companion object
 * to pick the matching view model call.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bulkyWaste.BulkyWasteNavigation
import at.beltavio.awm.bulkyWaste.R
import at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBinding
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel.*
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog.DoubleDialogFragment
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog.DoubleDialogSelectedListener
import at.beltavio.awm.core.AppCache
import at.beltavio.awm.core.GoogleMapsUtils
import at.beltavio.awm.core.SharedPreferenceIntFromStringLiveData
import at.beltavio.awm.core.SharedPreferenceLiveData
import at.beltavio.awm.core.showConfirmationDialog
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogSelectedListener
import at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogFragment
import at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogSelectedListener
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import at.beltavio.shared.core.viewmodel.NavigationEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the result listener for the number, signature and comment dialogs, which it opens with
 * childFragmentManager; each result comes back with the request code it was opened with.
 */
class BulkyWasteDetailFragment : Fragment(), DoubleDialogSelectedListener, SignatureDialogSelectedListener,
    CommentDialogSelectedListener {

    /**
     * Assigned in onCreateView, so onViewCreated and setupToolbar, which both use it, must run
     * after that.
     */
    lateinit var binding: FragmentBulkyWasteDetailBinding
    private val _viewModel: BulkyWasteDetailViewModel by viewModel()
    private val _bulkyWasteExternalNavigation: BulkyWasteNavigation by inject()

    private val _toastManager: ToastManager by inject()
    private val _ttsManager: TTSManager by inject()

    val bluetoothManager: BluetoothManager by inject()
    private val sharedPreferences: SharedPreferences by inject()
    /**
     * Lazy because getString and resources need the fragment to be attached to a context. The
     * value is an int read from a string preference, with a default taken from the integer
     * resource.
     */
    val externalDeviceDriverPreference: SharedPreferenceLiveData<Int> by lazy {
        SharedPreferenceIntFromStringLiveData(sharedPreferences, getString(R.string.external_device_driver),
            resources.getInteger(R.integer.external_device_driver_value))
    }
    private val _appCache: AppCache by inject()

    /**
     * Supplies the tour id, fraction id, order id and the fromNavigation flag that the view model
     * is started with, and the tour and fraction ids used when moving back to the tour screen.
     */
    private val args: BulkyWasteDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentBulkyWasteDetailBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // Using the view lifecycle means data-bound observers stop when the view is destroyed,
        // even though the fragment itself may stay on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.bulkyWasteDetailFractionItemsList.adapter = BulkyWasteOrderDetailRecyclerAdapter()
        binding.bulkyWasteDetailFragmentImageList.adapter = BulkyWasteDetailImageRecyclerAdapter()
        // This runs every time a view is created, including when the fragment comes back from the
        // back stack, so the view model is started again with the same arguments.
        _viewModel.initialize(args.bulkyWasteTourId, args.fractionId, args.orderId, args.fromNavigation)
        // Because it is tied to viewLifecycleOwner, the observer is removed together with the
        // view, so a recreated view does not add a second handler.
        _viewModel.navigationEvents.observe(viewLifecycleOwner) { onNavigationEvent(it) }

        setupToolbar()

    }

    /**
     * The dialog has an empty title and yes/no buttons. onYes runs only when the callback reports
     * true, so "no" or a dismissal does nothing.
     */
    private fun confirm(message: String, onYes: () -> Unit) {
        requireContext().showConfirmationDialog("", message, getString(R.string.yes), getString(R.string.no)) { if (it) onYes() }
    }

    /** One screen action per view model event, as the list screen does. */
    private fun onNavigationEvent(event: NavigationEvent) {
        // These ids come from the screen's arguments, not from the event. Only
        // LastOrderItemOtherOpenDialog uses them.
        val tourId = args.bulkyWasteTourId
        val fractionId = args.fractionId
        when (event) {
            is ShowOrderItemExecutionVolumeDialog -> DoubleDialogFragment.newInstance(EXECUTION_VOLUME_REQUEST,
                inputTitle = getString(R.string.order_item_execution_volume_text_blank), value = event.value, passedId = event.orderItemId)
                .show(childFragmentManager, DoubleDialogFragment.TAG)
            is MoveToBulkyWaste -> _bulkyWasteExternalNavigation.moveToBulkyWasteScreen(event.bulkyWasteTourId, event.fractionId)
            is StartNavigationToNextOrder -> confirm(getString(R.string.bulky_waste_navigate_to_next_order)) {
                // StartNavigationToNextOrder asks the user first. StartNavigation below calls the
                // same view model method without asking.
                _viewModel.onNavigateToOrderConfirmed(event.bulkyWasteTourId, event.fractionId, event.orderId)
            }
            is StartNavigation -> _viewModel.onNavigateToOrderConfirmed(event.bulkyWasteTourId, event.fractionId, event.orderId)
            is MoveToNavigation -> _bulkyWasteExternalNavigation.moveToNavigationScreen(
                event.vehicleId, event.routeTitle, false, true, null, true, false, false)
            is StartGoogleNavigation -> GoogleMapsUtils.navigateToCoordinate(requireContext(), event.target)
            is DemandActionAlreadyDoneToast -> _toastManager.showToast(getString(R.string.bulky_waste_order_item_already_done))
            is DemandActionDialog -> confirm(getString(R.string.bulky_waste_mark_done_question)) { _viewModel.markOrderItemDone(event.orderItemId) }
            is DemandActionEditDoneDialog -> confirm(getString(R.string.bulky_waste_order_reopen)) { _viewModel.markOrderItemOpen(event.orderItemId) }
            is DemandActionResetDialog -> confirm(getString(R.string.bulky_waste_order_reset)) { _viewModel.markOrderItemReset(event.orderItemId) }
            is ActivateDemand -> confirm(getString(R.string.activate_order)) { _viewModel.activateOrderItem(event.orderItemId, null) }
            is MarkOrderItemGroupDoneDialog -> confirm(getString(R.string.bulky_waste_order_group_done)) {
                // The event's navigate flag is passed through unchanged, so the view model decides
                // whether to navigate after the group is marked done.
                _viewModel.setMarkOrderItemGroupDone(event.orderItemId, event.orderItemIds, event.navigate)
            }
            is LastOrderItemNoOtherOpenDialog -> confirm(getString(R.string.finish_bulky_waste_question)) { _bulkyWasteExternalNavigation.moveToHome(true) }
            is LastOrderItemOtherOpenDialog -> _bulkyWasteExternalNavigation.moveToBulkyWasteScreen(tourId, fractionId)
            is InstallMaps -> confirm(getString(R.string.bulky_waste_maps_missing_question)) { _bulkyWasteExternalNavigation.moveToMapsScreen() }
            else -> Log.d("BulkyWasteDetailFragment", "Unhandled navigation event $event")
        }
    }

    /**
     * Result of the number dialog. passedId is the order item id given in newInstance, and a null
     * number is passed on to the view model unchanged.
     */
    override fun submit(requestCode: Int, passedId: Int, number: Double?) {
        if (requestCode == EXECUTION_VOLUME_REQUEST) _viewModel.setOrderItemExecutionVolume(passedId, number)
    }

    /**
     * Result of the signature dialog. passedId is the id of the order item that was loaded when
     * the dialog was opened.
     */
    override fun submit(requestCode: Int, passedId: Int, signature: String?) {
        if (requestCode == SIGNATURE_REQUEST) _viewModel.setOrderItemSignature(passedId, signature)
    }

    override fun onCommentSave(requestCode: Int, binId: Int?, isBinEmptied: Boolean?, collectionPointId: Int?,
        localCollectionPointId: Int?, bulkyWasteOrderItemId: Int?, rating: Int?, comment: String,
        imgs: List<CameraUtils.ImageResult>, passedId: Int?) {
        // Only the order item id, the images and the comment are passed on; the bin, collection
        // point, rating and passedId values are ignored here.
        if (requestCode == COMMENT_REQUEST) _viewModel.saveOrderItemImgsComment(bulkyWasteOrderItemId, imgs, comment)
    }

    private fun setupToolbar() {
        binding.toolbar.inflateMenu(R.menu.fragment_bulky_waste_detail_menu)
        // toolbar back button click listener
        binding.toolbar.setNavigationOnClickListener {
            // Back works in two steps: from the map or any other mode that is not DETAIL,
            // including a null value, the first press returns to DETAIL, and only a press while in
            // DETAIL leaves the screen.
            if(_viewModel.viewMode.value != ViewMode.DETAIL){
                // if the current view is not the detail view, switch to the detail view
                _viewModel.viewMode.value = ViewMode.DETAIL
                return@setNavigationOnClickListener
            }
            // if the current view is the detail view, navigate back to the previous fragment in the backstack
            _bulkyWasteExternalNavigation.navigateBackPressed()
        }

        // toolbar menu item click listener
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            Log.d("DriverRoundDetailFragment", "Menu item clicked: ${menuItem.title}")
            when (menuItem.itemId) {
                R.id.navigation -> {
                    // The view model decides what happens next and reports it back as a navigation
                    // event, which onNavigationEvent handles.
                    _viewModel.startNavigation()
                    false
                }

                R.id.maps -> {
                    // Switches between MAP and DETAIL. Starting from any other mode, the next mode
                    // is MAP.
                    _viewModel.viewMode.value = if (_viewModel.viewMode.value == ViewMode.MAP) ViewMode.DETAIL else ViewMode.MAP
                    false
                }

                R.id.signature -> {
                    // Nothing opens until the order item has loaded. The dialog is given the item
                    // id and the existing signature as a preview.
                    _viewModel.orderItem.value?.let {
                        SignatureDialogFragment.newInstance(SIGNATURE_REQUEST, getString(R.string.bulky_waste_signature),
                            passedId = it.id, signatureBase64Preview = it.signature).show(childFragmentManager, SignatureDialogFragment.TAG)
                    }
                    false
                }

                R.id.comment -> {
                    _viewModel.orderItem.value?.let {
                        // The dialog is prefilled with the item's existing comment, and its result
                        // returns through onCommentSave with COMMENT_REQUEST.
                        CommentDialogFragment.newInstance(getString(R.string.enter_comment_title), emptyList(), COMMENT_REQUEST,
                            bulkyWasteOrderItemId = it.id, value = it.comment).show(childFragmentManager, "CommentDialogFragment")
                    }
                    false
                }

                else -> {
                    Log.d("DriverRoundDetailFragment", "Unknown menu item clicked: ${menuItem.title}")
                    true
                }
            }



        }


        // show the bluetooth menu items matching the connected device while started
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // drops below STARTED, so the icons are only updated while the screen is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bluetoothManager.connectedDevice.collect { device ->
                    val isDeviceNull: Boolean = device == null
                    // Reads the current preference value at the moment each device update arrives.
                    // A change to the preference alone does not refresh the icons.
                    val hideButtons: Boolean = externalDeviceDriverPreference.value == 0

                    // With a device connected, white is shown and red hidden. With no device and a
                    // preference of 0, both are hidden. With no device and any other preference
                    // value, only red is shown.
                    binding.toolbar.menu.findItem(R.id.wireless_white).setVisible(!isDeviceNull)
                    binding.toolbar.menu.findItem(R.id.wireless_red).setVisible(isDeviceNull && !hideButtons)
                }
            }
        }

    }

    companion object {
        /**
         * Each dialog type has its own request code, so a result reaching a listener method is
         * acted on only when it carries the code that the matching dialog was opened with.
         */
        private const val EXECUTION_VOLUME_REQUEST = 1
        private const val SIGNATURE_REQUEST = 2
        private const val COMMENT_REQUEST = 3
    }
}
