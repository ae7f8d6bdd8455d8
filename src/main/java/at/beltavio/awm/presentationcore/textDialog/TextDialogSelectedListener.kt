/*
 * Callback a parent fragment implements to receive the dialog's result.
 */
package at.beltavio.awm.presentationcore.textDialog

interface TextDialogSelectedListener {
    fun submit(requestCode: Int, passedId: Int, text: String?, number: Int?)
}
