/*
 * No-argument function that, depending on kind, either builds the external device driver
 * preference for InventoryFragment or runs the back-to-home action in
 * InventoryFragment$blockBackButton$1. It returns whatever that call returns.
 */
package at.beltavio.awm.inventory.presentation.inventory;

// synthetic class
public final class InventoryThunk implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ InventoryFragment fragment;
    public /* synthetic */ InventoryThunk(InventoryFragment inventoryFragment, int i) {
        this.kind = i;
        this.fragment = inventoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 builds the preference; every other kind runs the back action.
        switch(this.kind){
            case 0:
                return InventoryFragment.createExternalDeviceDriverPreference(this.fragment);
            default:
                return InventoryFragment$blockBackButton$1.onBackMoveHome(this.fragment);
        }
    }
}
