/*
 * Contract the app info dialog binds to: two strings to display and a close action, with Close as
 * its navigation event.
 */
package at.beltavio.awm.presentationcore.appInfoDialog

import android.view.View
import at.beltavio.shared.core.viewmodel.BaseViewModel
import at.beltavio.shared.core.viewmodel.NavigationEvent

abstract class AppInfoDialogViewModel : BaseViewModel() {

    object Close : NavigationEvent
    abstract val imei: String
    abstract val version: String

    abstract fun close(view: View? = null)
}
