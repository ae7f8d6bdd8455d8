/*
 * A dialog button listener serving three fragment types, chosen by variant. Variant 0 is for
 * AraLdeFragment, 1 for TrackingFragment, and any other value for
 * NavigationVehicleOverrideDataDialogFragment. The dialog and the clicked button index are passed
 * on unchanged.
 */
package at.beltavio.awm.presentation;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import at.beltavio.awm.follow.presentation.tracking.TrackingFragment;
import at.beltavio.awm.navigation.presentation.dialog.navigationVehicleOverrideDataDialog.NavigationVehicleOverrideDataDialogFragment;

// Shared dialog listener; the variant selects the fragment type and its handler.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    /**
     * Stored as the base Fragment type and cast per variant only when a click arrives. A fragment
     * that does not match its variant therefore fails with a ClassCastException on click, not at
     * construction.
     */
    public final Fragment target;

    public DialogClickListener(Fragment fragment, int i) {
        this.variant = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (variant){
            case 0:
                AraLdeFragment.onViewCreated$lambda$44((AraLdeFragment) target, dialogInterface, i);
                break;

            case 1:
                TrackingFragment.onViewCreated$lambda$32((TrackingFragment) target, dialogInterface, i);
                break;

            default:
                NavigationVehicleOverrideDataDialogFragment.onViewCreated$lambda$12((NavigationVehicleOverrideDataDialogFragment) target, dialogInterface, i);
        }
    }
}
