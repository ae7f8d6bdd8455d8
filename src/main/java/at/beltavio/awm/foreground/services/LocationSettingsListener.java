/*
 * Forwards SharedPreferences change notifications into a flow producer. Each change goes, together
 * with the stored LocationService and producer scope, to a static handler. The listener itself
 * keeps no state beyond those two references.
 */
package at.beltavio.awm.foreground.services;

import flow.FlowProducerScope;

import android.content.SharedPreferences;

public final class LocationSettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FlowProducerScope producerScope;
    public final LocationService locationService;

    public LocationSettingsListener(LocationService locationService, FlowProducerScope flowProducerScope) {
        this.locationService = locationService;
        this.producerScope = flowProducerScope;
    }

    /**
     * Runs on every preference change, and both arguments reach the static handler unchanged.
     */
    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        LocationService$observeLocationProviderSetting$1$1.onSharedPreferenceChanged$lambda$0(this.locationService, this.producerScope, sharedPreferences, str);
    }
}
