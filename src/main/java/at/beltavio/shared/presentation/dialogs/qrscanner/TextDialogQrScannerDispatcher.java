/*
 * Acts as the Kotlin single-argument callback for TextDialogQrScannerFragment and maps each of
 * fourteen case indices to one static handler, returning that handler's result. The fragment and
 * index are fixed at construction, so each instance always calls the same handler. invoke casts
 * its argument to the type the chosen handler takes, and a mismatch throws ClassCastException.
 */
package at.beltavio.shared.presentation.dialogs.qrscanner;

import android.view.View;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import kotlin.jvm.functions.Function1;

public final class TextDialogQrScannerDispatcher implements Function1 {

    public final int caseIndex;
    public final TextDialogQrScannerFragment fragment;

    public TextDialogQrScannerDispatcher(TextDialogQrScannerFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices 0 to 2 take a clicked View, 3 and 8 to 11 take a String, 4 takes a
        // NavigationEvent, and 5 to 7 and 12 take a Boolean.
        return switch (caseIndex) {
            case 0 -> TextDialogQrScannerFragment.onSubmitClick(fragment, (View) obj);
            case 1 -> TextDialogQrScannerFragment.onCloseCameraClick(fragment, (View) obj);
            case 2 -> TextDialogQrScannerFragment.onOpenCameraClick(fragment, (View) obj);
            case 3 -> TextDialogQrScannerFragment.onQrCodeScanned(fragment, (String) obj);
            case 4 -> TextDialogQrScannerFragment.handleNavigationEvent(fragment, (NavigationEvent) obj);
            case 5 -> TextDialogQrScannerFragment.updateViewFinderVisibility(fragment, (Boolean) obj);
            case 6 -> TextDialogQrScannerFragment.updateTitleVisibility(fragment, (Boolean) obj);
            case 7 -> TextDialogQrScannerFragment.updateTitleScanVisibility(fragment, (Boolean) obj);
            case 8 -> TextDialogQrScannerFragment.setTitleText(fragment, (String) obj);
            case 9 -> TextDialogQrScannerFragment.setTitleScanText(fragment, (String) obj);
            case 10 -> TextDialogQrScannerFragment.updateTextInput(fragment, (String) obj);
            case 11 -> TextDialogQrScannerFragment.updateTextInputValue(fragment, (String) obj);
            case 12 -> TextDialogQrScannerFragment.updateSubmitEnabled(fragment, (Boolean) obj);
            // Every index above 12, and any negative one, ends here and needs a Boolean.
            default -> TextDialogQrScannerFragment.updateCameraMode(fragment, (Boolean) obj);
        };

    }
}
