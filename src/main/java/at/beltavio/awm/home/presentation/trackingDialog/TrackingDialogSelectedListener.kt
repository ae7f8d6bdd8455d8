/*
 * Callbacks for tracking dialog choices: three pass a requestCode and chosen id, tourItemStart
 * only the requestCode.
 */
package at.beltavio.awm.home.presentation.trackingDialog

interface TrackingDialogSelectedListener {
    fun weekdayItemSelected(requestCode: Int, id: Int)
    fun fractionItemSelected(requestCode: Int, id: Int)
    fun tourItemSelected(requestCode: Int, id: Int)
    fun tourItemStart(requestCode: Int)
}
