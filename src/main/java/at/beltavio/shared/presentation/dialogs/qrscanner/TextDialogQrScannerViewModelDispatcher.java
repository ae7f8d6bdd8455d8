/*
 * Acts as the Kotlin single-argument callback for a MediatorLiveData in
 * TextDialogQrScannerViewModel. It passes the mediator, the view model and the new value to one of
 * four static update methods chosen by caseIndex. Cases 0 to 2 take a Boolean, and every other
 * index takes a String and calls updateValidFromRequired.
 */
package at.beltavio.shared.presentation.dialogs.qrscanner;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

public final class TextDialogQrScannerViewModelDispatcher implements Function1 {

    public final int caseIndex;
    public final MediatorLiveData owner;
    public final TextDialogQrScannerViewModel model;

    public TextDialogQrScannerViewModelDispatcher(MediatorLiveData owner, TextDialogQrScannerViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (caseIndex) {
            case 0 -> TextDialogQrScannerViewModel.updateHintVisibleFromCamera(owner, model, (Boolean) obj);
            case 1 -> TextDialogQrScannerViewModel.updateHintVisibleFromPermission(owner, model, (Boolean) obj);
            case 2 -> TextDialogQrScannerViewModel.updateValidFromInputRequirement(owner, model, (Boolean) obj);
            default -> TextDialogQrScannerViewModel.updateValidFromRequired(owner, model, (String) obj);
        };

    }
}
