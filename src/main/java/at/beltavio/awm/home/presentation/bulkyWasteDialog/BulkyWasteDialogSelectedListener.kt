/*
 * Receives a request code and the chosen tour and fraction ids, each nullable.
 */
package at.beltavio.awm.home.presentation.bulkyWasteDialog

interface BulkyWasteDialogSelectedListener {
    fun bulkyWasteStart(requestCode: Int, selectedBulkyWasteTourId: Int?, selectedFractionId: Int?)
}
