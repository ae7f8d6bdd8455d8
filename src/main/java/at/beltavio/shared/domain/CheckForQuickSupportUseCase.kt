package at.beltavio.shared.domain

import X5.c_2
import android.content.Context
import at.beltavio.shared.core.usecase.UseCase

class CheckForQuickSupportUseCase(val context: Context) : UseCase<Boolean, Unit>() {

    companion object {
        private const val LOG_TAG = "CheckForQuickSupportUseCase"
        private const val QUICK_SUPPORT_PACKAGE =  "com.teamviewer.quicksupport.market"
    }

    override fun run(params: Unit): Result<Boolean> =
        runCatching {
            // A null launch intent means the package is missing or cannot be launched, which
            // yields false.
            context.packageManager.getLaunchIntentForPackage(QUICK_SUPPORT_PACKAGE) != null
        }.onFailure {
            c_2.a.c(LOG_TAG)
            c_2.a.e(it, "checkForQuickSupportUseCase failed")
        }
}
