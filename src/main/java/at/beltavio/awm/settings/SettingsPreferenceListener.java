/*
 * Acts as both a preference-click listener and a fragment-result listener for SettingsFragment.
 * Clicks route by selector: 2 goes to the base-data sync handler, 1 to the base-data reset
 * handler, and any other value to the device-id handler, returning the handler's boolean. A
 * fragment result always goes to onQrScannerResult, with the key and bundle reordered to match
 * that method.
 */
package at.beltavio.awm.settings;

import android.os.Bundle;

import androidx.fragment.app.t0_2;
import androidx.preference.Preference;
import androidx.preference.q_2;

public final class SettingsPreferenceListener implements t0_2, q_2 {
	public final SettingsFragment fragment;
	public SettingsPreferenceListener(SettingsFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public boolean d(final Preference preference) {
		switch(this.selector){
			case 2:
			return SettingsFragment.onSyncBaseDataClick(fragment, preference);
			case 1:
			return SettingsFragment.onResetBaseDataClick(fragment, preference);
			default:
			return SettingsFragment.onDeviceIdClick(fragment, preference);
		}
	}

	@Override
	public void e(final Bundle result, final String requestKey) {
		SettingsFragment.onQrScannerResult(fragment, requestKey, result);
	}
	public final int selector;
}
