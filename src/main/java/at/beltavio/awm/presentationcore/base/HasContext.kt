/*
 * Gives access to the hosting activity and its context through two calls.
 */
package at.beltavio.awm.presentationcore.base

import android.app.Activity
import android.content.Context

interface HasContext {

    fun requireActivity(): Activity

    fun requireContext(): Context
}
