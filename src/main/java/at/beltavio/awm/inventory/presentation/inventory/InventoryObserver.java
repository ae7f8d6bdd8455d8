/*
 * Observer that forwards each value it receives to one static InventoryFragment handler, chosen by
 * the kind fixed at construction. It casts the value to the type that handler takes.
 */
package at.beltavio.awm.inventory.presentation.inventory;

import androidx.lifecycle.Observer;

import at.beltavio.shared.core.viewmodel.NavigationEvent;

import java.util.List;

// synthetic class
public final class InventoryObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ InventoryFragment fragment;
    public /* synthetic */ InventoryObserver(InventoryFragment inventoryFragment, int i) {
        this.kind = i;
        this.fragment = inventoryFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 to 4 map to navigation, sync state, selected items, error text and collection
        // events. Any other kind is treated as the employee history flag, so its value must be a
        // Boolean. A null value passes every cast and reaches the handler as null.
        switch(this.kind){
            case 0:
                InventoryFragment.onNavigationEvent(this.fragment,(NavigationEvent)obj);
                break;
            case 1:
                InventoryFragment.onSynchronizedStateChanged(this.fragment,(SynchronizedState) obj);
                break;
            case 2:
                InventoryFragment.onRecyclerItemsSelectedChanged(this.fragment,(List) obj);
                break;
            case 3:
                InventoryFragment.onAlertError(this.fragment,(String) obj);
                break;
            case 4:
                InventoryFragment.onCollectionEventsReceived(this.fragment,(List) obj);
                break;
            default:
                InventoryFragment.onUseEmployeeHistoryChanged(this.fragment,(Boolean) obj);
                break;
        }
    }
}
