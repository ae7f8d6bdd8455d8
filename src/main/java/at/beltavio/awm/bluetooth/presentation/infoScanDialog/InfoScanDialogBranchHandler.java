/*
 * Adapts a CollectionEvent callback to one of two static InfoScanDialogViewModelImpl helpers,
 * chosen by the kind fixed at construction. invoke casts its argument to CollectionEvent, forwards
 * it with the stored V_2 value and Context, and returns the helper's result unchanged.
 */
package at.beltavio.awm.bluetooth.presentation.infoScanDialog;

import android.content.Context;

import androidx.lifecycle.V_2;

import at.beltavio.awm.localdatasource.models.CollectionEvent;

import kotlin.jvm.functions.Function1;

public final class InfoScanDialogBranchHandler implements Function1 {
    public final int kind;
    public final V_2 lifecycleOwner;
    public final Context context;

    public InfoScanDialogBranchHandler(V_2 readOnlyLiveData, Context context, int i) {
        this.kind = i;
        this.lifecycleOwner = readOnlyLiveData;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CollectionEvent event = (CollectionEvent) obj;
        // Kind 0 selects updateChipnumberColor. Every other value, for example 1 or -5, falls to
        // updateWeightText.
        switch (kind) {
            case 0:
                return InfoScanDialogViewModelImpl.updateChipnumberColor(this.lifecycleOwner, this.context, event);
            default:
                return InfoScanDialogViewModelImpl.updateWeightText(this.lifecycleOwner, this.context, event);
        }
    }
}
