/*
 * Offers the user a download of the QuickSupport app through the Play Store. The text and buttons
 * change depending on whether the Play Store can handle the link. With the Play Store, the dialog
 * shows Yes, No and "don't ask again". Without it, it shows only OK and "don't ask again", and OK
 * launches nothing. Cancelling the dialog counts as a negative answer.
 */
package at.beltavio.shared.presentation.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import at.beltavio.shared.core.context.canHandleIntent
import at.beltavio.shared.presentation.R
import timber.log.Timber

fun Fragment.showDownloadQuickSupportDialog(
    positiveAction: () -> Unit = {},
    neutralAction: () -> Unit = {},
    negativeAction: () -> Unit = {},
): AlertDialog {
    val playStoreIntent =
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=com.teamviewer.quicksupport.market")
            // Pinning the package makes the intent resolve only to the Play Store app, not to a
            // browser, so the availability check reflects the store.
            setPackage("com.android.vending")
        }

    val playStoreAvailable = canHandleIntent(playStoreIntent)
    val acceptText =
        if (playStoreAvailable) {
            getString(R.string.yes)
        } else {
            getString(R.string.ok)
        }

    return requireContext().showMaterialAlertDialog {
        setTitle(R.string.download_quick_support_title)
        setMessage(
            if (playStoreAvailable) {
                getString(R.string.download_quick_support_description_play_store)
            } else {
                getString(R.string.download_quick_support_description)
            },
        )
        setPositiveButton(acceptText) { _: DialogInterface, _: Int ->
            positiveAction()
            // positiveAction runs before the store is opened. A failed launch is logged instead of
            // crashing the fragment.
            if (playStoreAvailable) {
                kotlin.runCatching {
                    startActivity(playStoreIntent)
                }.onFailure {
                    Timber.e(it)
                }
            }
        }
        setNeutralButton(getString(R.string.dont_ask_again)) { _: DialogInterface, _: Int -> neutralAction() }
        // The No button appears only when the store is available, so without the store the user
        // sees two buttons.
        if (playStoreAvailable) {
            setNegativeButton(getString(R.string.no)) { _: DialogInterface, _: Int -> negativeAction() }
        }
        setOnCancelListener { negativeAction() }
    }
}
