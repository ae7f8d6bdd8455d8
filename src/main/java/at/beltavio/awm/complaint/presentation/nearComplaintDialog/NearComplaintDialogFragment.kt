/*
 * Shows a modal dialog for one complaint order, with its address placed into an HTML string
 * resource, and reports the user's choice back through the Fragment Result API. newInstance packs
 * the order id and address into the arguments bundle, and the getters read them back on each
 * access, so the values survive recreation. Each button posts a result under the request key TAG,
 * with the order id stored under either the ignore key or the navigate key, and then dismisses the
 * dialog. The listener registered for TAG tells the two choices apart by which key the bundle
 * holds.
 */
package at.beltavio.awm.complaint.presentation.nearComplaintDialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import at.beltavio.awm.complaint.R
import at.beltavio.awm.complaint.databinding.DialogFragmentNearComplaintBinding
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment
import at.beltavio.shared.presentation.viewbinding.viewBinding
import timber.log.Timber

class NearComplaintDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_near_complaint) {

    private val binding by viewBinding<DialogFragmentNearComplaintBinding>()

    /**
     * Read from the arguments on each access; getInt yields 0 when the key is absent, so the
     * dialog must be built through newInstance for the id to be real.
     */
    private val complaintOrderId: Int
        get() = requireArguments().getInt(ARG_COMPLAINT_ORDER_ID)

    /**
     * orEmpty turns a missing address into an empty string instead of failing.
     */
    private val complaintOrderAddress: String
        get() = requireArguments().getString(ARG_COMPLAINT_ORDER_ADDRESS).orEmpty()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // A tap outside the dialog does not close it, so that tap cannot dismiss the dialog
            // without posting a result.
            setCanceledOnTouchOutside(false)
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resource is formatted with the address first and the result is then parsed as HTML,
        // so markup in the resource is rendered as styled text; this overload of fromHtml needs
        // API 24 or later.
        binding.message.text = Html.fromHtml(
        getString(R.string.complaint_order_dialog_message, complaintOrderAddress),
        Html.FROM_HTML_MODE_COMPACT)

        binding.closeButton.setSafeOnClickListener { onCloseButtonClick(it) }
        binding.navigateButton.setSafeOnClickListener { onNavigateButtonClick(it) }
    }

    private fun onCloseButtonClick(view: View) {
        Timber.tag(LOG_TAG)
        Timber.i("Close button clicked, ignore complaint order with id: $complaintOrderId")
        // Both buttons share the request key TAG, so the receiver must check which result key is
        // present; here the id goes under the ignore key.
        setFragmentResult(TAG, bundleOf(RESULT_IGNORE_COMPLAINT_ORDER_ID to complaintOrderId))
        dismiss()
    }

    private fun onNavigateButtonClick(view: View) {
        Timber.tag(LOG_TAG)
        Timber.i("Navigate button clicked, navigate to complaint order with id: $complaintOrderId")
        setFragmentResult(TAG, bundleOf(RESULT_NAVIGATE_COMPLAINT_ORDER_ID to complaintOrderId))
        dismiss()
    }

    companion object {
        const val TAG = "NearComplaintDialogFragment"
        const val RESULT_IGNORE_COMPLAINT_ORDER_ID = "resultIgnoreComplaintOrderId"
        const val RESULT_NAVIGATE_COMPLAINT_ORDER_ID = "resultNavigateComplaintOrderId"
        private const val ARG_COMPLAINT_ORDER_ID = "complaintOrderId"
        private const val ARG_COMPLAINT_ORDER_ADDRESS = "complaintOrderAddress"
        private const val LOG_TAG = "NearComplaintDialogFragment"

        /**
         * Use this instead of the constructor so the id and address land in the arguments bundle
         * the getters expect.
         */
        fun newInstance(
            complaintOrderId: Int,
            complaintOrderAddress: String
        ) = NearComplaintDialogFragment().apply {
            arguments = bundleOf(
                ARG_COMPLAINT_ORDER_ID to complaintOrderId,
                ARG_COMPLAINT_ORDER_ADDRESS to complaintOrderAddress
            )
        }
    }
}
