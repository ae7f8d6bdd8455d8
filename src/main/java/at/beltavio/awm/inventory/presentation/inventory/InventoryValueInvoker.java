/*
 * One-argument function that casts its argument and forwards it, together with the stored
 * InventoryFragment, to the static handler chosen by kind. It returns that handler's result.
 */
package at.beltavio.awm.inventory.presentation.inventory;

import android.net.Uri;

// synthetic class
public final class InventoryValueInvoker implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ InventoryFragment fragment;
    public /* synthetic */ InventoryValueInvoker(InventoryFragment inventoryFragment, int i) {
        this.kind = i;
        this.fragment = inventoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 4 expect a Boolean, 2 an Integer and 3 a Uri. Any other kind is taken as
        // the exit confirmation and also expects a Boolean. A mismatched type makes the cast throw
        // ClassCastException.
        switch(this.kind){
            case 0:
                return InventoryFragment.onBooleanValueChanged(this.fragment, (Boolean) obj);
            case 1:
                return InventoryFragment.clearAlertError(this.fragment, (Boolean) obj);
            case 2:
                return InventoryFragment.onBluetoothStateChanged(this.fragment, (Integer) obj);
            case 3:
                return InventoryFragment.onDemoGpsUriChanged(this.fragment, (Uri) obj);
            case 4:
                return InventoryFragment.onDemoGpsControlChanged(this.fragment, (Boolean) obj);
            default:
                return InventoryFragment$blockBackButton$1.onBackExitConfirmed(this.fragment, (Boolean) obj);
        }
    }
}
