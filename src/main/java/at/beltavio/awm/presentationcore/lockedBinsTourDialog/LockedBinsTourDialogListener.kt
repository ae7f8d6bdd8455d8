/*
 * A parent fragment implements this to learn that the dialog closed; by default nothing happens.
 */
package at.beltavio.awm.presentationcore.lockedBinsTourDialog

interface LockedBinsTourDialogListener {
    fun onLockedBinsTourDialogDismiss() {  }
}
