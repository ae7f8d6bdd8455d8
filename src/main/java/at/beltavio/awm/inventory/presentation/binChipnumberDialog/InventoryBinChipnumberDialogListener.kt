/*
 * Callback a parent fragment implements to receive the dialog's confirmed values and request code.
 */
package at.beltavio.awm.inventory.presentation.binChipnumberDialog

interface InventoryBinChipnumberDialogListener {
    fun onSubmit(
        requestCode: Int,
        raw: String,
        formatted: String,
        useChipnumber: Boolean,
        useBinnumber: Boolean
    )
}
