package at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog

import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem

/**
 * Implemented by the parent fragment of ComplaintOrderItemsForTourDialogFragment to get its
 * results; confirm and dismiss have empty default bodies.
 */
interface ComplaintOrderItemsForTourDialogListener {
    fun confirmComplaintOrderItemsForTourDialog(requestCode: Int) {  }

    /**
     * The only member without a default body, so every implementer must handle it.
     */
    fun navigateToComplaintOrderItem(requestCode: Int, complaintOrderItem: ComplaintOrderItemsForTourDialogItem)

    fun onComplaintOrderItemsForTourDialogDismiss() {  }
}
