/*
 * Shows a fullscreen dialog listing a tour's complaint order items, fed by the view model's items,
 * loading, sort type and distance LiveData. A tap on an item opens a details dialog for the
 * current vehicle, and the adapter's second callback opens an action list (navigate or mark done).
 * The sort chip opens a list of sort types. Answers from these child dialogs come back through
 * fragment result listeners on the child fragment manager and are passed to the parent fragment
 * only if it implements ComplaintOrderItemsForTourDialogListener. When a details dialog's view is
 * destroyed, the list is refreshed through lifecycle callbacks registered in onViewCreated and
 * unregistered in onDestroyView.
 */
package at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration

import at.beltavio.awm.complaint.R
import at.beltavio.awm.complaint.databinding.DialogFragmentComplaintOrderItemsForTourBinding
import at.beltavio.awm.complaint.presentation.complaintOrderItemDetailsForTourDialog.ComplaintOrderItemDetailsForTourDialogFragment
import at.beltavio.awm.core.models.SortType
import at.beltavio.awm.localdatasource.TourCache
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem
import at.beltavio.awm.presentationcore.sorting.icon
import at.beltavio.awm.presentationcore.sorting.label
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

@Suppress("TooManyFunctions")
class ComplaintOrderItemsForTourDialogFragment : BaseDialogFragment() {

    /**
     * Companion object containing constants and factory methods for the ComplaintOrderItemsForTourDialogFragment.
     */
    companion object {
        /**
         * Tag used for Timber logging in this class.
         */
        const val TAG = "ComplaintOrderItemsForTourDialogFragment"
        /**
         * Bundle keys written by newInstance; the view model, not this class, reads the arguments.
         */
        const val ARG_KEY_TOUR_NAME = "tourName"
        const val ARG_KEY_TOUR_ID = "tourId"
        const val REQUEST_CODE = "requestCode"

        /**
         * Result codes given to ListDialogFragment and read back as "ListDialogResultCode" to tell
         * which of the two lists answered, since both report under the same request key.
         */
        private const val SELECT_COMPLAINT_ITEM_ACTION_REQUEST = 1
        private const val SELECT_SORT_TYPE_REQUEST = 2

        /**
         * Ids of the action list entries, matched against selectedListItem.id; they are checked
         * only after the result code has ruled out the sort list, so they cannot be confused with
         * SortType ids.
         */
        private const val ACTION_COMPLAINT_NAVIGATION = 3
        private const val ACTION_COMPLAINT_MARK_DONE = 4

        /**
         * Creates a new instance of the ComplaintOrderItemsForTourDialogFragment.
         *
         * @param requestCode The request code to identify this request.
         * @param tourName The name of the tour.
         * @param tourId The ID of the tour.
         * @return A new instance of the ComplaintOrderItemsForTourDialogFragment.
         */
        fun newInstance(
            requestCode: Int,
            tourName: String,
            tourId: Int
        ): ComplaintOrderItemsForTourDialogFragment {
            return ComplaintOrderItemsForTourDialogFragment().also {
                it.arguments = Bundle().apply {
                    putInt(REQUEST_CODE, requestCode)
                    putString(ARG_KEY_TOUR_NAME, tourName)
                    // The tour id is stored as a Serializable (a boxed Int) rather than with
                    // putInt.
                    putSerializable(ARG_KEY_TOUR_ID, tourId)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; any access before that, or from a listener that outlives the view,
     * throws.
     */
    private lateinit var binding: DialogFragmentComplaintOrderItemsForTourBinding

    private val tourCache: TourCache by inject()

    private val viewModel: ComplaintOrderItemsForTourDialogViewModel by viewModel()

    /**
     * Built at construction, so the callbacks read tourCache and childFragmentManager only when
     * they run, not when the adapter is created.
     */
    private val adapter: ComplaintOrderItemsForTourRecyclerAdapter = ComplaintOrderItemsForTourRecyclerAdapter(
        { complaintOrderItemsForTourDialogItem ->
            val itemId = complaintOrderItemsForTourDialogItem.id
            // With no current vehicle, the details dialog is not opened and the tap does nothing.
            val vehicle = tourCache.currentVehicle.value
            vehicle?.let {
                val vehicleId = it.id
                ComplaintOrderItemDetailsForTourDialogFragment.newInstance(itemId, vehicleId).show(
                    childFragmentManager,
                    "ComplaintOrderItemDetailsForTourDialogFragment"
                )
            }
        },
        { item ->
            val title = getString(R.string.select_action)
            val actionItems = listOf(
                DefaultListItem(
                    text = getString(R.string.start_navigation),
                    id = ACTION_COMPLAINT_NAVIGATION
                ),
                DefaultListItem(
                    text = getString(R.string.mark_complaint_done),
                    id = ACTION_COMPLAINT_MARK_DONE
                )
            )
            // passedId carries the item id through the list dialog so the result listener can find
            // the item again in viewModel.items.
            ListDialogFragment.newInstance(
                title = title,
                resultCode = SELECT_COMPLAINT_ITEM_ACTION_REQUEST,
                data = actionItems,
                passedId = item.id
            ).show(childFragmentManager, "ListDialogFragment")
        }
    )

    /**
     * Reloads the list whenever a details dialog's view is destroyed, which is when that dialog
     * closes.
     */
    private val fragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is ComplaintOrderItemDetailsForTourDialogFragment) {
                    viewModel.onRefresh()
                }
            }
        }

    private fun getDivider(): DividerItemDecoration {
        // A vertical list gets horizontal separators; the ShapeDrawable's intrinsicHeight of 2
        // sets each line to 2 pixels, drawn in gray.
        return DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            val horizontalDivider: ShapeDrawable = ShapeDrawable().apply {
                intrinsicHeight = 2
                paint.color = Color.GRAY
            }
            setDrawable(horizontalDivider)
        }
    }

