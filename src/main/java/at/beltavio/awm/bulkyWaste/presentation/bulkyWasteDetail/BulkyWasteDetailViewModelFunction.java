/*
 * Dispatches a one-argument callback to one of five static BulkyWasteDetailViewModel update
 * methods. It passes along the view model and the owner captured at construction, and kind decides
 * whether the argument is cast to a BulkyWasteOrderItem, a List or a Boolean.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail;

import androidx.lifecycle.V_2;

import at.beltavio.awm.localdatasource.models.BulkyWasteOrderItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BulkyWasteDetailViewModelFunction implements Function1 {
    public final int kind;
    public final BulkyWasteDetailViewModel viewModel;
    public final V_2 owner;

    /**
     * Both constructors set the same three fields and differ only in parameter order, which does
     * not change how invoke behaves.
     */
    public BulkyWasteDetailViewModelFunction(V_2 owner, BulkyWasteDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.viewModel = viewModel;
    }

    public BulkyWasteDetailViewModelFunction(BulkyWasteDetailViewModel viewModel, V_2 owner, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.owner = owner;

    }

    @Override
    public final Object invoke(Object object) {
        // Any kind outside 0 to 3 updates the order item images, using the same
        // BulkyWasteOrderItem cast as kind 0.
        switch(kind) {
            case 0:
                return BulkyWasteDetailViewModel.updateOrderItemExecutionVolumeText(owner, viewModel, (BulkyWasteOrderItem) object);
            case 1:
                return BulkyWasteDetailViewModel.updateFractionItems(owner, viewModel, (List) object);
            case 2:
                return BulkyWasteDetailViewModel.updateShowMarkOrderItemGroupDoneFromItems(owner, viewModel, (List) object);
            case 3:
                // Only this case passes viewModel before owner, which matches the parameter order
                // of updateShowMarkOrderItemGroupDoneFromFractionItems.
                return BulkyWasteDetailViewModel.updateShowMarkOrderItemGroupDoneFromFractionItems(viewModel, owner, (Boolean) object);
            default:
                return BulkyWasteDetailViewModel.updateOrderItemImages(owner, viewModel, (BulkyWasteOrderItem) object);
        }
    }
}
