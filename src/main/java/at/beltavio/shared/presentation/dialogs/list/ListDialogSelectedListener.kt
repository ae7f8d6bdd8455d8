/*
 * Receives a chosen ListItem together with a result code and passed id.
 */
package at.beltavio.shared.presentation.dialogs.list

interface ListDialogSelectedListener {
    fun listItemSelected(resultCode: Int, passedId: Int, item: ListItem)
}
