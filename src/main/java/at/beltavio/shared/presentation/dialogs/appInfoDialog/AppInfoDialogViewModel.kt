/*
 * Exposes a device identifier and a version name to the app info dialog, and both come in through
 * the constructor.
 */
package at.beltavio.shared.presentation.dialogs.appInfoDialog

import at.beltavio.shared.core.utils.DeviceIdProvider
import at.beltavio.shared.core.viewmodel.BaseViewModel

class AppInfoDialogViewModel(
    private val deviceIdProvider: DeviceIdProvider,
    val versionName: String
) : BaseViewModel() {

    /**
     * Delegates each call to the provider; nothing is cached here.
     */
    fun getImei(): String {
        return deviceIdProvider.getUniqueDeviceId()
    }
}
