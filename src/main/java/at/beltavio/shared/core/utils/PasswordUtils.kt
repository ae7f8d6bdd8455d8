/*
 * Builds a digits-only string from the app's versionName, so "2.10.3" gives "2103"; it returns an
 * empty string when package info or the version name is missing.
 */
package at.beltavio.shared.core.utils

import android.content.Context

object PasswordUtils {

    fun getPasswordFromVersionName(context: Context): String {
        var password: String? = ""

        val packageManager = context.packageManager

        val packageInfo = packageManager?.getPackageInfo(context.packageName, 0)
        val version = packageInfo?.versionName

        if (packageManager != null && packageInfo != null && version != null) {
            password = version.replace(Regex("[^0-9]"), "")
        }

        return password ?: ""
    }
}
