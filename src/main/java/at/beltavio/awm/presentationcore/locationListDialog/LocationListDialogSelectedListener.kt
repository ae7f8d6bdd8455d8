/*
 * Lets a parent fragment receive the chosen location and its request code.
 */
package at.beltavio.awm.presentationcore.locationListDialog

interface LocationListDialogSelectedListener {
    fun locationListItemSelected(requestCode: Int, selected: LocationListDialogSelected)
}
