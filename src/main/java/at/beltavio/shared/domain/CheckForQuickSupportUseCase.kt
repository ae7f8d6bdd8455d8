/*
 * Synchronously checks whether the package named by QUICK_SUPPORT_PACKAGE can be launched.
 * Exceptions are logged and returned as a failed Result.
 */
package at.beltavio.shared.domain

import timber.log.Timber
import android.content.Context
import at.beltavio.shared.core.usecase.UseCase

class CheckForQuickSupportUseCase(val context: Context) : UseCase<Boolean, Unit>() {

    companion object {
        private const val LOG_TAG = "CheckForQuickSupportUseCase"
        private const val QUICK_SUPPORT_PACKAGE =  "com.teamviewer.quicksupport.market"
    }

    override fun run(params: Unit): Result<Boolean> =
        runCatching {
            // A null launch intent means the package is missing or has no launcher activity, which
            // gives false.
            context.packageManager.getLaunchIntentForPackage(QUICK_SUPPORT_PACKAGE) != null
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it, "checkForQuickSupportUseCase failed")
        }
}
