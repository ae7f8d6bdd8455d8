/*
 * Forwards a slider change, with its Slider, float value and boolean flag, either to one of three
 * value handlers of the vehicle override dialog or to a CustomSeekBarPreference, depending on the
 * kind. The target is held as Object and cast per kind, so the kind passed in must match the
 * object given with it.
 */
package at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog;

import at.beltavio.shared.presentation.settings.CustomSeekBarPreference;

import com.google.android.material.slider.Slider;

public final class VehicleOverrideSliderListener {
    public final int kind;
    /**
     * Kinds 0 to 2 need a NavigationVehicleOverrideDataDialogFragment and any other kind needs a
     * CustomSeekBarPreference. A mismatch throws ClassCastException when a change is dispatched,
     * not at construction.
     */
    public final Object target;

    public VehicleOverrideSliderListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void dispatchSliderChange(Slider slider, float f, boolean z) {
        // Kinds 0, 1 and 2 select the height, weight and axis handlers; every other value goes to
        // the preference.
        switch (this.kind) {
            case 0:
                NavigationVehicleOverrideDataDialogFragment.onHeightSliderChanged((NavigationVehicleOverrideDataDialogFragment) this.target, slider, f, z);
                return;
            case 1:
                NavigationVehicleOverrideDataDialogFragment.onWeightSliderChanged((NavigationVehicleOverrideDataDialogFragment) this.target, slider, f, z);
                return;
            case 2:
                NavigationVehicleOverrideDataDialogFragment.onAxisSliderChanged((NavigationVehicleOverrideDataDialogFragment) this.target, slider, f, z);
                return;
            default:
                CustomSeekBarPreference.onSliderChanged((CustomSeekBarPreference) this.target, slider, f, z);
                return;
        }
    }
}
