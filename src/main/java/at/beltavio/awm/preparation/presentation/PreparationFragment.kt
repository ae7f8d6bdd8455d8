/*
 * Fills in the hooks of the shared preparation screen for this app. It waits for HERE Maps to
 * finish initializing, then marks preparation as finished and navigates to home with the sync flag
 * set. It also lists the Bluetooth and foreground-service permissions for the device's SDK level.
 */
package at.beltavio.awm.preparation.presentation

import android.Manifest
import android.os.Build
import android.os.Bundle

import androidx.navigation.fragment.findNavController

import at.beltavio.awm.core.AppCache
import at.beltavio.awm.preparation.R
import at.beltavio.shared.geo.here.CanInitializeHereMaps
import at.beltavio.shared.presentation.preparation.BasePreparationFragment

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeout

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class PreparationFragment : BasePreparationFragment<PreparationViewModel>() {
    override val viewModel: PreparationViewModel by viewModel()
    private val appCache: AppCache by inject()

    companion object {
        private const val LOG_TAG = "PreparationFragment"
        internal const val SYNC_ARG = "sync"
    }

    /**
     * Left as a no-op; this screen stops nothing here.
     */
    override fun stopSyncServices() {
    }

    /**
     * The result is true only if the application's status flow emits INITIALIZED within 60
     * seconds. A timeout, a flow that ends without either status, or any other exception all yield
     * false.
     */
    override suspend fun initializeMap(): Boolean {
        return try {
            // Wait up to a minute until HERE Maps has either finished initializing or failed.
            val hereMapsStatus = withTimeout(60_000) {
                (requireActivity().application as CanInitializeHereMaps)
                    .hereMapsStatus
                    .firstOrNull { it == CanInitializeHereMaps.HereMapsStatus.FAILED || it == CanInitializeHereMaps.HereMapsStatus.INITIALIZED }
            }
            hereMapsStatus == CanInitializeHereMaps.HereMapsStatus.INITIALIZED
        } catch (e: Throwable) {
            Timber.tag(LOG_TAG).e(e)
            return false
        }
    }

    override fun startHome() {
        // The flag is posted before navigating, so it stays set even if navigation throws.
        appCache.preparationFinished.postValue(true)
        return try {
            val bundle = Bundle()
            bundle.putBoolean(SYNC_ARG, true)
            // The bundle carries SYNC_ARG = true to the home destination.
            findNavController().navigate(R.id.action_preparationFragment_to_homeFragment, bundle)
        } catch (e: Throwable) {
            Timber.tag(LOG_TAG).e(e, "moveToHome failed")
        }
    }

    /**
     * A new set is built on every read. Below API 31 it holds the two legacy Bluetooth
     * permissions. From API 31 through 33 it holds the three runtime Bluetooth permissions. From
     * API 34 on, the two foreground-service permissions are added, giving five.
     */
    override val specialPermissions: Set<String>
        get() {
            val list = mutableSetOf<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                list.add(Manifest.permission.BLUETOOTH_CONNECT)
                list.add(Manifest.permission.BLUETOOTH_ADVERTISE)
                list.add(Manifest.permission.BLUETOOTH_SCAN)
            } else {
                list.add(Manifest.permission.BLUETOOTH)
                list.add(Manifest.permission.BLUETOOTH_ADMIN)
            }
            if (Build.VERSION.SDK_INT >= 34) {
                list.add(Manifest.permission.FOREGROUND_SERVICE_LOCATION)
                list.add(Manifest.permission.FOREGROUND_SERVICE_DATA_SYNC)
            }
            return list
        }
}
