/*
 * Acts as a Kotlin no-argument supplier over a NumberDialogViewModel. caseIndex 0 to 3 call
 * fetchMaxValue, fetchMinValue, fetchSteps and createInputValue, and any other index calls
 * createConfirmButtonDisabled. Nothing is cached here, so every invoke calls the view-model method
 * again.
 */
package at.beltavio.shared.presentation.dialogs.number;

import kotlin.jvm.functions.Function0;

public final class NumberDialogValueProvider implements Function0 {

    public final NumberDialogViewModel model;
    public final int caseIndex;

    public NumberDialogValueProvider(NumberDialogViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        return switch (this.caseIndex) {
            case 0 -> NumberDialogViewModel.fetchMaxValue(model);
            case 1 -> NumberDialogViewModel.fetchMinValue(model);
            case 2 -> NumberDialogViewModel.fetchSteps(model);
            case 3 -> NumberDialogViewModel.createInputValue(model);
            default -> NumberDialogViewModel.createConfirmButtonDisabled(model);
        };

    }
}
