/*
 * Routes an order update to one of two static BinChangeOrderDetailsViewModel loaders. Each loader
 * receives the view model, the owner object given at construction and the received BinChangeOrder.
 * Selector 0 loads the title, and any other value loads the subtitle.
 */
package at.beltavio.awm.binChangeManagement.presentation.details;

import androidx.lifecycle.V_2;

import at.beltavio.awm.binChangeManagement.data.models.database.BinChangeOrder;

import kotlin.jvm.functions.Function1;

// Forwards an order update to the view model handler chosen by selector.
public final class OrderViewModelCallback implements Function1 {
    public final int selector;
    public final V_2 owner;
    public final BinChangeOrderDetailsViewModel viewModel;

    public OrderViewModelCallback(BinChangeOrderDetailsViewModel viewModel, V_2 owner, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The argument must be a BinChangeOrder or null, because any other type fails the
                // cast with ClassCastException.
                return BinChangeOrderDetailsViewModel.loadTitle(this.viewModel, this.owner, (BinChangeOrder) obj);
            default:
                return BinChangeOrderDetailsViewModel.loadSubtitle(this.viewModel, this.owner, (BinChangeOrder) obj);
        }
    }
}