    private fun setupClickListeners() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }

        // The parent first gets confirm with the request code; dismiss() then also triggers
        // onDismiss, so a listener parent receives both calls in that order.
        binding.closeButton.setSafeOnClickListener {
            (parentFragment as? ComplaintOrderItemsForTourDialogListener)
                ?.confirmComplaintOrderItemsForTourDialog(viewModel.requestCode)
            dismiss()
        }
        binding.sortTypeChip.setOnClickListener {
            val title = getString(R.string.select_sort_type)
            // The order of these three entries is the order shown; the chosen entry's id is mapped
            // back with SortType.fromId when the result arrives.
            val sortTypeDialogItems = listOf(
                DefaultListItem(
                    getString(SortType.AlphabeticAscending.label),
                    SortType.AlphabeticAscending.id,
                    icon = SortType.AlphabeticAscending.icon
                ),
                DefaultListItem(
                    getString(SortType.AlphabeticDescending.label),
                    SortType.AlphabeticDescending.id,
                    icon = SortType.AlphabeticDescending.icon
                ),
                DefaultListItem(
                    getString(SortType.DistanceAscending.label),
                    SortType.DistanceAscending.id,
                    icon = SortType.DistanceAscending.icon
                )
            )
            ListDialogFragment.newInstance(
                title = title,
                resultCode = SELECT_SORT_TYPE_REQUEST,
                data = sortTypeDialogItems
            ).show(childFragmentManager, "ListDialogFragment")
        }
    }

    private fun setupFragmentResultListeners() {
        // With recursive set to false, only dialogs added directly to this fragment's child
        // manager trigger the refresh.
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
        // Android 13 (TIRAMISU) and later use the typed getSerializable; older versions cast the
        // untyped result. If the result is missing or of another type, the whole callback ends.
        childFragmentManager.setFragmentResultListener("ListDialogRequestCode", viewLifecycleOwner) { _, bundle ->
            val result: ListDialogFragment.Result = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("ListDialogResult", ListDialogFragment.Result::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("ListDialogResult") as? ListDialogFragment.Result
                }
                ) ?: return@setFragmentResultListener
            val parentFragment = parentFragment as? ComplaintOrderItemsForTourDialogListener
            // The item is looked up in the items currently shown; for the sort list no passedId is
            // given, so this lookup does not find an item and the result is not used there.
            val item: ComplaintOrderItemsForTourDialogItem? = viewModel.items.value?.firstOrNull {
                it.id == result.passedId
            }

            // Any code other than the sort request, including
            // SELECT_COMPLAINT_ITEM_ACTION_REQUEST, is treated as an item action.
            when (bundle.getInt("ListDialogResultCode")) {
                SELECT_SORT_TYPE_REQUEST -> {
                    viewModel.onSortTypeSelected(SortType.fromId(result.selectedListItem.id))
                }

                else -> {
                    when (result.selectedListItem.id) {
                        ACTION_COMPLAINT_MARK_DONE -> {
                            // If the item has left the list since the action list opened, for
                            // example after a refresh, nothing is marked.
                            viewModel.onMarkItemAsDoneClicked(item ?: return@setFragmentResultListener)
                        }

                        // The safe call skips its arguments when there is no listener parent, so
                        // dismiss() still runs. With a listener parent but a missing item, the
                        // return exits before dismiss() and the dialog stays open.
                        ACTION_COMPLAINT_NAVIGATION -> {
                            parentFragment?.navigateToComplaintOrderItem(
                                viewModel.requestCode,
                                item ?: return@setFragmentResultListener
                            )
                            dismiss()
                        }
                    }
                }
            }
        }
        // The details dialog reports under its own key; without a listener parent the result is
        // ignored.
        childFragmentManager.setFragmentResultListener(
            "ComplaintOrderItemDetailsForTourDialogFragment",
            viewLifecycleOwner
        ) { _, bundle ->
            val parentFragment = parentFragment as? ComplaintOrderItemsForTourDialogListener
                ?: return@setFragmentResultListener
            // -1 means no item to navigate to was passed back
            val navigateItemId: Int = bundle.getInt("navigate", -1)
            // A valid id still needs a matching item in the current list; otherwise nothing
            // happens and the dialog stays open.
            if (navigateItemId != -1) {
                val item = viewModel.items.value?.firstOrNull {
                    it.id == navigateItemId
                } ?: return@setFragmentResultListener

                parentFragment.navigateToComplaintOrderItem(viewModel.requestCode, item)
                dismiss()
            }
        }
    }

    private fun setupList() {
        with(binding) {
            recyclerView.addItemDecoration(getDivider())
            recyclerView.adapter = adapter
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            Timber.tag(TAG).d("Got ${items.size} items")

            // An empty list shows the placeholder and hides the refresh layout, so pull-to-refresh
            // is not available while the list is empty; for example, zero items hide the list and
            // show the placeholder.
            binding.emptyPlaceholder.isVisible = items.isEmpty()
            binding.refreshLayout.isGone = items.isEmpty()
            adapter.submitList(items)
        }
    }

    private fun setupObservers() {
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.refreshLayout.isRefreshing = loading
        }
        // Keeps the chip's label and icon in step with the sort type the view model holds,
        // including after a selection made through the sort list.
        viewModel.sortType.observe(viewLifecycleOwner) {
            binding.sortTypeChip.text = getString(it.label)
            binding.sortTypeChip.setChipIconResource(it.icon)
        }
        viewModel.distanceToLastDataCoordinate.observe(viewLifecycleOwner) { distance ->
            Timber.tag(TAG).d("Distance to last data coordinate: $distance")
            // The warning appears only when the distance is strictly greater than 50; a distance
            // of exactly 50 keeps it hidden.
            binding.refreshWarningTextView.isVisible = distance > 50
        }
    }

    private fun setupTitle() {
        binding.title.text = viewModel.title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentComplaintOrderItemsForTourBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Callbacks are registered again each time the view is created, so removing them here keeps
     * one registration per view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * Runs on every dismissal, whether from the close button, navigation or a dismissal by the
     * user, so the parent is always told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? ComplaintOrderItemsForTourDialogListener)?.onComplaintOrderItemsForTourDialogDismiss()
    }

    /**
     * Called in onStart, when the dialog's window exists, so the fullscreen layout can be applied
     * each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        makeFullscreen()
    }

    /**
     * All setup runs here because the observers and result listeners are bound to
     * viewLifecycleOwner and the binding set in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTitle()
        setupList()
        setupClickListeners()
        setupFragmentResultListeners()
        setupObservers()
    }
}
