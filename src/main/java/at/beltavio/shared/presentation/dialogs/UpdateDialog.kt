/*
 * Shows an update prompt for the version in updateInfoResponseData. Play Store availability
 * decides the message and the buttons. isVersionSupported decides whether the dialog can be
 * cancelled and whether onContinue is reachable. After the dialog is shown, the positive button's
 * click handling is replaced so that it opens the store without closing the dialog. An unsupported
 * version therefore leaves the dialog as the only way forward.
 */
package at.beltavio.shared.presentation.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import at.beltavio.shared.core.context.canHandleIntent
import at.beltavio.shared.core.utils.setSafeOnClickListener
import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.preparation.UpdateInfoResponseData
import timber.log.Timber

fun Fragment.showUpdateNeededDialog(
    updateInfoResponseData: UpdateInfoResponseData,
    onContinue: () -> Unit,
) {
    val playStoreIntent =
        Intent(Intent.ACTION_VIEW).apply {
            data =
                Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
            setPackage("com.android.vending")
        }
    val playStoreAvailable = canHandleIntent(playStoreIntent)

    Timber
        .tag("UpdateDialog")
        .i("Showing update dialog to update to ${updateInfoResponseData.currentVersion}")

    if (!updateInfoResponseData.isVersionSupported) {
        Timber.tag("UpdateDialog").i("Version is not supported, dialog will not be cancelable")
    }

    if (!playStoreAvailable) {
        Timber.tag("UpdateDialog").i("Google Play Store is not installed, user will not be able to update")
    }

    val dialog =
        requireContext().showMaterialAlertDialog {
            setTitle(R.string.update_available_title)
            setMessage(
                if (playStoreAvailable) {
                    getString(R.string.update_available_description_play_store, updateInfoResponseData.currentVersion)
                } else {
                    getString(R.string.update_available_description, updateInfoResponseData.currentVersion)
                },
            )
            // This empty listener is only a placeholder. The real handling is attached below,
            // after show(), because getButton returns null before the dialog is shown.
            setPositiveButton(getString(if (playStoreAvailable) R.string.install_update else R.string.ok)) { _, _ -> }
            // Cancel and onContinue are offered only when both conditions hold. For example, with
            // the store present but isVersionSupported false, only the install button appears.
            if (playStoreAvailable && updateInfoResponseData.isVersionSupported) {
                setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    onContinue()
                }
            }
            setOnCancelListener {
                // setCancelable below stops cancelling for unsupported versions. This check keeps
                // onContinue limited to supported versions as well.
                if (updateInfoResponseData.isVersionSupported) {
                    onContinue()
                }
            }
        }.apply {
            // This is applied to the created dialog, which overrides the builder's default of
            // being cancellable.
            setCancelable(updateInfoResponseData.isVersionSupported)
        }

    // Replaces the default click handling so the dialog stays open while the store is opened
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setSafeOnClickListener {
        // Without the Play Store, pressing OK does nothing and the dialog stays on screen.
        if (playStoreAvailable) {
            kotlin.runCatching {
                startActivity(playStoreIntent)
            }.onFailure {
                Timber.e(it)
            }
        }
    }
}
