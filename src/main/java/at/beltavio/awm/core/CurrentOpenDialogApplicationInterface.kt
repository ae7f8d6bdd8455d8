/*
 * Lets callers ask whether a dialog fragment with a given tag is open, and fetch it.
 */
package at.beltavio.awm.core

import androidx.fragment.app.DialogFragment

interface CurrentOpenDialogApplicationInterface {
    fun hasCurrentOpenDialogFragmentByTag(tag: String): Boolean
    fun getCurrentOpenDialogFragmentByTag(tag: String): DialogFragment?
}
