/*
 * Forwards a CollectionEvent to one of three static text-update helpers on
 * InfoScanDialogViewModelImpl, passing the V_2 value, the Context and a view model instance along
 * with it. The three constructors take the same three types in different orders, and each order
 * fixes kind: (V_2, Context, viewModel) gives 0, (viewModel, V_2, Context) gives 1, and
 * (viewModel, Context, V_2) gives 2. invoke switches on kind to reach updateChipnumberText,
 * updateBinNameText or updateAddressText.
 */
package at.beltavio.awm.bluetooth.presentation.infoScanDialog;

import android.content.Context;

import androidx.lifecycle.V_2;

import at.beltavio.awm.localdatasource.models.CollectionEvent;

import kotlin.jvm.functions.Function1;

public final class InfoScanDialogEventHandler implements Function1 {
    public final int kind;
    public final Context context;
    public final V_2 lifecycleOwner;
    public final InfoScanDialogViewModelImpl viewModel;

    /**
     * The argument order is the only way a caller chooses the behaviour. Swapping two arguments
     * selects a different update method without any type error.
     */
    public InfoScanDialogEventHandler(V_2 readOnlyLiveData, Context context, InfoScanDialogViewModelImpl infoScanDialogViewModelImpl) {
        this.kind = 0;
        this.lifecycleOwner = readOnlyLiveData;
        this.context = context;
        this.viewModel = infoScanDialogViewModelImpl;
    }

    public InfoScanDialogEventHandler(InfoScanDialogViewModelImpl infoScanDialogViewModelImpl, V_2 readOnlyLiveData, Context context) {
        this.kind = 1;
        this.viewModel = infoScanDialogViewModelImpl;
        this.lifecycleOwner = readOnlyLiveData;
        this.context = context;
    }

    public InfoScanDialogEventHandler(InfoScanDialogViewModelImpl infoScanDialogViewModelImpl, Context context, V_2 readOnlyLiveData) {
        this.kind = 2;
        this.viewModel = infoScanDialogViewModelImpl;
        this.context = context;
        this.lifecycleOwner = readOnlyLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 2 lands in default. The constructors set only 0, 1 or 2, so default means
        // updateAddressText.
        switch (this.kind) {
            case 0:
                // A non-CollectionEvent argument throws ClassCastException here, while null passes
                // the cast and reaches the helper.
                CollectionEvent event = (CollectionEvent) obj;
                return InfoScanDialogViewModelImpl.updateChipnumberText(this.lifecycleOwner, this.context, this.viewModel, event);
            case 1:
                event = (CollectionEvent) obj;
                V_2 readOnlyLiveData = this.lifecycleOwner;
                InfoScanDialogViewModelImpl infoScanDialogViewModelImpl = this.viewModel;
                return InfoScanDialogViewModelImpl.updateBinNameText(readOnlyLiveData, this.context, infoScanDialogViewModelImpl, event);
            default:
                V_2 readOnlyLiveData2 = this.lifecycleOwner;
                event = (CollectionEvent) obj;
                InfoScanDialogViewModelImpl infoScanDialogViewModelImpl2 = this.viewModel;
                return InfoScanDialogViewModelImpl.updateAddressText(readOnlyLiveData2, this.context, infoScanDialogViewModelImpl2, event);
        }
    }
}
