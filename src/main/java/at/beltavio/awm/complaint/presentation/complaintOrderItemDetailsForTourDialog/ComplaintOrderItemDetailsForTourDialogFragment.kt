/*
 * Shows one complaint order in a fullscreen dialog, where the user can mark it done or reset it,
 * deny it, leave feedback, or send a navigation request back to the caller. newInstance stores the
 * order id and vehicle id in the arguments. ComplaintOrderDetailsViewModel exposes LiveData for
 * the order, title, subtitle, bin id and errors. onViewCreated subscribes to these before it wires
 * up the buttons and the toolbar. Clicks and saved comments go only to the view model, the screen
 * redraws from the observers, and navigation requests leave through the fragment result API.
 */
package at.beltavio.awm.complaint.presentation.complaintOrderItemDetailsForTourDialog

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult

import at.beltavio.awm.complaint.R
import at.beltavio.awm.complaint.data.models.database.ComplaintOrder
import at.beltavio.awm.complaint.databinding.FragmentComplaintOrderBinding
import at.beltavio.awm.complaint.presentation.details.ComplaintOrderDetailsViewModel
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogSelectedListener
import at.beltavio.shared.core.context.getThemeDrawable
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.utils.CameraUtils
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.dialogs.makeFullscreen
import at.beltavio.shared.presentation.lifecycle.addLifecycleLogger
import at.beltavio.shared.presentation.viewbinding.viewBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ComplaintOrderItemDetailsForTourDialogFragment :
    BaseDialogFragment(R.layout.fragment_complaint_order), CommentDialogSelectedListener {

    private val binding by viewBinding<FragmentComplaintOrderBinding>()
    private val viewModel by viewModel<ComplaintOrderDetailsViewModel>()

    private val toastManager by inject<ToastManager>()

    private fun setupClickListeners() {
        binding.complaintDoneButton.setSafeOnClickListener(::onDoneButtonClicked)
        binding.complaintNotPossibleButton.setSafeOnClickListener(::onDeniedButtonClicked)
    }

    //region onClickListeners

    private fun onDoneButtonClicked(view: View) {
        viewModel.complaintDoneClicked()
    }


    private fun onDeniedButtonClicked(view: View) {
        viewModel.complaintDeniedClicked()
    }

    //endregion

    private fun setupObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view registers fresh observers instead of stacking duplicates.
        viewModel.errors.observe(viewLifecycleOwner, this::showErrorToast)
        viewModel.complaintOrder.observe(viewLifecycleOwner, this::updateOrderDetails)

        viewModel.title.observe(viewLifecycleOwner, this::updateTitle)
        viewModel.subtitle.observe(viewLifecycleOwner, this::updateSubtitle)
        viewModel.binId.observe(viewLifecycleOwner, this::updateBinId)
    }

    //region observers

    private fun showErrorToast(strRes: Int) {
        toastManager.showToast(strRes)
    }

    private fun updateOrderDetails(order: ComplaintOrder) {
        binding.comment.isVisible = !order.comment.isNullOrBlank()
        binding.comment.text = order.comment

        // A missing feedback shows "-" so the row never appears empty.
        binding.feedbackValue.text = order.feedback ?: "-"

        // For example, contact "Office" with phone "555" gives "Office 555 ", a phone alone gives
        // " 555 ", a contact alone gives "Office", and both blank gives "-".
        binding.contactValue.text =
            if (order.contact.isNullOrBlank() && order.contactPhoneNumber.isNullOrBlank()) "-" else {
                buildString {
                    if (!order.contact.isNullOrBlank()) {
                        append(order.contact.toString())
                    }
                    if (!order.contactPhoneNumber.isNullOrBlank()) {
                        append(" ")
                        append(order.contactPhoneNumber)
                        append(" ")
                    }
                }
            }

        // Once the order is executed, deny is disabled and the done button is relabelled as reset.
        // Its click handler still calls complaintDoneClicked in both cases.
        binding.complaintNotPossibleButton.isEnabled = !order.isExecuted

        binding.complaintDoneButton.text =
            if (order.isExecuted) getString(R.string.complaint_reset) else {
                getString(R.string.complaint_done)
            }

        // The status strip is gray for OPEN and accent for DENIED. Every other state, including a
        // completed one, falls through to the primary color.
        binding.status.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                when (order.parsedState) {
                    ComplaintOrder.Status.OPEN -> R.color.colorGray
                    ComplaintOrder.Status.DENIED -> R.color.colorAccent
                    else -> R.color.colorPrimary
                }
            )
        )
    }

    private fun updateTitle(title: String?) {
        binding.title.text = title
    }

    private fun updateSubtitle(subtitle: String?) {
        binding.subtitle.text = subtitle
    }

    private fun updateBinId(binId: String?) {
        binding.binId.text = binId
        // A blank bin id hides the field instead of leaving an empty row.
        binding.binId.isVisible = binId!!.isNotBlank()
    }

    //endregion

    private fun setupToolbar() {
        // navigation icon resolved from a theme attribute
        binding.toolbar.navigationIcon =
            requireContext().getThemeDrawable(2130969190)
        binding.toolbar.setNavigationOnClickListener(::onToolbarNavigationClicked)
        binding.toolbar.inflateMenu(R.menu.complaint_order_details_dialog_menu)
        binding.toolbar.setOnMenuItemClickListener(::onToolbarMenuItemSelected)
    }

    //region onClickListeners

    private fun onToolbarNavigationClicked(view: View) {
        dismiss()
    }

    /**
     * Returning true marks the item as handled. Unknown ids return false so the toolbar treats
     * them as not consumed.
     */
    private fun onToolbarMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.navigation -> {
                // The order id goes to a listener registered on the parent fragment manager with
                // the same request key, under the "navigate" key, and the dialog closes right
                // after.
                setFragmentResult(
                    FRAGMENT_RESULT_REQUEST_CODE,
                    bundleOf(FRAGMENT_RESULT_NAVIGATE_RESULT_CODE to viewModel.id)
                )
                dismiss()
                true
            }

            R.id.complaint_feedback -> {
                showCommentDialog()
                true
            }

            else -> false
        }
    }

    //endregion

    private fun showCommentDialog() {
        // The dialog is prefilled with the current feedback, and the quick comment list falls back
        // to empty if it has not loaded yet. It is shown on the child fragment manager with this
        // fragment acting as its CommentDialogSelectedListener.
        CommentDialogFragment.newInstance(
            title = (getString(R.string.enter_comment_title)),
            data = viewModel.quickCommentItems.value ?: emptyList(),
            requestCode = COMMENT_DIALOG_REQUEST_CODE,
            useRating = false,
            value = viewModel.complaintOrder.value?.feedback,
        ).show(childFragmentManager, "CommentDialogFragment")
    }

    override fun onCommentSave(
        requestCode: Int,
        binId: Int?,
        isBinEmptied: Boolean?,
        collectionPointId: Int?,
        localCollectionPointId: Int?,
        bulkyWasteOrderItemId: Int?,
        rating: Int?,
        comment: String,
        imgs: List<CameraUtils.ImageResult>,
        passedId: Int?
    ) {
        // Only the request code set in showCommentDialog is handled, and of all the callback
        // values only the comment text reaches the view model. Any other code is ignored.
        when (requestCode) {
            COMMENT_DIALOG_REQUEST_CODE -> {
                viewModel.commentGiven(comment = comment ?: "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        addLifecycleLogger()
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Fullscreen is applied in onStart, when the dialog window already exists.
        makeFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is fixed, while the title and subtitle views are filled later by the
        // observers.
        binding.toolbar.title = getString(R.string.complaint_toolbar_title)
        setupObservers()
        setupClickListeners()
        setupToolbar()
    }

    companion object {

        const val TAG = "ComplaintOrderItemDetailsForTourDialogFragment"

        /**
         * The result request key is the tag itself, so the caller must listen on this exact
         * string.
         */
        const val FRAGMENT_RESULT_REQUEST_CODE = TAG

        const val FRAGMENT_RESULT_NAVIGATE_RESULT_CODE = "navigate"

        private const val COMMENT_DIALOG_REQUEST_CODE = 123

        /**
         * The ids travel in the arguments bundle under "id" and "vehicleId", which the system
         * restores along with the fragment after recreation.
         */
        fun newInstance(orderId: Int, vehicleId: Int) =
            ComplaintOrderItemDetailsForTourDialogFragment().apply {
                arguments = bundleOf(
                    "id" to orderId,
                    "vehicleId" to vehicleId
                )
            }
    }
}
