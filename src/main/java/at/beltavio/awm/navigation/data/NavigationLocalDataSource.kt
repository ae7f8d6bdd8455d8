/*
 * Keeps one NavigationVehicleOverrideData per vehicle in SharedPreferences as Gson JSON, under a
 * key made of a fixed prefix and the vehicle id. Reads fall back to a default instance when
 * nothing is stored. Writes and removals are saved asynchronously with apply. The observe method
 * turns preference change callbacks into a Flow for a single vehicle.
 */
package at.beltavio.awm.navigation.data

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import android.content.SharedPreferences
import at.beltavio.awm.navigation.domain.entities.NavigationVehicleOverrideData
import com.google.gson.Gson

class NavigationLocalDataSource(
    private val navigationOverrideSharedPreferences: SharedPreferences
) {

    companion object {
        private const val LOG_TAG = "HomeLocalDataSource"
        private const val KEY_SHARED_PREFS = "navigation_vehicle_override"
    }

    fun getNavigationVehicleOverrideData(vehicleId: Int): NavigationVehicleOverrideData {
        // Key example: vehicle 7 is stored under "navigation_vehicle_override:7".
        val json = navigationOverrideSharedPreferences.getString("$KEY_SHARED_PREFS:$vehicleId", null)
        if (json != null) {
            return Gson().fromJson(json, NavigationVehicleOverrideData::class.java)!!
        }
        return NavigationVehicleOverrideData()
    }

    fun storeNavigationVehicleOverrideData(vehicleId: Int, data: NavigationVehicleOverrideData) {
        Timber.tag(LOG_TAG)
        Timber.d("storeNavigationVehicleOverrideData: vehicleId=$vehicleId, data=$data")

        navigationOverrideSharedPreferences.edit()
            .putString("$KEY_SHARED_PREFS:$vehicleId", Gson().toJson(data))
            .apply()
    }

    fun removeNavigationVehicleOverrideData(vehicleId: Int) {
        Timber.tag(LOG_TAG)
        Timber.d("removeNavigationVehicleOverrideData: vehicleId=$vehicleId")

        navigationOverrideSharedPreferences.edit()
            .remove("$KEY_SHARED_PREFS:$vehicleId")
            .apply()
    }

    /**
     * Removes every entry in this SharedPreferences instance, whatever its key.
     */
    fun clearNavigationVehicleOverrideData() {
        navigationOverrideSharedPreferences.edit()
            .clear()
            .apply()
    }

    fun observeNavigationVehicleOverrideData(vehicleId: Int): Flow<NavigationVehicleOverrideData> = callbackFlow {

        // Emits the current value first, so collectors start with stored or default data before
        // any change arrives.
        trySend(getNavigationVehicleOverrideData(vehicleId))

        // Re-emits the stored data whenever this vehicle's entry changes
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "$KEY_SHARED_PREFS:$vehicleId") {
                trySend(getNavigationVehicleOverrideData(vehicleId))
            }
        }

        navigationOverrideSharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        // Suspends until the collector cancels, then unregisters the listener so it stops
        // receiving changes after the flow ends.
        awaitClose {
            navigationOverrideSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
