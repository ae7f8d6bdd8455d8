package at.beltavio.awm.presentationcore.numberInputDialog

/**
 * A class that wants to receive the callback when the [EmptyingDialogFragment] was confirmed must implement this interface
 * and must be assigned to the parent fragment of the dialog.
 */
interface EmptyingDialogSelectedListener {

    /**
     * This callback handles the confirmed values from the emptying dialog
     *
     * @param requestCode The code passed to [EmptyingDialogFragment.Companion.newInstance] used to identify the dialog
     */
    fun confirmedEmptyingDialog(requestCode: Int, firstFractionAmount: Int? = null, secondFractionAmount: Int? = null, additionalComment: String? = null)
}
