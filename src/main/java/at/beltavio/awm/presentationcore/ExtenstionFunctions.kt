/*
 * Extension and top-level helpers for fragments and contexts: camera permission checks and
 * requests, chip number conversion between decimal and hexadecimal, a confirmation dialog that
 * counts down on its negative button, and launching other installed apps. Chip number formatting
 * reads the chipnumber_format preference on every call and uses it to choose decimal or
 * hexadecimal output. Empty input or an unrecognised setting returns null. Conversions parse with
 * BigInteger and log parse failures through Timber, returning null instead of throwing.
 */
package at.beltavio.awm.presentationcore

import timber.log.Timber
import androidx.core.app.ActivityCompat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.presentation.dialogs.showMaterialAlertDialog

import org.koin.android.ext.android.getKoin

import java.math.BigInteger
import java.util.concurrent.TimeUnit

/**
 * Returns true when the camera permission is not granted, that is, when a request is still needed.
 */
fun Fragment.checkCameraPermissions(): Boolean {
    return PackageManager.PERMISSION_GRANTED !=
            ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
            )
}

/**
 * Parses a base-16 string and returns it in base 10, so 1F gives 31. Any input BigInteger rejects,
 * such as an empty string or G1, yields null.
 */
private fun convertHexToDez(hexValue: String) : String? {
    return try {
        BigInteger(hexValue, 16).toString().uppercase()
    }
    catch (e: Exception) {
        // set the log tag, then log the failure
        Timber.tag("Context")
        Timber.e(e, "convertHexToDez failed")
        null
    }
}

/**
 * Normalises a decimal string through BigInteger, so 007 becomes 7. Non-digit input yields null.
 */
private fun convertToDez(value: String) : String? {
    return try {
        BigInteger(value).toString().uppercase()
    }
    catch (e: Exception) {
        Timber.tag("Context")
        Timber.e(e, "convertToDez failed")
        null
    }
}

/**
 * Converts a decimal string to uppercase hexadecimal, so 255 gives FF and -255 gives -FF.
 */
private fun convertToHex(value: String): String? {
    return try {
        BigInteger(value).toString(16).uppercase()
    }
    catch (e: Exception) {
        Timber.tag("Context")
        Timber.e(e, "convertToHex failed")
        null
    }
}

/**
 * isHex picks the radix of the input, and the output is always decimal. For example, FF with isHex
 * true gives 255, and 00123 with isHex false gives 123.
 */
fun getCollectionEventChipnumberDez(chipnumber: String, isHex: Boolean) : String? {
    return try {
        if (isHex) {
            BigInteger(chipnumber, 16).toString().uppercase()
        }
        else {
            BigInteger(chipnumber).toString().uppercase()
        }
    }
    catch (e: Exception) {
        Timber.tag("Context")
        Timber.e(e, "getCollectionEventChipnumberDez failed")
        null
    }
}


fun getCollectionEventChipnumberHex(chipnumber: String, isHex: Boolean) : String? {
    return when {
        // Input already in hexadecimal is returned as given, neither parsed nor uppercased, so
        // this branch cannot fail.
        isHex -> chipnumber
        else -> {
            return try {
                BigInteger(chipnumber).toString(16).uppercase()
            }
            catch (e: Exception) {
                Timber.tag("Context")
                Timber.e(e, "getCollectionEventChipnumberHex failed")
                null
            }
        }
    }
}

fun Context.getDezBinChipnumber(sharedPreferences: SharedPreferences, chipnumber: String? = null) : String? {
    if (chipnumber == null || chipnumber.isEmpty()) {
        return null
    }

    // The format setting is read anew on every call, so a change takes effect the next time a
    // number is formatted.
    val chipnumberFormatPreference = SharedPreferenceIntFromStringData(sharedPreferences, getString(
            R.string.chipnumber_format),
            resources.getInteger(R.integer.chipnumber_format_value))

    val chipnumberFormat = chipnumberFormatPreference.value

    return when(chipnumberFormat) {
        resources.getInteger(R.integer.chipnumber_format_dez_value) -> {
            // In decimal mode the input is only uppercased, not parsed, so it passes through
            // without validation.
            chipnumber.uppercase()
        }
        resources.getInteger(R.integer.chipnumber_format_hex_value) -> {
            // In hex mode the input is read as hexadecimal, so AB becomes 171.
            convertHexToDez(chipnumber)?.uppercase()
        }
        // default case with unknown setting
        else -> {
            null
        }
    }
}

