/*
 * Acts as a one-argument function that forwards its argument to a static handler of
 * InventoryBinDialogFragment and returns that handler's result. The kind, set once at
 * construction, picks the handler.
 */
package at.beltavio.awm.inventory.presentation.binDialog;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import java.util.List;

// synthetic class
public final class BinDialogInvoker implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ InventoryBinDialogFragment fragment;
    public /* synthetic */ BinDialogInvoker(InventoryBinDialogFragment inventoryBinDialogFragment, int i) {
        this.kind = i;
        this.fragment = inventoryBinDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 pick the navigation, bin type list and fraction list handlers. Any other
        // kind is treated as a fraction id, so the argument must then be an Integer or the cast
        // throws ClassCastException.
        switch(this.kind){
            case 0:
                return InventoryBinDialogFragment.onNavigationEventReceived(this.fragment, (NavigationEvent) obj);
            case 1:
                return InventoryBinDialogFragment.onBinTypesChanged(this.fragment, (List) obj);
            case 2:
                return InventoryBinDialogFragment.onFractionsChanged(this.fragment, (List) obj);
            default:
                return InventoryBinDialogFragment.onFractionIdChanged(this.fragment, (Integer) obj);
        }
    }
}
