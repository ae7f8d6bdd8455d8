/*
 * Wraps the dialog view model's static factory methods as zero-argument Kotlin functions, each
 * bound to one view model and one case index. The value is produced only when invoke is called,
 * not at construction. Each further invoke calls the factory again, since nothing is cached here.
 */
package at.beltavio.awm.follow.presentation.binCollectionEventDialog;

import kotlin.jvm.functions.Function0;

/* Lazy value factories of the dialog view model, selected by case index. */
public final class BinCollectionEventDialogViewModelFunction implements Function0 {
    public final int caseIndex;
    public final BinCollectionEventDialogViewModel viewModel;

    public BinCollectionEventDialogViewModelFunction(BinCollectionEventDialogViewModel binCollectionEventDialogViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = binCollectionEventDialogViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 to 4 each map to one factory; for example, 0 builds the confirm button state
        // and 4 builds the forward button state.
        switch (this.caseIndex) {
            case 0:
                return BinCollectionEventDialogViewModel.createConfirmButtonEnabled(this.viewModel);
            case 1:
                return BinCollectionEventDialogViewModel.createCollectionEventBinListItems(this.viewModel);
            case 2:
                return BinCollectionEventDialogViewModel.createCurrentlySelectedBinPercentage(this.viewModel);
            case 3:
                return BinCollectionEventDialogViewModel.createBinCountWithoutPercentage(this.viewModel);
            case 4:
                return BinCollectionEventDialogViewModel.createForwardButtonEnabled(this.viewModel);
            // Every other index, for example 5, yields the backward button state.
            default:
                return BinCollectionEventDialogViewModel.createBackwardButtonEnabled(this.viewModel);
        }
    }
}
