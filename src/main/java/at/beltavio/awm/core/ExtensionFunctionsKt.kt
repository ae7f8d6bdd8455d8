/*
 * Gathers small helpers: a 0/1 digit array read as a binary number, merged views of three or four
 * LiveData sources, concurrent runs of suspend blocks, preference writes, pixel sizes, the scan
 * trigger for AItronic scanners, a package lookup and a yes/no dialog. The LiveData combiners
 * share one pattern: a MediatorLiveData starts from the sources' current values, and each source's
 * change handler rebuilds the whole tuple. The scanner helper must run in a coroutine because it
 * waits between its two broadcasts.
 */
package at.beltavio.awm.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.annotation.DimenRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import at.beltavio.shared.presentation.dialogs.showMaterialAlertDialog
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * The digits are joined into one string and parsed in base 2, with the first element as the most
 * significant bit; [1, 0, 1] gives "101", which is 5. An empty array, an element other than 0 or
 * 1, or a value above Int.MAX_VALUE makes toInt throw NumberFormatException.
 */
inline fun IntArray.bitmaskToInt(): Int =
    this
        .joinToString("")
        .toInt(2)

/**
 * Type parameters follow tuple position, not name order: the first slot holds K, the second T, the
 * third A. Because it sets the value directly, it must be called on the main thread.
 */
fun <T, K, A> combinedLiveDataThree(
    liveData1: LiveData<K>,
    liveData2: LiveData<T>,
    liveData3: LiveData<A>,
): LiveData<CombinedMediatorLiveDataThree<K?, T?, A?>> {
    val returnLiveData = MediatorLiveData<CombinedMediatorLiveDataThree<K?, T?, A?>>()
    // Seeds the result with whatever the sources hold now, so an observer gets a tuple at once,
    // with nulls for sources not yet set.
    returnLiveData.value = CombinedMediatorLiveDataThree<K?, T?, A?>(
        liveData1.value,
        liveData2.value,
        liveData3.value
    )
    // Sources are observed only while the result has active observers. Each change replaces its
    // own slot and reads the other two from their current values.
    returnLiveData.addSource(liveData1) {
        combinedThreeFirstChanged(returnLiveData, liveData2, liveData3, it)
    }
    returnLiveData.addSource(liveData2) {
        combinedThreeSecondChanged(returnLiveData, liveData1, liveData3, it)
    }
    returnLiveData.addSource(liveData3) {
        combinedThreeThirdChanged(returnLiveData, liveData1, liveData2, it)
    }
    return returnLiveData
}

/**
 * Builds a new tuple instead of changing the old one, so each emission is a distinct object.
 */
private fun <T, K, A> combinedThreeFirstChanged(
    returnLiveData: MediatorLiveData<CombinedMediatorLiveDataThree<K?, T?, A?>>,
    liveData2: LiveData<T>,
    liveData3: LiveData<A>,
    it: K?,
) {
    returnLiveData.value = CombinedMediatorLiveDataThree<K?, T?, A?>(
        it,
        liveData2.value,
        liveData3.value
    )
}

private fun <T, K, A> combinedThreeSecondChanged(
    returnLiveData: MediatorLiveData<CombinedMediatorLiveDataThree<K?, T?, A?>>,
    liveData1: LiveData<K>,
    liveData3: LiveData<A>,
    it: T?,
) {
    returnLiveData.value = CombinedMediatorLiveDataThree<K?, T?, A?>(
        liveData1.value,
        it,
        liveData3.value
    )
}

private fun <T, K, A> combinedThreeThirdChanged(
    returnLiveData: MediatorLiveData<CombinedMediatorLiveDataThree<K?, T?, A?>>,
    liveData1: LiveData<K>,
    liveData2: LiveData<T>,
    it: A?,
) {
    returnLiveData.value = CombinedMediatorLiveDataThree<K?, T?, A?>(
        liveData1.value,
        liveData2.value,
        it
    )
}

/**
 * Same scheme as the three-source version, with a fourth slot of type R.
 */
fun <T, K, A, R> combinedLiveDataFour(
    liveData1: LiveData<K>,
    liveData2: LiveData<T>,
    liveData3: LiveData<A>,
    liveData4: LiveData<R>,
): LiveData<CombinedMediatorLiveDataFour<K?, T?, A?, R?>> {
    val returnLiveData = MediatorLiveData<CombinedMediatorLiveDataFour<K?, T?, A?, R?>>()
    returnLiveData.value = CombinedMediatorLiveDataFour<K?, T?, A?, R?>(
        liveData1.value,
        liveData2.value,
        liveData3.value,
        liveData4.value,
    )
    returnLiveData.addSource(liveData1) {
        combinedFourFirstChanged(returnLiveData, liveData2, liveData3, liveData4, it)
    }
    returnLiveData.addSource(liveData2) {
        combinedFourSecondChanged(returnLiveData, liveData1, liveData3, liveData4, it)
    }
    returnLiveData.addSource(liveData3) {
        combinedFourThirdChanged(returnLiveData, liveData1, liveData2, liveData4, it)
    }
    returnLiveData.addSource(liveData4) {
        combinedFourFourthChanged(returnLiveData, liveData1, liveData2, liveData3, it)
    }
    return returnLiveData
}

private fun <T, K, A, R> combinedFourFirstChanged(
    returnLiveData: MediatorLiveData<CombinedMediatorLiveDataFour<K?, T?, A?, R?>>,
    liveData2: LiveData<T>,
    liveData3: LiveData<A>,
    liveData4: LiveData<R>,
    it: K?,
) {
    returnLiveData.value = CombinedMediatorLiveDataFour<K?, T?, A?, R?>(
        it,
        liveData2.value,
        liveData3.value,
        liveData4.value
    )
}

