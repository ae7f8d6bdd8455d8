/*
 * Picks the Bluetooth driver to use from the external device driver preference. run reads the
 * stored code through getPreference on every call, so a changed setting applies on the next call,
 * and getDriver then maps the code to one of the injected driver instances. Codes with no driver,
 * including the none code, come back as null, and run turns that into a failed Result, so callers
 * receive either a driver or a failure.
 */
package at.beltavio.awm.bluetooth.domain

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import at.beltavio.awm.bluetooth.driver.BluetoothDriver
import at.beltavio.awm.bluetooth.driver.DigisensBluetoothDriver
import at.beltavio.awm.bluetooth.driver.GassnerBluetoothDriver
import at.beltavio.awm.bluetooth.driver.InetronicAws2xBluetoothDriver
import at.beltavio.awm.bluetooth.driver.Koco2BluetoothDriver
import at.beltavio.awm.bluetooth.driver.Kt3500BluetoothDriver
import at.beltavio.awm.bluetooth.driver.KwsIctIdentBluetoothDriver
import at.beltavio.awm.bluetooth.driver.KwsIdentTrioMagnumTitanBluetoothDriver
import at.beltavio.awm.bluetooth.driver.KwsIoLogBluetoothDriver
import at.beltavio.awm.bluetooth.driver.KwsIt3000ScaleBluetoothDriver
import at.beltavio.awm.bluetooth.driver.TogaBluetoothDriver
import at.beltavio.awm.bluetooth.driver.WelvaartsBluetoothDriver
import at.beltavio.awm.core.SharedPreferenceIntFromStringData
import at.beltavio.awm.foreground.R
import at.beltavio.shared.core.usecase.UseCase

class GetBluetoothDriverUseCase(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val kwsIdentTrioMagnumTitanBluetoothDriver: KwsIdentTrioMagnumTitanBluetoothDriver,
    private val kwsIctIdentBluetoothDriver: KwsIctIdentBluetoothDriver,
    private val welvaartsBluetoothDriver: WelvaartsBluetoothDriver,
    private val inetronicAws2xBluetoothDriver: InetronicAws2xBluetoothDriver,
    private val koco2BluetoothDriver: Koco2BluetoothDriver,
    private val digisensBluetoothDriver: DigisensBluetoothDriver,
    private val kt3500BluetoothDriver: Kt3500BluetoothDriver,
    private val kwsIoLogBluetoothDriver: KwsIoLogBluetoothDriver,
    private val kwsIt3000ScaleBluetoothDriver: KwsIt3000ScaleBluetoothDriver,
    private val togaBluetoothDriver: TogaBluetoothDriver,
    private val gassnerBluetoothDriver: GassnerBluetoothDriver
    ) : UseCase<BluetoothDriver, Unit>() {

    companion object {
        private const val LOGGING_TAG = "GetBluetoothDriverUseCase"

        // Values stored in the external device driver preference
        private const val EXTERNAL_DEVICE_DRIVER_NONE = 0
        /**
         * These codes are stored values, not an ordered range: 6, 8 and 11 have no constant, and
         * WELVAARTS is 12 although it is listed last. Changing any value breaks preferences
         * already saved with the old code.
         */
        private const val EXTERNAL_DEVICE_DRIVER_GASSNER = 1
        private const val EXTERNAL_DEVICE_DRIVER_KWS_IDENT_TRIO_MAGNUM_TITAN = 2
        private const val EXTERNAL_DEVICE_DRIVER_KWS_IT_3000_SCALE = 3
        private const val EXTERNAL_DEVICE_DRIVER_INETRONIC_AWS2X = 4
        private const val EXTERNAL_DEVICE_DRIVER_KT3500 = 5
        private const val EXTERNAL_DEVICE_DRIVER_KOCO2 = 7
        private const val EXTERNAL_DEVICE_DRIVER_KWS_ICT_IDENT = 9
        private const val EXTERNAL_DEVICE_DRIVER_DIGISENS = 10
        private const val EXTERNAl_DEVICE_DRIVER_KWS_IO_LOG = 13
        private const val EXTERNAL_DEVICE_DRIVER_TOGA = 14
        private const val EXTERNAL_DEVICE_DRIVER_WELVAARTS = 12
    }

    private fun getDriver(preference: Int): BluetoothDriver? {
        return when (preference) {
            // Zero means no device is configured. It returns null without a log entry, so run
            // still fails with the same message as an unknown code.
            EXTERNAL_DEVICE_DRIVER_NONE -> null
            EXTERNAL_DEVICE_DRIVER_GASSNER -> gassnerBluetoothDriver
            EXTERNAL_DEVICE_DRIVER_KWS_IDENT_TRIO_MAGNUM_TITAN -> kwsIdentTrioMagnumTitanBluetoothDriver
            EXTERNAL_DEVICE_DRIVER_KWS_IT_3000_SCALE -> kwsIt3000ScaleBluetoothDriver
            EXTERNAL_DEVICE_DRIVER_INETRONIC_AWS2X -> inetronicAws2xBluetoothDriver
            EXTERNAL_DEVICE_DRIVER_KT3500 -> kt3500BluetoothDriver
            EXTERNAL_DEVICE_DRIVER_KOCO2 -> koco2BluetoothDriver
            EXTERNAL_DEVICE_DRIVER_KWS_ICT_IDENT -> kwsIctIdentBluetoothDriver
            EXTERNAL_DEVICE_DRIVER_DIGISENS -> digisensBluetoothDriver
            EXTERNAL_DEVICE_DRIVER_WELVAARTS -> welvaartsBluetoothDriver
            EXTERNAl_DEVICE_DRIVER_KWS_IO_LOG -> kwsIoLogBluetoothDriver
            EXTERNAL_DEVICE_DRIVER_TOGA -> togaBluetoothDriver
            else -> {
                // Timber.tag sets a tag for the next log call only, so it must stay directly
                // before Timber.i for the message to carry LOGGING_TAG.
                Timber.tag(LOGGING_TAG)
                Timber.i("driver for value '$preference' not implemented")
                null
            }
        }
    }

    private fun getPreference(): Int {
        // The key and the fallback code both come from resources, so the default driver is set
        // there and not in this class. The helper class turns the stored preference into the int
        // code.
        val resourceKey = context.getString(R.string.external_device_driver)
        val defaultValue = context.resources.getInteger(R.integer.external_device_driver_value)

        return SharedPreferenceIntFromStringData(
            sharedPreferences,
            resourceKey,
            defaultValue
        ).value
    }

    override fun run(params: Unit): Result<BluetoothDriver> {
        return try {
            // error throws IllegalStateException, which the catch turns into a failure. For
            // example, a stored code of 7 returns the Koco2 driver, while 6 logs and fails.
            val result = getDriver(getPreference()) ?: error("Required value was null.")
            Result.success(result)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