fun Context.getFormattedBinChipnumber(sharedPreferences: SharedPreferences, chipnumber: String? = null) : String? {
    if (chipnumber == null || chipnumber.isEmpty()) {
        return null
    }

    val chipnumberFormatPreference = SharedPreferenceIntFromStringData(sharedPreferences, getString(
            R.string.chipnumber_format),
            resources.getInteger(R.integer.chipnumber_format_value))

    val chipnumberFormat = chipnumberFormatPreference.value

    // Here the input is always treated as decimal. Decimal mode drops leading zeros, and hex mode
    // converts, so 255 becomes FF.
    return when(chipnumberFormat) {
        resources.getInteger(R.integer.chipnumber_format_dez_value) -> {
            convertToDez(chipnumber)?.uppercase()
        }
        resources.getInteger(R.integer.chipnumber_format_hex_value) -> {
            convertToHex(chipnumber)?.uppercase()
        }
        // default case with unknown setting
        else -> {
            null
        }
    }
}

fun Context.getFormattedCollectionEventChipnumber(sharedPreferences: SharedPreferences, chipnumber: String?, isHex: Boolean?) : String? {
    if (chipnumber == null || chipnumber.isEmpty()) {
        return null
    }

    // A missing flag is treated as decimal input.
    val isHexCalculated = isHex ?: false

    val chipnumberFormatPreference = SharedPreferenceIntFromStringData(sharedPreferences, getString(
            R.string.chipnumber_format),
            resources.getInteger(R.integer.chipnumber_format_value))

    val chipnumberFormat = chipnumberFormatPreference.value

    return when(chipnumberFormat) {
        resources.getInteger(R.integer.chipnumber_format_dez_value) -> {
            getCollectionEventChipnumberDez(chipnumber, isHexCalculated)
        }
        resources.getInteger(R.integer.chipnumber_format_hex_value) -> {
            getCollectionEventChipnumberHex(chipnumber, isHexCalculated)
        }
        // default case with unknown setting
        else -> {
            null
        }
    }
}

fun Fragment.requestCameraPermissions() {
    // The result is delivered to the hosting activity's permission callback with request code 1.
    ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(
                    Manifest.permission.CAMERA
            ),
            1)
}

fun Context.showOptInConfirmationDialog(
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        seconds: Int,
        onAction: (confirmed: Boolean) -> Unit): AlertDialog {
    val dialog = showMaterialAlertDialog {
        setTitle(title)
        setMessage(message)
        setCancellable(false)
        setPositiveButton(positiveButton) { _, _ -> onAction(true) }
        setNegativeButton("$negativeButton ($seconds)") { _, _ -> onAction(false) }
    }

    // button2 is the dialog's negative button. Because the cast is nullable, a missing view only
    // disables the countdown label, and the timeout still fires.
    val negativeAnswerButton = dialog.findViewById(android.R.id.button2) as Button?

    // counts down on the negative button and confirms automatically when time runs out
    val timer: CountDownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // toSeconds truncates, so one is added: with 4,300 ms left, 4 + 1 gives a label of 5.
            val secondsFromMillies = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
            negativeAnswerButton?.text = "$negativeButton ($secondsFromMillies)"
        }

        override fun onFinish() {
            // The timer is never cancelled, so this check keeps a timeout from acting on a dialog
            // that is already closed.
            if (!dialog.isShowing) {
                return
            }

            // Running out of time counts as confirmation, the same as pressing the positive
            // button.
            onAction(true)
            dialog.dismiss()
        }
    }

    timer.start()

    return dialog
}

fun Fragment.startPackage(packageName: String, friendlyName: String) {
	val context = context ?: return
	val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage(packageName)
	// getLaunchIntentForPackage returns null when no launchable activity is found for the package,
	// so the user gets a toast naming friendlyName instead.
	if (launchIntent == null) {
		// resolve the ToastManager from the dependency container
		val toastManager = getKoin().get(ToastManager::class, null, null) as ToastManager
		val installMessage = getString(R.string.package_not_installed, friendlyName)
		toastManager.showToast(installMessage)
		Timber.tag("startPackage")
		Timber.i("$packageName not found")
	}
	else {
		Timber.tag("startPackage")
		Timber.i("start $friendlyName")
		startActivity(launchIntent)
	}
}

fun Fragment.startQuicksupport() {
	val context = context ?: return
	// Follows the same launch-or-toast flow as startPackage, with the package name fixed here.
	val launchIntent: Intent? =
		context.packageManager.getLaunchIntentForPackage("com.teamviewer.quicksupport.market")
	if (launchIntent == null) {
		val toastManager = getKoin().get(ToastManager::class, null, null) as ToastManager
		toastManager.showToast(R.string.quicksupport_not_installed)
		Timber.tag("Support")
		Timber.i("quicksupport not found")
	}
	else {
		Timber.tag("Support")
		Timber.i( "start quicksupport")
		startActivity(launchIntent)
	}
}