private fun <T, K, A, R> combinedFourSecondChanged(
    returnLiveData: MediatorLiveData<CombinedMediatorLiveDataFour<K?, T?, A?, R?>>,
    liveData1: LiveData<K>,
    liveData3: LiveData<A>,
    liveData4: LiveData<R>,
    it: T?,
) {
    returnLiveData.value = CombinedMediatorLiveDataFour<K?, T?, A?, R?>(
        liveData1.value,
        it,
        liveData3.value,
        liveData4.value
    )
}

private fun <T, K, A, R> combinedFourThirdChanged(
    returnLiveData: MediatorLiveData<CombinedMediatorLiveDataFour<K?, T?, A?, R?>>,
    liveData1: LiveData<K>,
    liveData2: LiveData<T>,
    liveData4: LiveData<R>,
    it: A?,
) {
    returnLiveData.value = CombinedMediatorLiveDataFour<K?, T?, A?, R?>(
        liveData1.value,
        liveData2.value,
        it,
        liveData4.value
    )
}

private fun <T, K, A, R> combinedFourFourthChanged(
    returnLiveData: MediatorLiveData<CombinedMediatorLiveDataFour<K?, T?, A?, R?>>,
    liveData1: LiveData<K>,
    liveData2: LiveData<T>,
    liveData3: LiveData<A>,
    it: R?,
) {
    returnLiveData.value = CombinedMediatorLiveDataFour<K?, T?, A?, R?>(
        liveData1.value,
        liveData2.value,
        liveData3.value,
        it,
    )
}

/**
 * Case is ignored. With no arguments the loop does not run and the result is false.
 */
fun String.containsAny(vararg strings: String): Boolean {
    for (str in strings) {
        if (this.contains(str, ignoreCase = true))
            return true
    }
    return false
}

/**
 * coroutineScope returns only after every block ends. If one block throws, its siblings are
 * cancelled and the exception is rethrown. Whether the blocks really overlap depends on the
 * caller's dispatcher.
 */
suspend fun doParallel(vararg blocks: suspend () -> Unit) = coroutineScope {
    blocks.map { async { it() } }.forEach { it.await() }
}

/**
 * Results come back in the order of the blocks, not the order in which they finish.
 */
suspend inline fun <T> doParallelWithResult(vararg blocks: suspend () -> T) = coroutineScope {
    blocks.map { async { it() } }.map { it.await() }
}

inline fun SharedPreferences.edit(func: SharedPreferences.Editor.() -> Unit) {
    // A call with no arguments resolves to the member SharedPreferences.edit(), so this does not
    // recurse into the extension.
    val editor = edit()
    editor.func()
    // commit writes synchronously on the calling thread, and its success flag is dropped.
    editor.commit()
}

/**
 * getDimension gives a float pixel value, and toInt truncates it; 10.7 becomes 10.
 */
fun Context.getDimensionPixelSize(@DimenRes dpRes: Int): Int =
    this.resources.getDimension(dpRes).toInt()

/**
 * The duration is read from preferences on each call, so a changed setting applies at the next
 * scan.
 */
suspend fun Activity.handleQrScannerAitronic(sharedPrefs: SharedPreferences) {
    // AItronic scanners need a key-event to trigger scanning.
    // The scan key is pressed, held for the configured duration (seconds) and released again.
    val kvImplDuration_sec: SharedPreferenceData<Int> = SharedPreferenceIntData(
        sharedPreferences = sharedPrefs,
        defaultValue = this.resources.getInteger(R.integer.inventory_barcode_scan_duration_value),
        key = this.getString(R.string.inventory_barcode_scan_duration)
    )

    val binding = Intent()
    binding.action = "de.aitronic.KEY_DOWN"
    binding.putExtra("keycode", 200)
    binding.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.sendBroadcast(binding)
    // Converts seconds to milliseconds; a setting of 3 waits 3000 ms, and zero or a negative value
    // makes delay return at once.
    val waitMillis = kvImplDuration_sec.value.toLong() * 1000
    delay(waitMillis)
    val binding2 = Intent()
    binding2.action = "de.aitronic.KEY_UP"
    binding2.putExtra("keycode", 200)
    binding2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.sendBroadcast(binding2)
}

fun Context.isAitronicDevice() = AitronicUtils.isAitronicDevice(this)

fun Context.isPackageInstalled(packageName:String): Boolean {
    return try {
        // Any exception, such as the package not being found, is reported as false.
        this.packageManager.getPackageInfo(packageName,0); true
    } catch (ex:Exception) {
        false
    }
}

// onAction receives true for the positive button and false for the negative button or a dismiss.
// With disableDismissCallback == true the dialog is not cancellable and a dismiss does not call onAction.
fun Context.showConfirmationDialog(
    title: String,
    message: String,
    positiveButton: String,
    negativeButton: String? = null,
    disableDismissCallback: Boolean? = false,
    onAction: (b: Boolean) -> Unit = {},
): AlertDialog = this.showMaterialAlertDialog {
    setTitle(title)
    setMessage(message)
    // Set only by the positive button, so the dismiss that follows a confirmation does not also
    // report false.
    var confirmed = false
    setOnDismissListener { if(disableDismissCallback != true && !confirmed) onAction(false) }
    // setCancellable is a method of the showMaterialAlertDialog builder; it receives false only
    // when disableDismissCallback is true, and a null counts as cancellable.
    setCancellable(disableDismissCallback != true)
    setPositiveButton(positiveButton) { _, _ -> confirmed = true; onAction(true) }
    if(negativeButton!=null) setNegativeButton(negativeButton) { _, _ -> onAction(false) }
}
