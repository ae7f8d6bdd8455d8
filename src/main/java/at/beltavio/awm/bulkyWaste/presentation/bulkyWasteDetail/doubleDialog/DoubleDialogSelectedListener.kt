/*
 * Callback through which the parent fragment receives a confirmed number.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog

interface DoubleDialogSelectedListener {
    fun submit(requestCode: Int, passedId: Int, number: Double?)
}
