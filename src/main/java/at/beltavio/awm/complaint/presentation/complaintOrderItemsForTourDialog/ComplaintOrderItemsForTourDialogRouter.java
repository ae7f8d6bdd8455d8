/*
 * Adapts the items-for-tour dialog fragment's callbacks to a single-argument function. The id
 * fixed at construction picks one of seven static fragment methods, and invoke casts its argument
 * to that method's expected type and returns its result. A mismatched argument type surfaces as
 * ClassCastException at the cast, not at construction.
 */
package at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog;

import android.view.View;

import at.beltavio.awm.core.models.SortType;
import at.beltavio.awm.presentationcore.models.ComplaintOrderItemsForTourDialogItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards the argument to the fragment callback selected by id.
public final class ComplaintOrderItemsForTourDialogRouter implements Function1 {
    public final int id;
    public final ComplaintOrderItemsForTourDialogFragment fragment;

    public ComplaintOrderItemsForTourDialogRouter(ComplaintOrderItemsForTourDialogFragment complaintOrderItemsForTourDialogFragment, int i) {
        this.id = i;
        this.fragment = complaintOrderItemsForTourDialogFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                // The list is cast raw, so its element type is not checked here.
                return ComplaintOrderItemsForTourDialogFragment.onItemsChanged$lambda$3(this.fragment, (List) p0);
            case 1:
                // The boxed Double here and the boxed Boolean in case 5 are passed without
                // unboxing, so null reaches the fragment unchanged.
                return ComplaintOrderItemsForTourDialogFragment.onDistanceChanged$lambda$4(this.fragment, (Double) p0);
            case 2:
                return ComplaintOrderItemsForTourDialogFragment.onItemClick$lambda$5(this.fragment, (ComplaintOrderItemsForTourDialogItem) p0);
            case 3:
                return ComplaintOrderItemsForTourDialogFragment.onItemActionRequested$lambda$6(this.fragment, (ComplaintOrderItemsForTourDialogItem) p0);
            case 4:
                return ComplaintOrderItemsForTourDialogFragment.onConfirmClick$lambda$9(this.fragment, (View) p0);
            case 5:
                return ComplaintOrderItemsForTourDialogFragment.onRefreshingChanged$lambda$10(this.fragment, (Boolean) p0);
            // Id 6 and any unlisted id reach the sort-type callback.
            default:
                return ComplaintOrderItemsForTourDialogFragment.onSortTypeChanged$lambda$11(this.fragment, (SortType) p0);
        }
    }
}
