/*
 * Wraps three SettingsFragment handlers that take a boolean as one Kotlin function. Selector 0
 * reports a finished base-data reset, 1 a confirmed reset request, and any other value a finished
 * base-data sync.
 */
package at.beltavio.awm.settings;

import kotlin.jvm.functions.Function1;

public final class SettingsBooleanFunction implements Function1 {
	public final SettingsFragment fragment;
	public SettingsBooleanFunction(SettingsFragment fragment, int selector) {
		this.selector = selector;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object selected) {
		Object unboxReturn = selected;
		switch(this.selector){
			case 0:
				//param0 is Boolean parameter0
				return SettingsFragment.onBaseDataResetFinished(fragment, ((Boolean) unboxReturn).booleanValue());
			case 1:
				//param0 is Boolean selected
				return SettingsFragment.onResetBaseDataConfirmed(fragment, ((Boolean) unboxReturn).booleanValue());
			default:
				//param0 is Boolean parameter0
				return SettingsFragment.onBaseDataSyncFinished(fragment, ((Boolean) unboxReturn).booleanValue());
		}
	}
	public final int selector;
}
