/*
 * Writes one info log banner at app start with the app version, device id, build and device
 * details and the maximum heap. run wraps the logging in runCatching, so a failure while gathering
 * any value becomes a failed Result instead of an exception. Version code and name come from
 * package info that is read on first use and then cached by lazy.
 */
package at.beltavio.awm.preparation.domain

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import at.beltavio.awm.networkingcore.hash.DeviceIdProvider
import at.beltavio.shared.core.context.getVersionName
import at.beltavio.shared.core.usecase.UseCase
import timber.log.Timber

class LogAppStartUseCase(
    private val deviceIdProvider: DeviceIdProvider,
    private val context: Context
) : UseCase<Unit, Unit>() {

    @SuppressLint("BinaryOperationInTimber")
    override fun run(params: Unit): Result<Unit> {
        return runCatching {
            // A null device id shows as empty quotes, so the Device-Id line is always present.
            Timber.tag(LOG_TAG).i(
                """
                ********************************************************************
                                Starting awm app version ${context.getVersionName()}
                                Device-Id: '${deviceIdProvider.getUniqueDeviceId() ?: ""}'
                                Build-Info: ${getBuildInfo()}
                                Device-Info: ${getDeviceInfo()}
                                Available heap size: ${getAvailableHeapSize()} Mb
                                ********************************************************************
            """.trimIndent()
            )
        }
    }

    // The max memory is narrowed to Int before it is scaled down to megabytes
    private fun getAvailableHeapSize(): Int {
        // For example, 268435456 bytes / 1024 / 1024 = 256 Mb; integer division drops any
        // remainder.
        return Runtime.getRuntime().maxMemory().toInt() / 1024 / 1024
    }

    private val currentVersionCode: Int by lazy { readVersionCode() }
    private val currentVersionName: String by lazy { readVersionName() }

    private fun getBuildInfo(): String {
        // BUILD_TYPE and DEBUG are fixed text; only the version code and name vary.
        return "BUILD_TYPE: \'release\', " +
                "VERSION_CODE: \'" + currentVersionCode + "\', " +
                "VERSION_NAME: \'" + currentVersionName + "\', " +
                "DEBUG: \'false\'"
    }

    private fun getDeviceInfo(): String {
        return "BRAND: \'" + Build.BRAND + "\', " +
                "MODEL: \'" + Build.MODEL + "\', " +
                "SDK: \'" + Build.VERSION.SDK_INT + "\', " +
                "RELEASE: \'" + Build.VERSION.RELEASE + "\'"
    }

    @Suppress("DEPRECATION")
    private fun readVersionCode(): Int {
        val pInfo = context.packageManager?.getPackageInfo(context.packageName, 0)
        // Android P and later expose longVersionCode, while older releases fall back to the int
        // versionCode, which is why DEPRECATION is suppressed. A missing PackageManager or package
        // info yields 0.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pInfo?.longVersionCode
        } else {
            pInfo?.versionCode?.toLong()
        })?.toInt() ?: 0
    }

    private fun readVersionName(): String {
        // A missing PackageManager, package info or version name yields an empty string.
        return context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName ?: ""
    }

    companion object {
        private const val LOG_TAG = "BaseApplication"
    }
}
