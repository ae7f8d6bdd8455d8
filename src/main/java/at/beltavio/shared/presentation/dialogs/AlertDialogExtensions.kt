/*
 * Runs the caller's block on a new builder wrapper, logs the title that block set, then creates,
 * shows and returns the dialog.
 */
package at.beltavio.shared.presentation.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

@Suppress("UNUSED")
fun Context.showMaterialAlertDialog(builder: BeltavioMaterialAlertDialogBuilder.() -> Unit): AlertDialog {
    val alertDialogBuilder = BeltavioMaterialAlertDialogBuilder(this)
    builder(alertDialogBuilder)
    Timber.tag("ScreenView").i("showMaterialAlertDialog with title ${alertDialogBuilder.dialogTitle}")
    val dialog = alertDialogBuilder.create()
    dialog.show()
    return dialog
}
