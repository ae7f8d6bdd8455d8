/*
 * Dispatches a one-argument callback to one of three static DoubleDialogViewModel update methods.
 * Every call passes the captured owner and view model first. Kind 0 and the default take a
 * Boolean, while kind 1 takes a String.
 */
package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog;

import androidx.lifecycle.V_2;

import kotlin.jvm.functions.Function1;

public final class DoubleDialogFunction implements Function1 {
    public final int kind;
    public final DoubleDialogViewModel viewModel;

    public final V_2 owner;

    public DoubleDialogFunction(V_2 owner, DoubleDialogViewModel viewModel, int kind) {
        this.kind = kind;

        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Every kind other than 0 and 1 reaches updateSubmitColor. The chosen method's result is
        // returned unchanged, so callers see exactly what the view model returns.
        switch(kind) {
            case 0:
                return DoubleDialogViewModel.updateValidOnRequired(
                        owner,
                        viewModel,
                        (Boolean) object
                );
            case 1:
                return DoubleDialogViewModel.updateValidOnInput(
                        owner,
                        viewModel,
                        (String) object
                );
            default:
                return DoubleDialogViewModel.updateSubmitColor(
                        owner,
                        viewModel,
                        (Boolean) object
                );

        }
    }
}
