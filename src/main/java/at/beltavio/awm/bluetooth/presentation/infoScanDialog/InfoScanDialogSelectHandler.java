/*
 * Forwards a CollectionEvent to one of two italic-style helpers on InfoScanDialogViewModelImpl,
 * which take the view model first and the V_2 value second. The kind given at construction picks
 * the helper: 0 selects updateBinNameItalic and any other value selects updateAddressItalic. The
 * helper's result is returned as is.
 */
package at.beltavio.awm.bluetooth.presentation.infoScanDialog;

import androidx.lifecycle.V_2;

import at.beltavio.awm.localdatasource.models.CollectionEvent;

import kotlin.jvm.functions.Function1;

public final class InfoScanDialogSelectHandler implements Function1 {
    public final int kind;
    public final InfoScanDialogViewModelImpl viewModel;
    public final V_2 lifecycleOwner;

    public InfoScanDialogSelectHandler(InfoScanDialogViewModelImpl infoScanDialogViewModelImpl, V_2 readOnlyLiveData, int i) {
        this.kind = i;
        this.viewModel = infoScanDialogViewModelImpl;
        this.lifecycleOwner = readOnlyLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast happens while the arguments are built, so a wrong argument type throws
                // before the helper runs.
                return InfoScanDialogViewModelImpl.updateBinNameItalic(this.viewModel, this.lifecycleOwner, (CollectionEvent) obj);
            default:
                return InfoScanDialogViewModelImpl.updateAddressItalic(this.viewModel, this.lifecycleOwner, (CollectionEvent) obj);
        }
    }
}
