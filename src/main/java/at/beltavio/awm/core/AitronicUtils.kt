/*
 * Reports whether the device counts as an Aitronic device by checking if any of three vendor
 * packages are installed; setting emulateAitronicDevice makes the check return true without
 * querying packages.
 */
package at.beltavio.awm.core

import android.content.Context

object AitronicUtils {

    var emulateAitronicDevice = false

    fun isAitronicDevice(context: Context): Boolean {
        if (emulateAitronicDevice) {
            return true
        }

        val packageAiSetup = context.isPackageInstalled("de.aitronic.aisetup")
        val packageKeyboardHelper = context.isPackageInstalled("de.aitronic.keyboardhelper")
        val packageDevin = context.isPackageInstalled("de.aitronic.devin")
        return packageAiSetup || packageKeyboardHelper || packageDevin
    }
}
