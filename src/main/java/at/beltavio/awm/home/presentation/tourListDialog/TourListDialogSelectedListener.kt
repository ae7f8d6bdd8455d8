/*
 * Receives the chosen item with the request code and passed id.
 */
package at.beltavio.awm.home.presentation.tourListDialog

interface TourListDialogSelectedListener {

    fun tourListItemSelected(requestCode: Int, passedId: Int, item: TourListItem)
}
