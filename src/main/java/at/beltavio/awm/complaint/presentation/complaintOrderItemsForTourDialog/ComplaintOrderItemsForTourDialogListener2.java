/*
 * Lets one class serve as both listener types used by the items dialog fragment. The method e
 * dispatches on id, while onRefresh ignores id and always asks the fragment to refresh.
 */
package at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog;

import android.os.Bundle;

import androidx.fragment.app.t0_2;

import b1.i;

// Result and refresh listener that forwards to the fragment callback selected by id.
public final class ComplaintOrderItemsForTourDialogListener2 implements i, t0_2 {
    public final int id;
    public final ComplaintOrderItemsForTourDialogFragment fragment;

    public ComplaintOrderItemsForTourDialogListener2(ComplaintOrderItemsForTourDialogFragment complaintOrderItemsForTourDialogFragment, int i) {
        this.id = i;
        this.fragment = complaintOrderItemsForTourDialogFragment;
    }

    @Override
    public void e(Bundle bundle, String str) {
        switch (this.id) {
            case 1:
                // The callee takes the key before the bundle, the reverse of the order in which e
                // receives them.
                ComplaintOrderItemsForTourDialogFragment.onSelectionResult$lambda$15(this.fragment, str, bundle);
                return;
            // Id 0 and any id other than 1 land here.
            default:
                ComplaintOrderItemsForTourDialogFragment.onListDialogResult$lambda$14(this.fragment, str, bundle);
                return;
        }
    }

    @Override
    public void onRefresh() {
        ComplaintOrderItemsForTourDialogFragment.onRefreshRequested$lambda$8(this.fragment);
    }
}
