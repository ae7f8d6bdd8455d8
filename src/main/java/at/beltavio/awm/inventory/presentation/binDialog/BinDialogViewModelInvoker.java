/*
 * Acts as a one-argument function that forwards to a static handler of
 * InventoryBinDialogViewModel. It passes along the stored owner and view model, so the handler
 * works on that pair.
 */
package at.beltavio.awm.inventory.presentation.binDialog;

import androidx.lifecycle.V_2;

// synthetic class
public final class BinDialogViewModelInvoker implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ V_2 owner;
    public final /* synthetic */ InventoryBinDialogViewModel model;
    public /* synthetic */ BinDialogViewModelInvoker(V_2 owner, InventoryBinDialogViewModel inventoryBinDialogViewModel, int i) {
        this.kind = i;
        this.owner = owner;
        this.model = inventoryBinDialogViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects an Integer id, kind 1 a String volume, and any other kind a Boolean. A
        // value of another type makes the cast throw ClassCastException.
        switch(this.kind){
            case 0:
                return InventoryBinDialogViewModel.onSelectedIdChanged(this.owner, this.model, (Integer)obj);
            case 1:
                return InventoryBinDialogViewModel.onVolumeChanged(this.owner,this.model,(String)obj);
            default:
                return InventoryBinDialogViewModel.onInputValidChanged(this.owner,this.model,(Boolean)obj);
        }
    }
}
