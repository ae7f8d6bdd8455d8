/*
 * Adapts SharedPreferences change callbacks into a call on a static handler. It passes along the
 * event type, observer and data source captured at construction, so the handler can react to the
 * changed preference name.
 */
package at.beltavio.awm.navigation.data;

import K4.A_2;

import android.content.SharedPreferences;

public final class VehicleOverridePreferenceListener implements
        SharedPreferences.OnSharedPreferenceChangeListener {
    
    public final int eventType;
    
    public final A_2 observer;
    
    public final NavigationLocalDataSource dataSource;
    
    public VehicleOverridePreferenceListener(int eventType, A_2 observer,
            NavigationLocalDataSource dataSource) {
        this.eventType = eventType;
        this.observer = observer;
        this.dataSource = dataSource;
    }
    
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String prefName) {
        // All work is delegated: the listener forwards its three final fields together with the
        // preferences object and the changed key, and holds no logic of its own.
        NavigationLocalDataSource$observeNavigationVehicleOverrideData$1.onPreferenceChanged(
                eventType, observer, dataSource, sharedPreferences, prefName);
    }
}
