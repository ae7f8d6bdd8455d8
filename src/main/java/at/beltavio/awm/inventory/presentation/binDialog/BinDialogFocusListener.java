/*
 * Routes focus changes of a view to one of two static handlers on InventoryBinDialogFragment,
 * chosen by the kind given at construction.
 */
package at.beltavio.awm.inventory.presentation.binDialog;

import android.view.View;

// synthetic class
public final class BinDialogFocusListener implements android.view.View.OnFocusChangeListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ InventoryBinDialogFragment fragment;
    public /* synthetic */ BinDialogFocusListener(InventoryBinDialogFragment inventoryBinDialogFragment, int i) {
        this.kind = i;
        this.fragment = inventoryBinDialogFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        // Kind 0 goes to the fraction handler; every other value, not only 1, goes to the bin type
        // handler. The view and the focus flag are passed on unchanged.
        switch(this.kind){
            case 0:
                InventoryBinDialogFragment.onFractionFocusChanged(this.fragment,view,z);
                break;
            default:
                InventoryBinDialogFragment.onBinTypeFocusChanged(this.fragment,view,z);
                break;
        }
    }
}
