/*
 * Wraps a MaterialAlertDialogBuilder and forwards each setter to it, so callers configure the
 * dialog through one narrow surface. Setting a title also stores its resolved text in dialogTitle,
 * which showMaterialAlertDialog reads for its log line. Button listeners are not passed on
 * directly. Each one is wrapped by a companion dispatcher that writes a log line and then calls
 * the caller's listener. Callers make all their set calls first and call create() last, because
 * the wrapped builder only applies what was set before create().
 */
package at.beltavio.shared.presentation.dialogs

import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

class BeltavioMaterialAlertDialogBuilder(private val context: Context) {
    private val builder = MaterialAlertDialogBuilder(context)

    /**
     * Holds the plain text of the last title set, and is updated by both setTitle overloads; it
     * exists only for logging.
     */
    var dialogTitle = ""

    @Suppress("UNUSED")
    fun setMessage(message: Int) {
        builder.setMessage(message)
    }

    @Suppress("UNUSED")
    fun setMessage(message: String) {
        builder.setMessage(message)
    }

    @Suppress("UNUSED", "ReplaceJavaStaticMethodWithKotlinAnalog")
    fun setMessage(spannable: Spannable) {
        builder.setMessage(spannable)
    }

    @Suppress("UNUSED", "ReplaceJavaStaticMethodWithKotlinAnalog")
    fun setMessage(spanned: Spanned) {
        builder.setMessage(spanned)
    }

    /**
     * Forwards to setCancelable. When this is true, the back key and touches outside the dialog
     * can cancel it and trigger the cancel listener.
     */
    @Suppress("UNUSED", "ReplaceJavaStaticMethodWithKotlinAnalog")
    fun setCancellable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    fun setTitle(title: Int) {
        // Resolves the resource here so the logged title is readable text rather than a resource
        // id. The builder itself still receives the id.
        dialogTitle = context.getString(title)
        builder.setTitle(title)
    }

    fun setTitle(title: String) {
        dialogTitle = title
        builder.setTitle(title)
    }

    fun setPositiveButton(
        text: Int,
        onClick: DialogInterface.OnClickListener,
    ) {
        // Registering a positive button again replaces the earlier one, since the builder keeps
        // only one listener per button type.
        builder.setPositiveButton(text, positiveClickDispatch(onClick))
    }

    fun setPositiveButton(
        text: String,
        onClick: DialogInterface.OnClickListener,
    ) {
        builder.setPositiveButton(text, positiveClickDispatchAlt(onClick))
    }

    fun setNegativeButton(
        text: Int,
        onClick: DialogInterface.OnClickListener,
    ) {
        builder.setNegativeButton(text, negativeClickDispatch(onClick))
    }

    fun setNegativeButton(
        text: String,
        onClick: DialogInterface.OnClickListener,
    ) {
        builder.setNegativeButton(text, negativeClickDispatchAlt(onClick))
    }

    fun setNeutralButton(
        text: Int,
        onClick: DialogInterface.OnClickListener,
    ) {
        builder.setNeutralButton(text, neutralClickDispatch(onClick))
    }

    fun setNeutralButton(
        text: String,
        onClick: DialogInterface.OnClickListener,
    ) {
        builder.setNeutralButton(text, neutralClickDispatchAlt(onClick))
    }

    /**
     * The builder holds a single cancel listener, so a later call replaces an earlier one.
     */
    fun setOnCancelListener(onCancel: DialogInterface.OnCancelListener) {
        Timber.tag("ScreenView").i("AlertDialog canceled")
        builder.setOnCancelListener(onCancel)
    }

    /**
     * Unlike the cancel listener, the dismiss listener also runs after a button click closes the
     * dialog, not only after a cancel.
     */
    fun setOnDismissListener(onDismiss: DialogInterface.OnDismissListener) {
        Timber.tag("ScreenView").i("AlertDialog dismissed")
        builder.setOnDismissListener(onDismiss)
    }

    /**
     * Builds the dialog without showing it. After a button's listener returns, the AlertDialog
     * dismisses itself by default.
     */
    fun create(): AlertDialog = builder.create()

    private companion object {
        // Returns a listener that logs first and then calls the caller's listener with the same
        // dialog and which values. Because of this, the log line always comes before any work the
        // caller does.
        fun positiveClickDispatch(listener: DialogInterface.OnClickListener) =
            DialogInterface.OnClickListener { dialog, which ->
                Timber.tag("AlertDialogButtonClick").i("AlertDialog positive button clicked")
                listener.onClick(dialog, which)
            }

        fun negativeClickDispatch(listener: DialogInterface.OnClickListener) =
            DialogInterface.OnClickListener { dialog, which ->
                Timber.tag("AlertDialogButtonClick").i("AlertDialog negative button clicked")
                listener.onClick(dialog, which)
            }

        fun neutralClickDispatch(listener: DialogInterface.OnClickListener) =
            DialogInterface.OnClickListener { dialog, which ->
                Timber.tag("AlertDialogButtonClick").i("AlertDialog neutral button clicked")
                listener.onClick(dialog, which)
            }

        fun positiveClickDispatchAlt(listener: DialogInterface.OnClickListener) =
            DialogInterface.OnClickListener { dialog, which ->
                Timber.tag("AlertDialogButtonClick").i("AlertDialog positive button clicked")
                listener.onClick(dialog, which)
            }

        fun negativeClickDispatchAlt(listener: DialogInterface.OnClickListener) =
            DialogInterface.OnClickListener { dialog, which ->
                Timber.tag("AlertDialogButtonClick").i("AlertDialog negative button clicked")
                listener.onClick(dialog, which)
            }

        fun neutralClickDispatchAlt(listener: DialogInterface.OnClickListener) =
            DialogInterface.OnClickListener { dialog, which ->
                Timber.tag("AlertDialogButtonClick").i("AlertDialog neutral button clicked")
                listener.onClick(dialog, which)
            }
    }
}
