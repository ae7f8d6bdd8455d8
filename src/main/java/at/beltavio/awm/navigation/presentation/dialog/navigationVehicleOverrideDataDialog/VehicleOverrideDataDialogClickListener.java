/*
 * Turns Function1 calls from the vehicle override data dialog into its button handlers: kind 0
 * calls onResetButtonClicked and any other kind calls onConfirmButtonClicked, both with the
 * fragment and the clicked View.
 */
package at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class VehicleOverrideDataDialogClickListener implements Function1 {
    public final int kind;
    public final NavigationVehicleOverrideDataDialogFragment fragment;

    public VehicleOverrideDataDialogClickListener(NavigationVehicleOverrideDataDialogFragment navigationVehicleOverrideDataDialogFragment, int i) {
        this.kind = i;
        this.fragment = navigationVehicleOverrideDataDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // The argument must be a View or the cast throws, and the handler's return value is passed
        // back as the Function1 result.
        switch (this.kind) {
            case 0:
                return NavigationVehicleOverrideDataDialogFragment.onResetButtonClicked(this.fragment, (View) p);
            default:
                return NavigationVehicleOverrideDataDialogFragment.onConfirmButtonClicked(this.fragment, (View) p);
        }
    }
}
