/*
 * Exposes two view-model reads as zero-argument functions. Id 0 yields the title and any other id
 * yields the request code; both are read from the view model on each invoke rather than stored.
 */
package at.beltavio.awm.complaint.presentation.complaintOrderItemsForTourDialog;

import kotlin.jvm.functions.Function0;

// Supplies a value from the view model, selected by id.
public final class ComplaintOrderItemsForTourDialogViewModelGetter implements Function0 {
    public final int id;
    public final ComplaintOrderItemsForTourDialogViewModel viewModel;

    public ComplaintOrderItemsForTourDialogViewModelGetter(ComplaintOrderItemsForTourDialogViewModel complaintOrderItemsForTourDialogViewModel, int i) {
        this.id = i;
        this.viewModel = complaintOrderItemsForTourDialogViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.viewModel.getTitle();
            // Any nonzero id, not just 1, returns the request code.
            default:
                return this.viewModel.getRequestCode();
        }
    }
}
