/*
 * Initializes Firebase, turns on Crashlytics collection and tags crash reports with the device id,
 * app version and fixed build flags. The version values come from the package manager and are read
 * lazily on first access inside run. Everything in run sits in runCatching, so a failure anywhere,
 * including the package lookup, comes back as a failed Result instead of being thrown.
 */
package at.beltavio.awm.preparation.domain

import androidx.core.content.pm.PackageInfoCompat
import com.google.firebase.FirebaseApp

import android.annotation.SuppressLint
import android.content.Context

import at.beltavio.awm.networkingcore.hash.DeviceIdProvider
import at.beltavio.shared.core.usecase.UseCase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class SetupFirebaseUseCase(
    private val deviceIdProvider: DeviceIdProvider,
    private val context: Context) : UseCase<Unit, Unit>() {

    /**
     * Computed once; it falls back to 0 when the package manager or package info is null.
     */
    private val currentVersionCode: Long by lazy { context.packageManager?.getPackageInfo(context.packageName, 0)?.let { PackageInfoCompat.getLongVersionCode(it) } ?: 0L }
    private val currentVersionName: String by lazy { context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName ?: "" }

    @SuppressLint("BinaryOperationInTimber")
    override fun run(params: Unit): Result<Unit> {
        return runCatching {
            Timber.tag(LOG_TAG).i("SetupFirebaseUseCase called")
            // Firebase has to be initialized before the FirebaseCrashlytics.getInstance calls
            // below.
            FirebaseApp.initializeApp(context)
            FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
            // A null device id is sent as an empty string.
            FirebaseCrashlytics.getInstance().setUserId(this.deviceIdProvider.getUniqueDeviceId() ?: "")
            // These keys are hard-coded, so they do not reflect the actual build variant.
            FirebaseCrashlytics.getInstance().setCustomKey("BUILD_TYPE", "release")
            FirebaseCrashlytics.getInstance().setCustomKey("VERSION_CODE", this.currentVersionCode)
            FirebaseCrashlytics.getInstance().setCustomKey("VERSION_NAME", this.currentVersionName)
            FirebaseCrashlytics.getInstance().setCustomKey("DEBUG", false)
        }
    }

    companion object {
        private const val LOG_TAG = "SetupFirebaseUseCase"
    }
}
