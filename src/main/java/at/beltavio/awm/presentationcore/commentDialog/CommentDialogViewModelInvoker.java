/*
 * Wraps one of seven static update methods of CommentDialogViewModel as a no-argument function.
 * Each call passes the stored owner and view model to the method chosen by kind.
 */
package at.beltavio.awm.presentationcore.commentDialog;

import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function0;

public final class CommentDialogViewModelInvoker implements Function0 {
    public final int kind;
    public final V_2 owner;
    public final CommentDialogViewModel viewModel;

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 each select one update. Every other kind, including 6, falls to the submit
        // colour update, and whichever method runs, its result becomes the value of invoke.
        switch (kind) {
            case 0:
                return CommentDialogViewModel.updateShowBinIsEmptiedCheckBox(owner, viewModel);
            case 1:
                return CommentDialogViewModel.updateClearCollectionPointButtonVisible(owner, viewModel);
            case 2:
                return CommentDialogViewModel.updateCollectionPointButtonEnabled(owner, viewModel);
            case 3:
                return CommentDialogViewModel.updateCollectionPointButtonVisible(owner, viewModel);
            case 4:
                return CommentDialogViewModel.updateBinButtonVisible(owner, viewModel);
            case 5:
                return CommentDialogViewModel.updateClearBinButtonVisible(owner, viewModel);
            default:
                return CommentDialogViewModel.updateSubmitColor(owner, viewModel);
        }
    }

    public CommentDialogViewModelInvoker(V_2 owner, CommentDialogViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.viewModel = viewModel;
    }
}
