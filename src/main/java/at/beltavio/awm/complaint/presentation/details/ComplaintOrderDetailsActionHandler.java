/*
 * Binds an order-details view model and a liveData value to one of three order-change callbacks
 * chosen by id, so each callback can be passed where a single-argument function is expected. Every
 * case hands the callee the same view model and liveData plus the order cast from the argument,
 * and returns the callee's result.
 */
package at.beltavio.awm.complaint.presentation.details;

import androidx.lifecycle.V_2;

import at.beltavio.awm.complaint.data.models.database.ComplaintOrder;

import kotlin.jvm.functions.Function1;

// Passes an order to the view model callback selected by id.
public final class ComplaintOrderDetailsActionHandler implements Function1 {
    public final int id;
    public final ComplaintOrderDetailsViewModel viewModel;
    public final V_2 liveData;

    public ComplaintOrderDetailsActionHandler(ComplaintOrderDetailsViewModel complaintOrderDetailsViewModel, V_2 liveData, int i) {
        this.id = i;
        this.viewModel = complaintOrderDetailsViewModel;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object p0) {
        V_2 liveData = this.liveData;
        switch (this.id) {
            case 0:
                return ComplaintOrderDetailsViewModel.onOrderChanged$lambda$1(this.viewModel, liveData, (ComplaintOrder) p0);
            case 1:
                return ComplaintOrderDetailsViewModel.onOrderChanged$lambda$2(this.viewModel, liveData, (ComplaintOrder) p0);
            // Id 2 and any unlisted id run the first of the three callbacks.
            default:
                return ComplaintOrderDetailsViewModel.onOrderChanged$lambda$0(this.viewModel, liveData, (ComplaintOrder) p0);
        }
    }
}
