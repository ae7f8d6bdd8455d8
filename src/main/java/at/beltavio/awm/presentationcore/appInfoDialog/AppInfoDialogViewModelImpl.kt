/*
 * Fills the app info dialog from the device ID provider and the application's version name, and
 * signals closing by posting Close.
 */
package at.beltavio.awm.presentationcore.appInfoDialog

import android.app.Application
import android.view.View
import at.beltavio.awm.networkingcore.hash.DeviceIdProvider
import at.beltavio.shared.core.context.versionName

class AppInfoDialogViewModelImpl(
    val application: Application,
    private val deviceIdProvider: DeviceIdProvider
) : AppInfoDialogViewModel() {

    override val imei: String
        get() {
            // Read again on every access; a null device ID is shown as an empty string.
            return deviceIdProvider.getUniqueDeviceId().orEmpty()
        }

    override val version: String
        get() {
            return application.versionName
        }

    override fun close(view: View?) {
        navigationEvents.value = AppInfoDialogViewModel.Close
    }
}
