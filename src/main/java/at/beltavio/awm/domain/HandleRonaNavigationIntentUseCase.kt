/*
 * Turns a navigation intent into RonaNavigationData. It reads each query parameter from the data
 * uri and turns unparsable numbers into null. Vehicle sizes are normalized to centimeters and
 * weights to kilograms. If any required field is missing, it shows a toast and throws, so the
 * returned Result is a failure. Otherwise it truncates the normalized sizes and weights to
 * integers and returns the assembled data. Every failure is logged in onFailure before the Result
 * reaches the caller.
 */
package at.beltavio.awm.domain

import android.app.Application
import android.content.Intent
import at.beltavio.awm.R
import at.beltavio.awm.RonaAction
import at.beltavio.awm.core.RonaNavigationData
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.usecase.UseCase
import timber.log.Timber

// Reads a navigation request from the query parameters of the intent's data uri.
class HandleRonaNavigationIntentUseCase(
    private val application: Application,
    private val toastManager: ToastManager
) : UseCase<RonaNavigationData, Intent>() {
    companion object {
        private const val LOG_TAG = "HandleRonaNavigationIntentUseCase"
        /**
         * Only the value 1 maps to dangerousGoods = true, so 0, 2 or any other integer gives
         * false.
         */
        private const val DANGEROUS_GOODS = 1
    }

    // values below 100 are taken as meters, others as centimeters already
    private fun convertMetersToCentimeters(meters: Float?): Float? {
        if(meters == null) return null
        // For example, 2.5 becomes 250.0 and 250 stays 250.0. Exactly 100 is kept unchanged, so it
        // counts as centimeters.
        return if (meters < 100) meters * 100 else meters
    }

    // values below 1000 are taken as tons, others as kilograms already
    private fun convertTonsToKilograms(tons: Float?): Float? {
        if(tons == null) return null
        // For example, 7.5 becomes 7500.0 and 7500 stays 7500.0. Exactly 1000 is kept unchanged
        // and counts as kilograms.
        return if (tons < 1000) tons * 1000 else tons
    }

    override fun run(params: Intent): Result<RonaNavigationData> {
        return runCatching {
            // When the intent has no data uri, this is null, every parsed field below becomes
            // null, and the validation check rejects the request.
            val data = params.data

            val latitude = data?.getQueryParameter("latitude")?.toDoubleOrNull()
            val longitude = data?.getQueryParameter("longitude")?.toDoubleOrNull()

            val streetHousenumber = data?.getQueryParameter("street-housenumber")

            val zipCodeCity = data?.getQueryParameter("zipcode-city")

            val vehicleNumber = data?.getQueryParameter("vehicle-number")?.toIntOrNull()

            // Sizes are parsed as Float so that fractional meters such as 2.5 keep their precision
            // through the conversion.
            val vehicleWidth = convertMetersToCentimeters(data?.getQueryParameter("vehicle-width")?.toFloatOrNull())
            val vehicleHeight = convertMetersToCentimeters(data?.getQueryParameter("vehicle-height")?.toFloatOrNull())
            val vehicleLength = convertMetersToCentimeters(data?.getQueryParameter("vehicle-length")?.toFloatOrNull())

            val vehicleMaxWeight = convertTonsToKilograms(data?.getQueryParameter("vehicle-max-weight")?.toFloatOrNull())
            val vehicleAxes = data?.getQueryParameter("vehicle-axes")?.toIntOrNull()
            val vehicleAxesMaxWeight = convertTonsToKilograms(data?.getQueryParameter("vehicle-axes-max-weight")?.toFloatOrNull())

            val dangerousGoods = data?.getQueryParameter("dangerous-goods")?.toIntOrNull()

            val appPackageName = data?.getQueryParameter("app-package-name")
            val appFriendlyName = data?.getQueryParameter("app-friendly-name")

            Timber.tag(LOG_TAG)
            Timber.i("handleRonaWebIntent - action: '${RonaAction.Navigation.action}', latitude: '$latitude', longitude: '$longitude', streetHousenumber: '$streetHousenumber', zipcodeCity: '$zipCodeCity', vehicleNumber: '$vehicleNumber', vehicleWidth: '$vehicleWidth', vehicleHeight: '$vehicleHeight', vehicleLength: '$vehicleLength', vehicleMaxWeight: '$vehicleMaxWeight', vehicleAxes: '$vehicleAxes', vehicleAxesMaxWeight: '$vehicleAxesMaxWeight', dangerousGoods: '$dangerousGoods', appPackageName: '$appPackageName', appFriendlyName: '$appFriendlyName'")

            // The two address fields must be non-empty, but the app names are only checked for
            // null, so an empty app-package-name passes.
            if(
                latitude == null || longitude == null ||
                streetHousenumber.isNullOrEmpty() ||
                zipCodeCity.isNullOrEmpty() ||
                vehicleNumber == null ||
                vehicleWidth == null ||
                vehicleHeight == null ||
                vehicleLength == null ||
                vehicleMaxWeight == null ||
                vehicleAxes == null ||
                vehicleAxesMaxWeight == null ||
                dangerousGoods == null ||
                appPackageName == null ||
                appFriendlyName == null
            ) {
                Timber.tag(LOG_TAG)
                Timber.w("Not all required fields provided")
                // The toast is shown only for missing fields. Other exceptions inside runCatching
                // fail silently for the user and are only logged.
                toastManager.showToast(application.getString(R.string.awm_data_invalid))
                throw IllegalStateException("Not all required fields provided")
            }

            // toInt truncates toward zero, so a width of 250.7 cm is stored as 250.
            val navigationData = RonaNavigationData(
                latitude = latitude,
                longitude = longitude,
                streetHousenumber = streetHousenumber,
                zipcodeCity = zipCodeCity,
                vehicleNumber = vehicleNumber,
                vehicleWidth = vehicleWidth.toInt(),
                vehicleHeight = vehicleHeight.toInt(),
                vehicleLength = vehicleLength.toInt(),
                vehicleMaxWeight = vehicleMaxWeight.toInt(),
                vehicleAxes = vehicleAxes,
                vehicleAxesMaxWeight = vehicleAxesMaxWeight.toInt(),
                dangerousGoods = dangerousGoods == DANGEROUS_GOODS,
                appPackageName = appPackageName,
                appFriendlyName = appFriendlyName
            )

            Timber.tag(LOG_TAG)
            Timber.i("RonaNavigationData: $navigationData")

            return@runCatching navigationData
        }.onFailure {
            Timber.tag(LOG_TAG)
            Timber.e(it)
        }
    }
}
