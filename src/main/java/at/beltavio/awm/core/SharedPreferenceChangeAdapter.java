/*
 * Adapts a preference-change event to one of two owners. The owner is stored as Object and cast by
 * id only when a change arrives, so id 0 needs a SharedPreferenceLiveData and any other id needs a
 * SettingsFragment.
 */
package at.beltavio.awm.core;

import android.content.SharedPreferences;

import at.beltavio.awm.settings.SettingsFragment;

// Preference change listener that forwards to the owner's callback selected by id.
public final class SharedPreferenceChangeAdapter implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int id;
    public final Object owner;

    public SharedPreferenceChangeAdapter(Object obj, int i) {
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Object obj = this.owner;
        switch (this.id) {
            case 0:
                SharedPreferenceLiveData.onPreferenceChanged$lambda$1((SharedPreferenceLiveData) obj, sharedPreferences, str);
                return;
            default:
                // A mismatched owner type throws ClassCastException at the first change, not at
                // construction.
                SettingsFragment.onWeightDistanceChanged$lambda$4((SettingsFragment) obj, sharedPreferences, str);
                return;
        }
    }
}
