/*
 * Adapts the item-details dialog fragment's callbacks to a single-argument function type. Each
 * instance holds a fragment and an id fixed at construction. Every invoke casts its argument and
 * calls the one static fragment method that id picks, returning that method's result. Ids 0 to 5
 * each have their own case, and any other id falls to the denied-button callback.
 */
package at.beltavio.awm.complaint.presentation.complaintOrderItemDetailsForTourDialog;

import android.view.View;

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder;

import kotlin.jvm.functions.Function1;

// Forwards the argument to the fragment callback selected by id.
public final class ComplaintOrderItemDetailsForTourDialogRouter implements Function1 {
    public final int id;
    public final ComplaintOrderItemDetailsForTourDialogFragment fragment;

    public ComplaintOrderItemDetailsForTourDialogRouter(ComplaintOrderItemDetailsForTourDialogFragment complaintOrderItemDetailsForTourDialogFragment, int i) {
        this.id = i;
        this.fragment = complaintOrderItemDetailsForTourDialogFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                // Unboxing with intValue means a null argument throws NullPointerException here,
                // while the String cases below pass null through unchanged.
                return ComplaintOrderItemDetailsForTourDialogFragment.showErrorToast$lambda$12(this.fragment, ((Integer) p0).intValue());
            case 1:
                return ComplaintOrderItemDetailsForTourDialogFragment.updateOrderDetails$lambda$4(this.fragment, (ComplaintOrder) p0);
            case 2:
                return ComplaintOrderItemDetailsForTourDialogFragment.updateTitle$lambda$5(this.fragment, (String) p0);
            case 3:
                return ComplaintOrderItemDetailsForTourDialogFragment.updateSubtitle$lambda$6(this.fragment, (String) p0);
            case 4:
                return ComplaintOrderItemDetailsForTourDialogFragment.updateBinId$lambda$7(this.fragment, (String) p0);
            case 5:
                return ComplaintOrderItemDetailsForTourDialogFragment.onDoneButtonClicked$lambda$9(this.fragment, (View) p0);
            default:
                return ComplaintOrderItemDetailsForTourDialogFragment.onDeniedButtonClicked$lambda$10(this.fragment, (View) p0);
        }
    }
}
