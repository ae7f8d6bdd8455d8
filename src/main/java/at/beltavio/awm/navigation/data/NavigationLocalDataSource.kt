package at.beltavio.awm.navigation.data

import K2.LocationSink
import K4.AwaitClose
import L4.CallbackFlow
import L4.FlowBuilder
import X5.LoggerHolder
import android.content.SharedPreferences
import at.beltavio.awm.navigation.domain.entities.NavigationVehicleOverrideData
import com.google.gson.Gson

/**
 * Keeps per-vehicle override data as JSON in SharedPreferences, one entry per vehicle id.
 */
class NavigationLocalDataSource(
    private val navigationOverrideSharedPreferences: SharedPreferences
) {

    companion object {
        private const val LOG_TAG = "HomeLocalDataSource"
        private const val KEY_SHARED_PREFS = "navigation_vehicle_override"
    }

    /**
     * Key is "navigation_vehicle_override:<vehicleId>", e.g. vehicle 7 reads
     * "navigation_vehicle_override:7". A missing entry yields a default instance.
     */
    fun getNavigationVehicleOverrideData(vehicleId: Int): NavigationVehicleOverrideData {
        val json = navigationOverrideSharedPreferences.getString("$KEY_SHARED_PREFS:$vehicleId", null)
        if (json != null) {
            return Gson().c(NavigationVehicleOverrideData::class.java, json)!!
        }
        return NavigationVehicleOverrideData()
    }

    fun storeNavigationVehicleOverrideData(vehicleId: Int, data: NavigationVehicleOverrideData) {
        LoggerHolder.logger.tag(LOG_TAG)
        LoggerHolder.logger.d("storeNavigationVehicleOverrideData: vehicleId=$vehicleId, data=$data")

        navigationOverrideSharedPreferences.edit()
            .putString("$KEY_SHARED_PREFS:$vehicleId", Gson().toJson(data))
            .apply()
    }

    fun removeNavigationVehicleOverrideData(vehicleId: Int) {
        LoggerHolder.logger.tag(LOG_TAG)
        LoggerHolder.logger.d("removeNavigationVehicleOverrideData: vehicleId=$vehicleId")

        navigationOverrideSharedPreferences.edit()
            .remove("$KEY_SHARED_PREFS:$vehicleId")
            .apply()
    }

    /**
     * Removes every key in this SharedPreferences file, not only one vehicle's entry.
     */
    fun clearNavigationVehicleOverrideData() {
        navigationOverrideSharedPreferences.edit()
            .clear()
            .apply()
    }

    fun observeNavigationVehicleOverrideData(vehicleId: Int): CallbackFlow<NavigationVehicleOverrideData> = FlowBuilder.callbackFlow {

        // The current value goes out first so collectors get data before any change happens.
        LocationSink.emit(this, getNavigationVehicleOverrideData(vehicleId))

        // Re-emits the stored data whenever this vehicle's entry changes
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "$KEY_SHARED_PREFS:$vehicleId") {
                LocationSink.emit(this, getNavigationVehicleOverrideData(vehicleId))
            }
        }

        // Keys of other vehicles are ignored by the listener; it stays registered until awaitClose
        // unregisters it when the flow is cancelled.
        navigationOverrideSharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        AwaitClose.awaitClose(this) {
            navigationOverrideSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
