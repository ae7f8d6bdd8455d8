/*
 * Carries the arguments of the navigation screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same string keys in both directions. The keys vehicleId, routeTitle,
 * returnOnFinish and requestCode must be present. The four flags fall back to false when they are
 * absent. Both readers check the required keys in a fixed order and throw IllegalArgumentException
 * naming the first one missing. Anyone who writes these arguments by hand must therefore use
 * exactly these key strings.
 */
package at.beltavio.awm.navigation.presentation

import androidx.navigation.NavArgs
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class NavigationFragmentArgs(
    val vehicleId: Int,
    val routeTitle: String,
    val returnOnFinish: Boolean,
    val requestCode: String?,
    val dangerousGoods: Boolean = false,
    val offline: Boolean = false,
    val allowViolations: Boolean = false,
    val showReportProblem: Boolean = false
) : NavArgs {
    /**
     * Writes every property, including a null requestCode, so the Bundle always holds all four
     * required keys and fromBundle can read it back unchanged.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("vehicleId", this.vehicleId)
        result.putString("routeTitle", this.routeTitle)
        result.putBoolean("returnOnFinish", this.returnOnFinish)
        result.putString("requestCode", this.requestCode)
        result.putBoolean("dangerousGoods", this.dangerousGoods)
        result.putBoolean("offline", this.offline)
        result.putBoolean("allowViolations", this.allowViolations)
        result.putBoolean("showReportProblem", this.showReportProblem)

        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle; the key strings here must stay identical to the
     * ones fromSavedStateHandle checks, or reading fails with a missing-argument exception.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["vehicleId"] = vehicleId
        result["routeTitle"] = routeTitle
        result["returnOnFinish"] = returnOnFinish
        result["requestCode"] = requestCode
        result["dangerousGoods"] = dangerousGoods
        result["offline"] = offline
        result["allowViolations"] = allowViolations
        result["showReportProblem"] = showReportProblem

        return result
    }

    companion object {
        /**
         * Reads the required keys in nested order: vehicleId, routeTitle, returnOnFinish,
         * requestCode. The first absent key decides which exception is thrown, and nothing is
         * built until all four are present.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavigationFragmentArgs {
            // Sets the class loader before any read, so that any values the Bundle has to unparcel
            // are loaded with this class's loader.
            bundle.classLoader = NavigationFragmentArgs::class.java.classLoader
            val vehicleId: Int
            if (bundle.containsKey("vehicleId")) {
                vehicleId = bundle.getInt("vehicleId")
                val routeTitle: String
                if (bundle.containsKey("routeTitle")) {
                    // Presence of the key is not enough here: a routeTitle key mapped to null is
                    // rejected, because the property is non-null.
                    routeTitle = bundle.getString("routeTitle")
                        ?: throw IllegalArgumentException("Argument \"routeTitle\" is marked as non-null but was passed a null value.")
                    val returnOnFinish: Boolean
                    if (bundle.containsKey("returnOnFinish")) {
                        returnOnFinish = bundle.getBoolean("returnOnFinish")
                        val requestCode: String?
                        if (bundle.containsKey("requestCode")) {
                            // Unlike routeTitle, requestCode only needs its key to be present; its
                            // value may be null, so a Bundle holding requestCode = null is
                            // accepted.
                            requestCode = bundle.getString("requestCode")
                            // The optional flags use getBoolean, which returns false for a missing
                            // key, matching the constructor defaults.
                            return NavigationFragmentArgs(
                                vehicleId = vehicleId,
                                routeTitle = routeTitle,
                                returnOnFinish = returnOnFinish,
                                requestCode = requestCode,
                                dangerousGoods = bundle.getBoolean("dangerousGoods"),
                                offline = bundle.getBoolean("offline"),
                                allowViolations = bundle.getBoolean("allowViolations"),
                                showReportProblem = bundle.getBoolean("showReportProblem")
                            )
                        } else {
                            throw IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"returnOnFinish\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"routeTitle\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Follows the same key order and rules as fromBundle, but each required value is fetched
         * as Any and cast to a nullable type. A key stored as null is rejected for vehicleId,
         * routeTitle and returnOnFinish, and a value of another type fails on the cast itself.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavigationFragmentArgs {
            val vehicleId: Int
            if (savedStateHandle.contains("vehicleId")) {
                vehicleId = savedStateHandle.get<Any>("vehicleId") as Int?
                    ?: throw IllegalArgumentException("Argument \"vehicleId\" of type integer does not support null values")
                val routeTitle: String
                if (savedStateHandle.contains("routeTitle")) {
                    routeTitle = savedStateHandle.get<Any>("routeTitle") as String?
                        ?: throw IllegalArgumentException("Argument \"routeTitle\" is marked as non-null but was passed a null value")
                    val returnOnFinish: Boolean
                    if (savedStateHandle.contains("returnOnFinish")) {
                        returnOnFinish = savedStateHandle.get<Any>("returnOnFinish") as Boolean?
                            ?: throw IllegalArgumentException("Argument \"returnOnFinish\" of type boolean does not support null values")
                        val requestCode: String?
                        if (savedStateHandle.contains("requestCode")) {
                            // requestCode is the only required key allowed to hold null; the flags
                            // below use ?: false, so a missing or null entry takes the constructor
                            // default.
                            requestCode = savedStateHandle.get<Any>("requestCode") as String?
                            return NavigationFragmentArgs(
                                vehicleId = vehicleId,
                                routeTitle = routeTitle,
                                returnOnFinish = returnOnFinish,
                                requestCode = requestCode,
                                dangerousGoods = savedStateHandle["dangerousGoods"] ?: false,
                                offline = savedStateHandle["offline"] ?: false,
                                allowViolations = savedStateHandle["allowViolations"] ?: false,
                                showReportProblem = savedStateHandle["showReportProblem"] ?: false
                            )
                        } else {
                            throw IllegalArgumentException("Required argument \"requestCode\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"returnOnFinish\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"routeTitle\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
