/*
 * Implements both p1 and t0_2, so one object can serve as either for InventoryFragment. Calls to e
 * are routed by kind to the settings, duplicate or QR scan result handler. Menu clicks always go
 * to the toolbar handler, whatever the kind.
 */
package at.beltavio.awm.inventory.presentation.inventory;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.p1;
import androidx.fragment.app.t0_2;

// synthetic class
public final class InventoryMenuListener implements p1, t0_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ InventoryFragment fragment;
    public /* synthetic */ InventoryMenuListener(InventoryFragment inventoryFragment, int i) {
        this.kind = i;
        this.fragment = inventoryFragment;
    }

    @Override // androidx.fragment.app.t0_2
    public void e(Bundle bundle, String str) {
        // Kinds 1 and 2 are explicit; 0 and every other value fall to the QR scan handler. The
        // handlers take the string before the bundle, the reverse of e's order.
        switch(this.kind){
            case 1:
                InventoryFragment.onSettingsResult(this.fragment,str,bundle);
                break;
            case 2:
                InventoryFragment.onDuplicateResult(this.fragment,str,bundle);
                break;
            default:
                InventoryFragment.onQrScanResult(this.fragment,str,bundle);
                break;
        }
    }

    @Override // androidx.appcompat.widget.p1
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean comes straight from the fragment's handler.
        return InventoryFragment.onToolbarMenuItemClicked(this.fragment,menuItem);
    }
}
